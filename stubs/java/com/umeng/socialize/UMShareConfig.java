/*
 * Stand-in for Umeng share's com.umeng.socialize.UMShareConfig: Umeng share (UShare) is not served
 * by any registry here; only the members this app calls.
 */
package com.umeng.socialize;

/**
 * Options for UMShareAPI.
 */
public class UMShareConfig {
    private boolean needAuthOnGetUserInfo;

    /**
     * Whether fetching the user's profile asks for authorization every time.
     */
    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        needAuthOnGetUserInfo = need;
        return this;
    }
}
