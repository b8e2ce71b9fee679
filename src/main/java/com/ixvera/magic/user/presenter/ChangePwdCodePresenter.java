/*
 * Asks the server to send a verification code to a mobile number and passes the parsed
 * CodeResponse to the view. The view given to the constructor must also be an Activity, because
 * the same object is the request context and the receiver.
 */
package com.ixvera.magic.user.presenter;

import android.app.Activity;

import com.ixvera.magic.LoginRequestApi;
import com.ixvera.magic.login.bean.CodeResponse;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;

public class ChangePwdCodePresenter implements IChangePwdCodeImpl {
    private IChangePwdCodeView mView;
    private Activity mActivity;

    public ChangePwdCodePresenter(IChangePwdCodeView view) {
        mView = view;
        this.mActivity = (Activity) mView;
    }

    @Override
    public void changePwdCodeReq(String mobile) {
        // The true flag is forwarded as isResolveResultArrayBracket to
        // CallBackResolve.parseSuccess.
        ProRequest.get(mActivity).setUrl(LoginRequestApi.getUrl("/user/common/sendCode")).
                addParam("mobile", mobile).build().postAsync(true, new ICallback<CodeResponse>() {
            @Override
            public void onSuccess(CodeResponse data) {
                   mView.getChangePwdCodeRes(data);

            }


            @Override
            public void onFail(int erroCode, String msg) {


            }
        });

    }
}
