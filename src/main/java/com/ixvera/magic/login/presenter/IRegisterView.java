/*
 * Callbacks for a successful registration and for the fetched user agreement response.
 */
package com.ixvera.magic.login.presenter;

import com.ixvera.magic.login.bean.RegisterResponse;
import com.ixvera.network.noHttp.bean.BaseResponse;

public interface IRegisterView {
    void getRegisterResponse(RegisterResponse baseResponse);


    void getRegisterAgreement(BaseResponse baseResponse);
}
