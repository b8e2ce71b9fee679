/*
 * Stand-in for Umeng share's com.umeng.socialize.UMShareAPI: Umeng share (UShare) is not served by
 * any registry here; only the members this app calls.
 * The sign-in service is not rebuilt: no platform app counts as installed, and sign-in reports an
 * error to its listener.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Third-party sign-in.
 */
public class UMShareAPI {
    /**
     * The action code of a profile request, as passed to UMAuthListener.
     */
    private static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;
    private UMShareConfig shareConfig = new UMShareConfig();

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /**
     * Always false: no platform app is reachable through this stand-in.
     */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return false;
    }

    public void setShareConfig(UMShareConfig config) {
        shareConfig = config;
    }

    /**
     * Asks for the user's profile on the platform; as the platform app is not installed, the
     * listener gets onStart and then onError.
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        listener.onError(platform, ACTION_GET_PROFILE, new IllegalStateException(platform + " app is not installed"));
    }

    /**
     * Hands an activity result to a pending platform request; there never is one here.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
