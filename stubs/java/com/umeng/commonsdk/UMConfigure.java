/*
 * Stand-in for the Umeng common SDK's com.umeng.commonsdk.UMConfigure: every served version of
 * com.umeng.umsdk:common ships class files without the stack map frames that the JVM's verifier
 * needs, so it can't load under Robolectric. Umeng is a share and sign-in service; only the members
 * this app calls.
 */
package com.umeng.commonsdk;

import android.content.Context;

/**
 * Keeps the app key and channel that the share service reports under.
 */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static String appKey;
    private static String channel;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
    }
}
