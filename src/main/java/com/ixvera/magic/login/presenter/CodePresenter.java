/*
 * Presenter that posts a mobile number to the send-code endpoint and hands a successful
 * CodeResponse back to its view through getCodeResponse.
 */
package com.ixvera.magic.login.presenter;

import android.app.Activity;

import com.ixvera.magic.LoginRequestApi;
import com.ixvera.magic.login.bean.CodeResponse;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;

public class CodePresenter implements ICodeImpl {
    private ICodeView mView;
    private Activity mActivity;

    /**
     * The view must also be an Activity, because it is cast here for ProRequest; any other
     * ICodeView throws ClassCastException.
     */
    public CodePresenter(ICodeView view) {
        this.mView = view;
        mActivity = (Activity) view;
    }

    @Override
    public void codeRequest(String mobile, String type, String unionidKey) {
        ProRequest.get(mActivity)
                .setUrl(LoginRequestApi.getUrl("/common/user/sendCode"))
                .addParam("mobile", mobile)
                .build()
                .postAsync(true,new ICallback<CodeResponse>() {

                    @Override
                    public void onFail(int errorCode, String error) {
                    }

                    // Only a successful response is passed on to the view.
                    @Override
                    public void onSuccess(CodeResponse data) {
                        mView.getCodeResponse(data);
                    }

                });
    }


}
