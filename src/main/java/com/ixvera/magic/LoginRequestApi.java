/*
 * Collects the relative request paths for the login flow as public string constants. They cover
 * registration and login codes, registration, password and WeChat or QQ social login, password
 * recovery and its code, the change-password code and the newest-version lookup. Some are readable
 * paths, and others are /api/v1/ followed by an opaque id.
 */
package com.ixvera.magic;

import com.ixvera.ui.base.app.BaseRequestApi;

/**
 * URL_GET_VER here holds the same path as UserRequestApi.URL_GET_VER.
 */
public class LoginRequestApi extends BaseRequestApi {
    /**
     * 获取注册验证码
     */
    public static final String URL_CODE="/common/user/sendCode";
    /**
     * 登陆发送验证码
     */
    public static final String URL_LOGIN_CODE="/api/v1/5c78dca45ebc1";

    /**
     * 注册
     */
    public static final String URL_REGISTER="/common/user/registerUser";
    /**
     * 登陆
     */
    public static final String URL_LOGIN="/login/submit";

    /**
     * 微信登陆
     */
    public static final String URL_WX_LOGIN="/api/user/wxlogin";
    /**
     * QQ微信登陆
     **/
    public static final String URL_SOCIAL_LOGIN="/api/v1/5d7757d28d076";


    /**
     * 忘记密码API
     */
    public static final String URL_FORGET_PWD = "/common/user/findPassword";
    /**
     * 忘记密码 发送验证码
     */
    public static final String URL_FORGET_PWD_CODE = "/common/user/forget/sendCode";
    /**
     * 修改密码 发送验证码
     */
    public static final String URL_CHANGE_PWD_CODE = "/user/common/sendCode";
    /**
     * 获取最新版本API
     */
    public static final String URL_GET_VER="/version/findNewAppVersion";

}
