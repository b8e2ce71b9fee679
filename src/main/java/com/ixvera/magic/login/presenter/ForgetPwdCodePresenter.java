/*
 * Presenter that posts a phone number, under the key mobile, to the forgot-password send-code
 * endpoint. It returns a successful CodeResponse through getForgetPwdCodeRes.
 */
package com.ixvera.magic.login.presenter;

import android.app.Activity;

import com.ixvera.magic.LoginRequestApi;
import com.ixvera.magic.login.bean.CodeResponse;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;

public class ForgetPwdCodePresenter implements IForgetPwdCodeImpl {

    private IForgetCodeView view;
    private Activity activity;

    /**
     * The view doubles as the Activity used for the request, so it must be an Activity or the cast
     * throws.
     */
    public ForgetPwdCodePresenter(IForgetCodeView view) {
        this.view = view;
        this.activity = (Activity) view;
    }

    @Override
    public void forgetPwdCodeReq(String phone) {
        ProRequest.get(activity)
                .setUrl(LoginRequestApi.getUrl("/common/user/forget/sendCode"))
                .addParam("mobile", phone)
                .build()
                .postAsync(true, new ICallback<CodeResponse>() {
                    // A successful response is the only path back to the view.
                    @Override
                    public void onSuccess(CodeResponse data) {
                        view.getForgetPwdCodeRes(data);
                    }

                    @Override
                    public void onFail(int errorCode, String error) {

                    }
                });

    }
}
