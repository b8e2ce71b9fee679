/*
 * Callback that ForgetPwdCodePresenter uses to deliver a successful forgot-password code response.
 */
package com.ixvera.magic.login.presenter;

import com.ixvera.magic.login.bean.CodeResponse;

public interface IForgetCodeView {

    void getForgetPwdCodeRes(CodeResponse data);
}
