/*
 * Stand-in for Umeng share's com.umeng.socialize.media.UMImage: Umeng share (UShare) is not served
 * by any registry here; only the members this app calls.
 */
package com.umeng.socialize.media;

import android.content.Context;

/**
 * An image to share: a drawable resource or an image URL.
 */
public class UMImage {
    private final int resId;
    private final String url;

    public UMImage(Context context, int resId) {
        this.resId = resId;
        this.url = null;
    }

    public UMImage(Context context, String url) {
        this.resId = 0;
        this.url = url;
    }
}
