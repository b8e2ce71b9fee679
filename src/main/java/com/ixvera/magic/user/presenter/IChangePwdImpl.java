/*
 * Contract for submitting a new pay password with its verification code.
 */
package com.ixvera.magic.user.presenter;

public interface IChangePwdImpl {

    void changePwdRequest(String payPassword, String code);
}
