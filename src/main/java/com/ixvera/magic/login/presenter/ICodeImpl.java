/*
 * Contract for requesting a verification code, implemented by CodePresenter.
 */
package com.ixvera.magic.login.presenter;

public interface ICodeImpl {
    void codeRequest(String mobile, String type, String unionidKey);

}
