/*
 * Callback through which ForgetPresenter returns a successful password-reset response.
 */
package com.ixvera.magic.login.presenter;

import com.ixvera.network.noHttp.bean.BaseResponse;

public interface IForgetView {
    void getForgetResponse(BaseResponse baseResponse);

}
