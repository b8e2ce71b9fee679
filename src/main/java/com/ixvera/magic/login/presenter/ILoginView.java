/*
 * Callbacks for login results; the social variant also receives the profile map that was sent.
 */
package com.ixvera.magic.login.presenter;

import com.ixvera.magic.login.bean.LoginResponse;

import java.util.Map;

public interface ILoginView {
    void getLoginResponse(LoginResponse baseResponse);

    void getWXLoginResponse(LoginResponse baseResponse, Map<String, String> userInfo);

}
