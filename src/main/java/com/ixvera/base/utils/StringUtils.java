package com.ixvera.base.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

/**
 * String helpers.
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * Hides the middle four digits of a phone number: 13812345678 becomes 138****5678. Other
     * strings are returned as they are.
     */
    public static String desensitization(String phone) {
        if (isEmpty(phone)) {
            return phone;
        }
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    /**
     * The amount with its decimal part (from the point on) scaled by proportion, e.g. 0.7f.
     */
    public static SpannableString changTVsize(String value, float proportion) {
        SpannableString span = new SpannableString(value);
        int point = value.indexOf('.');
        if (point >= 0) {
            span.setSpan(new RelativeSizeSpan(proportion), point, value.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    public static void copyToClipBoard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    /**
     * The number in str, 0 when it is not an integer.
     */
    public static int toInt(String str) {
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
