/*
 * Stand-in for Umeng share's com.umeng.socialize.ShareAction: Umeng share (UShare) is not served
 * by any registry here; only the members this app calls.
 * The share service is not rebuilt: share() reports that the platform app is not installed.
 */
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * One share: platform, content and listener, then share().
 */
public class ShareAction {
    private SHARE_MEDIA platform;
    private Object media;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    /** A web card, or a mini program card (UMMin). */
    public ShareAction withMedia(UMWeb web) {
        media = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The listener, when set, gets onStart and then onError: no platform app is installed.
     */
    public void share() {
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        listener.onError(platform, new IllegalStateException(platform + " app is not installed"));
    }
}
