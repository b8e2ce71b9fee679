/*
 * Callback through which CodePresenter delivers a successful send-code response.
 */
package com.ixvera.magic.login.presenter;

import com.ixvera.magic.login.bean.CodeResponse;

public interface ICodeView {
    void getCodeResponse(CodeResponse baseResponse);

}
