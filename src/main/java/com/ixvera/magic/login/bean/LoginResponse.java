/*
 * Login response whose data payload is a UserInfo object.
 */
package com.ixvera.magic.login.bean;

import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.ui.base.bean.UserInfo;

public class LoginResponse extends BaseResponse {


    public UserInfo data;
}
