/*
 * Thin wrappers that build a platform Toast and show it at once: show and the two-argument
 * showCustom both use the short duration, and the three-argument showCustom passes the caller's
 * duration straight through.
 */
package com.ixvera.base.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Plain toasts.
 */
public class ToastUtils {

    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showCustom(Context context, String msg) {
        showCustom(context, msg, Toast.LENGTH_SHORT);
    }

    /**
     * duration is Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
     */
    public static void showCustom(Context context, String msg, int duration) {
        Toast.makeText(context, msg, duration).show();
    }
}
