/*
 * Builds full request and image URLs by putting host prefixes, read once from system properties,
 * before relative paths.
 */
package com.ixvera.ui.base.app;

import android.text.TextUtils;

public class BaseRequestApi {
    /**
     * Read when the class loads, so a property set later has no effect.
     */
    public static final String URL_HOST = System.getProperty("magic.url.host", "http://api.example");

    public static final String URL_HOST_H5 = System.getProperty("magic.url.h5", "http://h5.example");

    public static String getUrl(String url) {
        // Also matches https; e.g. "/api/user/getUserTreaty" becomes URL_HOST followed by that
        // path.
        if (url.startsWith("http")) {
            return url;
        } else {
            return URL_HOST + url;
        }
    }

    public static String getUrl(String baseUrl, String url) {
        return baseUrl + url;
    }

    public static final String URL_IMAGE = System.getProperty("magic.url.image", "http://images.example");


    public static final String URL_UPLOAD_IMAGE = "/qiniu/upload/file";

    public static String getImageUrl(String url) {
        // A null or empty url yields "" rather than the bare image host.
        if (TextUtils.isEmpty(url)) return "";
        if (!url.startsWith("http")) {
            url = URL_IMAGE + url;
        }
        return url;
    }
}
