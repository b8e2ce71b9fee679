/*
 * Holds the ARouter route paths of the app's screens as string constants for ARouter.build and
 * BaseActivity's routeActivity and routeFinsh helpers. ARouter takes the first segment as the
 * route group, so each value needs a leading slash and at least two segments. It must also equal
 * the path declared on the target's @Route annotation exactly, or navigation finds no route.
 */
package com.ixvera.ui.base;

/**
 * Groups follow each path, not the section comments: ACTIVITY_ORDER_MSG_LIST sits among message
 * routes but is in the /mall group, ACTIVITY_PERSON_DETAIL uses /mine, and ACTIVITY_MODIFY_PWD_PAY
 * is in /settings despite its feedback_ segment.
 */
public class RoutePathCommon {
    //首页页面
    public static final String ACTIVITY_MAIN = "/home/MainActivity";
    //首页
    public static final String FRAGMENT_HOME = "/home/home";

    //地理选择
    public static final String ACTIVITY_SELECT_LOCATION = "/map/SelectLocationActivity";

    //易聊
    public static final String ACTIVITY_EASE_CHAT = "/message/ease_chat";
    //消息
    public static final String FRAGMENT_MESSAGE = "/message/message";
    //消息——会话列表
    public static final String FRAGMENT_MESSAGE_CENTER = "/message/MessageCenterFragment";
    //易聊登录
    public static final String ACTIVITY_EASE_LOGIN = "/message/ease_login";
    //用户中心页面
    public static final String ACTIVITY_USER = "/user/user";
    //登录
    public static final String ACTIVITY_LOGIN = "/login/login";
    //注册
    public static final String ACTIVITY_REGISTER = "/login/register";
    //忘记密码
    public static final String ACTIVITY_FORGET_PWD = "/login/forget";
    //用户我的钱包
    public static final String ACTIVITY_USER_WALLET = "/wallet/user_wallet";
    /**
     * From here to ACTIVITY_BINDING_BANK_PAY all routes share the /wallet group with
     * ACTIVITY_USER_WALLET, so ARouter loads their table entries together the first time any of
     * them is navigated to.
     */
    public static final String ACTIVITY_RECHARGE = "/wallet/recharge";
    public static final String ACTIVITY_WITHDRAW = "/wallet/withdraw";
    public static final String ACTIVITY_USER_WALLET_DETAIL = "/wallet/user_wallet_detail";
    /**
     * A separate route from ACTIVITY_USER_WALLET_DETAIL; each string reaches only the class that
     * declares that exact path.
     */
    public static final String ACTIVITY_WITHDRAW_DETAIL = "/wallet/withdraw_detail";
    public static final String ACTIVITY_SUBMIT_REVIEW = "/wallet/submit_review";
    public static final String ACTIVITY_BINDING_WX_PAY = "/wallet/binding_wx_pay";
    public static final String ACTIVITY_BINDING_ALI_PAY = "/wallet/binding_ali_pay";
    /**
     * The last segment ends in binding_acc_ac, unlike its neighbours ending in _pay, so callers
     * should use the constant rather than rebuild the string from the pattern.
     */
    public static final String ACTIVITY_BINDING_ACC = "/wallet/binding_acc_ac";
    public static final String ACTIVITY_BINDING_BANK_PAY = "/wallet/binding_bank_pay";

    //设置相关
    public static final String ACTIVITY_SETTINGS = "/settings/settings";
    //关于我们
    public static final String ACTIVITY_ABOUT_US = "/settings/about";
    //联系我们
    public static final String ACTIVITY_CONTACT_US = "/settings/contact";
    //意见反馈
    public static final String ACTIVITY_FEEDBACK = "/settings/feedback";

    /**
     * A different route from ACTIVITY_FEEDBACK above although both are in the /settings group;
     * each reaches whatever class declares that exact path.
     */
    public static final String ACTIVITY_FEED_BACK = "/settings/FeedBackActivity";

    //意见反馈记录
    public static final String ACTIVITY_Feedback_Record = "/settings/feedback_record";

    //修改支付密码
    public static final String ACTIVITY_MODIFY_PWD_PAY = "/settings/feedback_modify_pwd_pay";
    //管理密码修改页
    public static final String ACTIVITY_MODIFY_PWD_TYPE = "/settings/ModifyPwdTypeActivity";
    //密码找回
    public static final String ACTIVITY_PASSWORD_UP = "/settings/password_up";

    //收货地址列表
    public static final String ACTIVITY_ADDRESS = "/address/list";
    //收货地址添加
    public static final String ACTIVITY_ADD_ADDRESS = "/address/add";
    //协议
    public static final String ACTIVITY_AGREEMENT = "/settings/agreement";


    //绑定手机号
    public static final String ACTIVITY_MODIFY_PHONE = "/settings/modifyPhone";

    //验证邮箱/手机
    public static final String ACTIVITY_MODIFY_OLD = "/settings/modify_old";
    //修改邮箱/手机
    public static final String ACTIVITY_MODIFY = "/settings/modify";
    //修改密码
    public static final String ACTIVITY_MODIFY_PASSWORD = "/settings/modify_password";

    //账户安全
    public static final String ACTIVITY_ACCOUNT_SAFE = "/settings/safe";
    //修改登录密码
    public static final String ACTIVITY_MODIFY_PWD = "/settings/modifyPwd";

    //系统通知
    public static final String ACTIVITY_NOTICE_LIST = "/message/NoticeListActivity";
    //通知详情
    public static final String ACTIVITY_NOTICE_DETAIL = "/message/NoticeDetailActivity";
    //人物详情
    public static final String ACTIVITY_PERSON_DETAIL = "/mine/PersonDetailActivity";
    //订单消息列表
    public static final String ACTIVITY_ORDER_MSG_LIST = "/mall/OrderMsgListActivity";
    //订单列表
    public static final String ACTIVITY_ORDER = "/order/OrderActivity";
    //消息中心
    public static final String ACTIVITY_MESSAGE_CENTER = "/message/MessageCenterActivity";
    //举报
    public static final String ACTIVITY_USER_REPORT = "/message/UserReportActivity";
    //订单详情
    public static final String ACTIVITY_ORDER_DET = "/order/OrderDetActivity";
    //商品详情
    public static final String ACTIVITY_COMMODITY_DET = "/mall/CommodityDetActivity";
    //商品评论
    public static final String ACTIVITY_COMMODITY_EVALUATION = "/order/CommodityEvaluationActivity";
    //我的盲盒
    public static final String ACTIVITY_MyBlindBox = "/user/MyBlindBoxActivity";
    //收集订单
    public static final String ACTIVITY_collection_ORDER = "/order/CollectionOrderActivity";
}
