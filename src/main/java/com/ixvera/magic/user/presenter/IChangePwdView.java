/*
 * Callback through which the pay-password presenter delivers the server reply.
 */
package com.ixvera.magic.user.presenter;

import com.ixvera.network.noHttp.bean.BaseResponse;

public interface IChangePwdView {
    void getChangePwdResponse(BaseResponse data);

}
