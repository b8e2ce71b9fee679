/*
 * Contract for requesting a verification code for a mobile number.
 */
package com.ixvera.magic.user.presenter;

public interface IChangePwdCodeImpl  {

    void changePwdCodeReq(String mobile);
}
