package com.ixvera.magic.settings.presenter;

public interface ICodeImpl {
    /**
     * @param mobile 手机号
     * @param type   类型
     */
    void codeRequest(String mobile, String type);

    /**
     * 检测验证码
     *
     * @param code
     */
    void checkCode(String mobile, String code, String type);
}
