/*
 * Contract for account registration and for fetching the user agreement.
 */
package com.ixvera.magic.login.presenter;

public interface IRegisterImpl {


    void registerRequest(String mobile, String password, String code, String inviteCode);


    void registerAgreementRequest();

}
