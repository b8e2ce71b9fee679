/*
 * Contract for password, code and social login requests. LoginPresenter sends the first argument
 * of loginRequest under the key username.
 */
package com.ixvera.magic.login.presenter;

import java.util.Map;

public interface ILoginImpl {
    void loginRequest(String mobile, String password);

    void codeLoginRequest(String mobile, String code);

    void socialLoginRequest(String mobile, String code, String password, String inviteCode, String type, Map<String, String> map);

}
