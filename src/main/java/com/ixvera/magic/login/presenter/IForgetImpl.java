/*
 * Contract for the password reset request that ForgetPresenter sends.
 */
package com.ixvera.magic.login.presenter;

public interface IForgetImpl {
    void forgetRequest(String mobile, String code, String password);

}
