/*
 * Contract for requesting a forgot-password code, implemented by ForgetPwdCodePresenter.
 */
package com.ixvera.magic.login.presenter;

public interface IForgetPwdCodeImpl {

    void forgetPwdCodeReq(String phone);
}
