/*
 * Registration response whose data object wraps a UserInfo in its userinfo field, one level deeper
 * than LoginResponse.
 */
package com.ixvera.magic.login.bean;

import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.ui.base.bean.UserInfo;

import java.io.Serializable;

public class RegisterResponse extends BaseResponse {

    public LoginData data;

    public class LoginData implements Serializable {
        public UserInfo userinfo;
    }
}
