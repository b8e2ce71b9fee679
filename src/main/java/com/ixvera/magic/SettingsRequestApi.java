/*
 * Holds the request paths for account settings as public string constants. They cover login and
 * pay passwords, phone binding, codes, uploads, feedback, update checks, about and agreement
 * pages, account cancellation, reports and user information. Nearly all are /api/v1/ followed by
 * an opaque id, so the Javadoc above a constant is the only hint to its endpoint.
 */
package com.ixvera.magic;

import com.ixvera.ui.base.app.BaseRequestApi;

/**
 * Adds nothing but constants to BaseRequestApi, so callers read them statically without creating
 * an instance.
 */
public class SettingsRequestApi extends BaseRequestApi {

    /**
     * 修改登录密码
     */
    public static final  String URL_MODIFY_PWD = "/api/v1/5f69dfd20a8c5";
    /**
     * 修改绑定手机号码
     */
    public static final  String URL_MODIFY_PHONE = "/api/v1/5f6c915d69d1f";
    /**
     * 获取验证码  code
     */
    public static final  String URL_CODE = "/api/v1/5b5bdc44796e8";
    /**
     *  设置支付密码
     */

    public static final  String URL_SET_MODIFY_PWD_PAY = "/api/v1/5f69e0271835d";
    /**
     *  修改支付密码
     */
    public static final  String URL_MODIFY_PWD_PAY = "/api/v1/5f69e1b6a9b68";
    /**
     *  检查用户是否设置过支付密码
     */
    public static final  String URL_CHECK = "/api/v1/5f6db4db8abcf";
    /**
     *  修改登陆密码
     */
    public static final  String URL_CHANGE_PASSWORD = "/api/v1/5da9ab4c4c7af";
    /**
     *  上传图片
     */
    public static final  String URL_UPLOAD_IMG = "/api/v1/5d5fa8984f0c2";

    /**
     * Holds the same path as URL_CONTACT_US, just as URL_UPLOAD_IMG and URL_FILE_UPLOAD share one
     * path, so editing one constant of a pair leaves the other unchanged.
     */
    public static final  String URL_OSS_ACCESS_TO_UPLOAD_DOCUMENTS="/api/v1/60e02e247b18e";

    /**
     *   忘记密码提交
     */
    public static final  String URL_FORGET_PWD= "/api/v1/5caeeba9866aa";
    /**   用户反馈历史**/
    public static final String URL_FEEDBACK_RECORD="/api/v1/5cb97ad30ea88";
    /**   用户反馈**/
    public static final String URL_FEEDBACK_TO = "/api/v1/5cc3f28296cf0";
    /**   获取反馈类型**/
    public static final String URL_FEEDBACK_TYPE = "/api/v1/5d63ba953ee01";
    /**   文件上传**/
    public static final String URL_FILE_UPLOAD = "/api/v1/5d5fa8984f0c2";

    /**  检查更新**/
    public static final String URL_CHECK_UPDATE = "/api/v1/5f3de8d284639";

    /**  关于我们**/
    public static final String URL_ABOUT_US = "/api/v1/60d9aaf19f356";
    /**  协议文章**/
    public static final String URL_AGREEMENT = "/api/v1/61035c65a39a3";

    /**  注销原因**/
    public static final String URL_ACCOUNT_REASON ="/api/v1/61ee547adb8cb";
    /**  注销提交**/
    public static final String URL_ACCOUNT_SUBMIT = "/api/v1/60fa2181a3e84";
    /**  取消注销**/
    public static final String URL_CLEAR_ACCOUNT_SUBMIT = "/api/v1/60fa21d76a8f1";
    public static final String URL_AGREEMENT_REASON = "/api/v1/617a6b5c470b8";

    /**
     * Shares its path with URL_OSS_ACCESS_TO_UPLOAD_DOCUMENTS.
     */
    public static final String URL_CONTACT_US="/api/v1/60e02e247b18e";

    public static final String URL_REPORT_TYPE = "/api/v1/5f69f1f763654";
    public static final String URL_SORT_GOODS = "/api/v1/5db113922d297";
    /**举报提交**/
    public static final String URL_REPORT_TO = "/api/v1/6177ca8142d1c";


    /**
     * Unlike URL_USER_INFO in UserRequestApi, this constant holds an /api/v1/ path.
     */
    public static final String URL_USER_INFORMATION="/api/v1/5c78c4772da97";


}
