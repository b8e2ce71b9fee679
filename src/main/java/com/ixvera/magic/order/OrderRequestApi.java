/*
 * Holds the relative paths of the order, payment, after-sales, logistics and config endpoints as
 * string constants. Callers build the full address by passing a path to getUrl, which is inherited
 * from BaseRequestApi and not declared here. For example, OrderListFragment requests
 * URL_ORDER_LIST with GET and status, page and size, and PostAddressActivity posts
 * URL_REFUND_EXPRESS.
 */
package com.ixvera.magic.order;

import com.ixvera.ui.base.app.BaseRequestApi;

/**
 * Only static members are declared; the callers in these files use the class without creating an
 * instance.
 */
public class OrderRequestApi extends BaseRequestApi {

//    1 待支付  2 待发货 3 待收货  4退款/售后   5已完成
    public static final String URL_ORDER_LIST = "/order/list";

    public static final String URL_getMyGoodsLog = "/user/goods/goodsorderList";

    /**
     * Some paths are short resource paths such as this one and /order, while others are /api/v1/
     * followed by a fixed identifier. All of them go through getUrl in the same way.
     */
    public static final String URL_ORDER_Status = "/api/good/orderStatus";
    //商品订单详情  id (登录)
    public static final String URL_ORDER_det = "/order";

    /**
     * 提醒发货
     */
    public static final String URL_ORDER_REMIND = "/api/v1/5dd631e6d9ea8";

    /**
     * 取消订单
     */
    public static final String URL_ORDER_CANCEL = "/api/v1/5ddcb385e1ccd";

    //支付
    public static final String URL_ORDER_PAYMENT = "/payment/goods";

    /**
     * 提交订单评价
     */
    public static final String URL_ORDER_COMMENT = "/api/v1/5dd6325e6face";

    /**
     * 删除订单
     */
    public static final String URL_ORDER_DEL = "/api/v1/5dd6330bae65c";

    /**
     * 申请售后
     */
    public static final String URL_ORDER_REFUND_APPLY = "/api/v1/5dd632ac90043";

    /**
     * 修改退款申请
     */
    public static final String URL_ORDER_REFUND_CHANGE = "/api/v1/6100b59feaaa4";

    /**
     * 取消售后申请
     */
    public static final String URL_ORDER_POSTSALE = "/api/v1/6120a049e6d61";

    /**
     * 确认收货
     */
    public static final String URL_RECEIVE_ORDER = "/api/v1/5dd63212b1c1b";


    /**
     * 快递公司
     */
    public static final String URL_EXPRESS_COMPANY = "/api/v1/5ec6549885e21";

    /**
     * 物流动态
     */
    public static final String URL_ORDER_EXPRESS_TRENDS = "/api/v1/5dd890cc4f3c6";

    /**
     * 取消售后 原因
     */
    public static final String URL_ORDER_CANCEL_REASON = "/api/v1/5ff677038962c";

    /**
     * 用户评价
     */
    public static final String URL_USER_EVALUATE = "/api/v1/613c74bb2147b";

    /**
     * 获取评价标签
     */
    public static final String URL_EVALUATE_TYPE = "/api/v1/613c759a387ab";


    /**
     * 售后物流填写
     */
    public static final String URL_REFUND_EXPRESS = "/api/v1/5ec6539b3aa45";


    /**
     * 预览支付
     */
    public static final String URL_GET_COMMODITY_LIST = "/api/v1/613c03a59b6e5";

    /// 注意： status：1： 待支付 2
    ///
    ///  待发货 3： 待收货 4：退款/售后 5：已完成 6: 取消订单
    public static final String URL_COLLECTION_ORDER_TAB = "/user/goods/goodsorderCategoryList";

    /**
     * 微信支付获取支付参数
     */
    public static final String URL_GET_WX_PAY_STR = "/api/v1/6181f97d146a5";

    /**
     * 支付宝获取支付参数
     */
    public static final String URL_GET_ALI_PAY_STR = "/api/v1/6181f9dc50e9e";

    /**
     * 余额支付
     */
    public static final String URL_BALANCEPAY = "/api/v1/616e1e869c92f";

    //配置获取app
    public static final String URL_GET_CONFIG = "/api/v1/5f802beb5cb06";

}
