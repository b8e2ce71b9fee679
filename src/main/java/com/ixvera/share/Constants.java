/*
 * Keys read by the share helpers: UM_KEY for Umeng initialisation, the WeChat pair for Umeng and
 * the direct WeChat API, and the QQ pair for Umeng QQ setup.
 */
package com.ixvera.share;

public class Constants {
    public static final String UM_KEY = "YOUR_UM_KEY";

    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    public static final String QQ_APP_SECRET = "YOUR_QQ_APP_SECRET";
    public static final String SINA_APP_ID = "YOUR_SINA_APP_ID";
    public static final String SINA_APP_SECRET = "YOUR_SINA_APP_SECRET";
}
