package com.ixvera.base;

import android.app.Activity;
import android.content.Intent;

import com.ixvera.ui.base.WebViewActivity;

/**
 * Screens opened from anywhere.
 */
public class BaseGoto {

    /**
     * Opens the page in WebViewActivity with the extras "title" and "link"; title may be null.
     */
    public static void toWebView(Activity activity, String title, String url) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("link", url);
        activity.startActivity(intent);
    }

    /**
     * Same page; the title bar colour, back icon and status bar flag are not passed on, the web
     * screen keeps its own title bar.
     */
    public static void toWebView(Activity activity, String title, String url, int titleBarColor,
                                 int backIcon, boolean statusBar) {
        toWebView(activity, title, url);
    }
}
