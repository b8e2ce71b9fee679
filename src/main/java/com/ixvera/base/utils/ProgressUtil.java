/*
 * Keeps at most one ProgressDialog in a static field, so hideProgress called from anywhere closes
 * the last dialog shown.
 */
package com.ixvera.base.utils;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * One shared loading dialog; showing a new one dismisses the previous one.
 */
public class ProgressUtil {

    private static ProgressDialog sDialog;

    public static void showProgress(Activity activity, String msg) {
        hideProgress();
        sDialog = new ProgressDialog(activity);
        sDialog.setMessage(msg);
        // Only taps outside are blocked; the back key can still cancel the dialog.
        sDialog.setCanceledOnTouchOutside(false);
        sDialog.show();
    }

    public static void hideProgress() {
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.dismiss();
        }
        // The reference is cleared even when the dialog was not showing, which releases the
        // activity it was built with.
        sDialog = null;
    }
}
