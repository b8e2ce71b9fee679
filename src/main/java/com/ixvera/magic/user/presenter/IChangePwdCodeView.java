/*
 * Callback through which the presenter delivers the verification-code reply.
 */
package com.ixvera.magic.user.presenter;

import com.ixvera.magic.login.bean.CodeResponse;

public interface IChangePwdCodeView {
    void getChangePwdCodeRes(CodeResponse data);

}
