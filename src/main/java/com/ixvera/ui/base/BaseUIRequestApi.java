/*
 * Adds UI-layer API paths to the hosts inherited from BaseRequestApi.
 */
package com.ixvera.ui.base;

import com.ixvera.ui.base.app.BaseRequestApi;

/**
 * Paths here are relative and get the host prefix through getUrl.
 */
public class BaseUIRequestApi extends BaseRequestApi {

    /*************************************************************************************************************
     * 账号信息
     *************************************************************************************************************/
    //协议
    public static final String URL_AGREEMENT_REGISTER = "/api/user/getUserTreaty";


}
