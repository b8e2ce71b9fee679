/*
 * Presenter that sends password, code and social login requests as async POSTs, using the view,
 * cast to Activity, as the request context. The password and code logins both answer through
 * getLoginResponse. Social login turns a profile map into request fields and answers through
 * getWXLoginResponse with that same map.
 */
package com.ixvera.magic.login.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.ixvera.magic.LoginRequestApi;
import com.ixvera.magic.login.bean.LoginResponse;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;

import java.util.Map;

public class LoginPresenter implements ILoginImpl {
    private ILoginView mView;
    private Activity mActivity;

    public LoginPresenter(ILoginView view) {
        this.mView = view;
        mActivity = (Activity) view;
    }

    @Override
    public void loginRequest(String username, String password) {
        ProRequest.get(mActivity)
                .setUrl(LoginRequestApi.getUrl("/login/submit"))
                .addParam("username", username)
                .addParam("password", password)
                .build()
                .postAsync(true, new ICallback<LoginResponse>() {

                    @Override
                    public void onFail(int errorCode, String error) {
                    }

                    @Override
                    public void onSuccess(LoginResponse data) {
                        mView.getLoginResponse(data);
                    }

                });


    }


    @Override
    public void codeLoginRequest(String mobile, String code) {
        ProRequest.get(mActivity)
                .setUrl(LoginRequestApi.getUrl("/api/v1/5c78dca45ebc1"))
                .addParam("mobile", mobile)
                .addParam("code", code)
                .build()
                .postAsync(true, new ICallback<LoginResponse>() {

                    @Override
                    public void onFail(int errorCode, String error) {
                    }

                    @Override
                    public void onSuccess(LoginResponse data) {
                        mView.getLoginResponse(data);
                    }

                });
    }

    @Override
    public void socialLoginRequest(String mobile, String code, String password, String inviteCode, String type, Map<String, String> map) {

        int gender;//性别：1男，2女
        // Any value other than the exact string 男, including a missing gender key, maps to 2; for
        // example 女 or null both give 2.
        if ("男".equals(map.get("gender"))) {
            gender = 1;
        } else {
            gender = 2;
        }
        // Falls back to openid when unionid is null or empty. With unionid absent and openid set,
        // the openid value is sent as unionId, and openId is still sent separately.
        String unionid = TextUtils.isEmpty(map.get("unionid")) ? map.get("openid") : map.get("unionid");

        ProRequest.get(mActivity)
                .setUrl(LoginRequestApi.getUrl("/api/v1/5d7757d28d076"))
                .addParam("mobile", mobile)
                .addParam("code", code)
                .addParam("unionId", unionid)
                .addParam("nickName", map.get("name"))
                .addParam("gender", gender)
                .addParam("province", map.get("province"))
                .addParam("avatarUrl", map.get("profile_image_url"))
                .addParam("city", map.get("city"))
                .addParam("client_id", "android")
                .addParam("type", type)
                .addParam("openId", map.get("openid"))
                .addParam("password", password)
                .addParam("invite_code", inviteCode)
                .addParam("register_id", "")
                .build()
                .postAsync(true, new ICallback<LoginResponse>() {

                    @Override
                    public void onFail(int errorCode, String error) {
                    }

                    @Override
                    public void onSuccess(LoginResponse data) {
                        // Hands back the same map the caller passed in, so the view can reuse the
                        // profile data.
                        mView.getWXLoginResponse(data, map);
                    }

                });

    }

}
