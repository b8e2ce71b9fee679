/*
 * Callbacks through which CodePresenter hands code-send and code-check responses to the screen.
 */
package com.ixvera.magic.settings.presenter;

import com.ixvera.magic.settings.bean.CodeResponse;
import com.ixvera.network.noHttp.bean.BaseResponse;

public interface ICodeView {
    void getCodeResponse(CodeResponse data);

    void checkCodeResponse(BaseResponse data);
}
