/*
 * Posts a new pay password together with a verification code to the server and hands the resulting
 * BaseResponse to the view. The view passed in must also be an Activity, since it is cast and used
 * as the request context. The form carries payPassword and code as plain parameters.
 */
package com.ixvera.magic.user.presenter;

import android.app.Activity;

import com.ixvera.magic.LoginRequestApi;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.network.noHttp.core.ICallback;

public class ChangePwdPresenter implements IChangePwdImpl {
    private IChangePwdView mView;
    private Activity mActivity;

    public ChangePwdPresenter(IChangePwdView view) {
        mView = view;
        this.mActivity = (Activity) mView;
    }

    @Override
    public void changePwdRequest(String payPassword, String code) {
        ProRequest.get(mActivity).setUrl(LoginRequestApi.getUrl("/user/pay/processPayPassword")).
                addParam("payPassword", payPassword).
                addParam("code", code).build().postAsync(new ICallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                mView.getChangePwdResponse(data);
            }

            @Override
            public void onFail(int errorCode, String msg) {

            }
        });
    }
}
