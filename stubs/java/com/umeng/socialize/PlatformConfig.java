/*
 * Stand-in for Umeng share's com.umeng.socialize.PlatformConfig: Umeng share (UShare) is not
 * served by any registry here; only the members this app calls.
 */
package com.umeng.socialize;

/**
 * App keys of the sign-in and share platforms, kept for the share service.
 */
public class PlatformConfig {
    private static String weixinId;
    private static String weixinSecret;
    private static String weixinFileProvider;
    private static String qqId;
    private static String qqSecret;
    private static String qqFileProvider;

    public static void setWeixin(String id, String secret) {
        weixinId = id;
        weixinSecret = secret;
    }

    /**
     * Authority of the FileProvider that shares files with WeChat.
     */
    public static void setWXFileProvider(String authority) {
        weixinFileProvider = authority;
    }

    public static void setQQZone(String id, String secret) {
        qqId = id;
        qqSecret = secret;
    }

    public static void setQQFileProvider(String authority) {
        qqFileProvider = authority;
    }
}
