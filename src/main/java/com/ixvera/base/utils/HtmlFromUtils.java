package com.ixvera.base.utils;

import android.app.Activity;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

/**
 * Shows HTML in a TextView.
 */
public class HtmlFromUtils {

    /**
     * Sets the HTML as styled text with clickable links; images are not loaded.
     */
    public static void setTextFromHtml(Activity activity, TextView textView, String html) {
        textView.setText(Html.fromHtml(html));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
