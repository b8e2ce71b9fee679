/*
 * Stand-in for Umeng share's com.umeng.socialize.UMAuthListener: Umeng share (UShare) is not
 * served by any registry here; only the members this app calls.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Outcome of a third-party sign-in; action tells which request it was.
 */
public interface UMAuthListener {
    void onStart(SHARE_MEDIA platform);

    /**
     * data holds the platform's user fields (uid, unionid, name, iconurl...).
     */
    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
