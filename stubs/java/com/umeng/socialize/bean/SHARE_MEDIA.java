/*
 * Stand-in for Umeng share's com.umeng.socialize.bean.SHARE_MEDIA: Umeng share (UShare) is not
 * served by any registry here; only the members this app calls.
 */
package com.umeng.socialize.bean;

/**
 * Platforms to sign in with or share to.
 */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ
}
