/*
 * Presenter for the registration screen. It posts the sign-up form to the register endpoint and,
 * separately, fetches the user agreement, returning each successful response to its IRegisterView.
 */
package com.ixvera.magic.login.presenter;

import android.app.Activity;

import com.ixvera.magic.LoginRequestApi;
import com.ixvera.magic.login.bean.RegisterResponse;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.network.noHttp.core.ICallback;

public class RegisterPresenter implements IRegisterImpl {
    private IRegisterView mView;
    private Activity mActivity;

    /**
     * The view is cast to Activity for ProRequest, so it must be one or construction throws.
     */
    public RegisterPresenter(IRegisterView view) {
        this.mView = view;
        mActivity = (Activity) view;
    }

    @Override
    public void registerRequest(String mobile, String password, String code, String inviteCode) {
        // Besides the four arguments, the request carries fixed type and user_source values, so
        // every registration from this presenter is tagged the same way.
        ProRequest.get(mActivity)
                .setUrl(LoginRequestApi.getUrl("/common/user/registerUser"))
                .addParam("mobile", mobile)
                .addParam("code", code)
                .addParam("password", password)
                .addParam("inviteCode", inviteCode)
                .addParam("type", "0")
                .addParam("user_source", "安卓APP")
                .build()
                .postAsync(true,new ICallback<RegisterResponse>() {

                    @Override
                    public void onFail(int errorCode, String error) {
                    }

                    @Override
                    public void onSuccess(RegisterResponse data) {
                        mView.getRegisterResponse(data);
                    }

                });
    }

    @Override
    public void registerAgreementRequest() {
        // Requests the agreement by the fixed type value tagUserService. Unlike registerRequest,
        // it uses the postAsync overload without the boolean flag.
        ProRequest.get(mActivity)
                .setUrl(LoginRequestApi.getUrl("/api/user/getUserTreaty"))
                .addParam("type", "tagUserService")
                .build()
                .postAsync( new ICallback<BaseResponse>() {

                    @Override
                    public void onFail(int errorCode, String error) {
                    }

                    @Override
                    public void onSuccess(BaseResponse data) {
                        mView.getRegisterAgreement(data);
                    }

                });

    }


}
