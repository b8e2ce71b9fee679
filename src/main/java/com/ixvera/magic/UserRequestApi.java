/*
 * Lists the request paths for user features as public string constants. They cover pay-password
 * checks, profile and real-name checks, invitations, the user's goods, opening, composing and
 * donating goods, messages, categories, profile edits, the version lookup and goods verification.
 * Most paths sit under /user/, while URL_USER_msg uses /api/user/ and the compose paths use
 * /compose/.
 */
package com.ixvera.magic;

import com.ixvera.ui.base.app.BaseRequestApi;

public class UserRequestApi extends BaseRequestApi {

    public static final String URL_check_Paypassword="/user/checkPayPassword";

    public static final String URL_USER_INFO="/user/userDetail";
    /**获取邀请信息**/
    public static final String URL_getInviteUrl="/user/invitePageData";

    public static final String URL_getInviteTopTen="/user/topList";

    public static final String URL_USER_idcardcheck="/user/checkRealAuth";
    /**我的魔法**/
    public static final String URL_get_good_getMystery="/user/goods/goodsroamList";
    /**开魔法**/
    public static final String URL_get_good_openMystery="/user/goods/openGoods";
    public static final String URL_get_good_compose_list="/compose/composeList";
    public static final String URL_get_good_Compose="/compose/synthesisGoods";

    public static final String URL_USER_msg="/api/user/getMsgList";

    /**购买人详情**/
    public static final String URL_get_Buy_User_Info="/user/donation/userDetail";

    public static final String URL_good_goodGive="/user/goods/donationGoods";

    public static final String URL_get_My_Goods="/user/goods/userGoodsroamList";

    public static final String URL_get_My_Goods_Size="/user/goods/userGoodsroamCount";

    public static final String URL_get_Goods_category="/user/categoryList";

    public static final String URL_EDIT_USER_INFO="/user/updateUserInfo";

    /**
     * Same path as LoginRequestApi.URL_GET_VER.
     */
    public static final String URL_GET_VER="/version/findNewAppVersion";


    /**
     * Despite the name, the path lies under /user/pay/ and targets the pay password.
     */
    public static final String URL_CHANGE_PWD = "/user/pay/processPayPassword";

    public static final String URL_GET_EXCHANGE_GOODS = "/user/verificationGoodsList";

    public static final String URL_HANDLE_EXCHANGE_GOODS = "/user/verificationGoods";

}
