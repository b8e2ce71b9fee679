/*
 * Presenter for password reset. It posts the mobile number, code and new password to the
 * find-password endpoint and passes a successful BaseResponse to getForgetResponse.
 */
package com.ixvera.magic.login.presenter;

import android.app.Activity;

import com.ixvera.magic.LoginRequestApi;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.network.noHttp.core.ICallback;

public class ForgetPresenter implements IForgetImpl {
    private IForgetView mView;
    private Activity mActivity;

    /**
     * Casts the view to Activity for ProRequest, so the view must be an Activity or construction
     * throws ClassCastException.
     */
    public ForgetPresenter(IForgetView view) {
        this.mView = view;
        mActivity = (Activity) view;
    }

    @Override
    public void forgetRequest(String mobile, String code, String password) {
        // Unlike the code presenters, this uses the postAsync overload without the leading boolean
        // argument.
        ProRequest.get(mActivity)
                .setUrl(LoginRequestApi.getUrl("/common/user/findPassword"))
                .addParam("mobile", mobile)
                .addParam("code", code)
                .addParam("password", password)
                .build()
                .postAsync( new ICallback<BaseResponse>() {

                    @Override
                    public void onFail(int errorCode, String error) {
                    }

                    @Override
                    public void onSuccess(BaseResponse data) {
                        mView.getForgetResponse(data);
                    }

                });
    }

}
