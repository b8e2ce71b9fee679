package com.ixvera.base.utils;

/**
 * Wraps HTML fragments into pages for a WebView.
 */
public class HtmlUtils {

    private static final String HEAD = "<head><meta name=\"viewport\" content=\"width=device-width, "
            + "initial-scale=1.0, user-scalable=no\"><style>img{max-width:100%;height:auto;}</style></head>";

    /**
     * A page fitting the screen width, images scaled down to it.
     */
    public static String getHtmlData(String body) {
        return "<html>" + HEAD + "<body>" + body + "</body></html>";
    }

    /**
     * Like getHtmlData, and long words or links break at the screen edge.
     */
    public static String webViewBreak(String body) {
        return "<html>" + HEAD + "<body style=\"word-wrap:break-word;word-break:break-all;\">"
                + body + "</body></html>";
    }
}
