package com.ixvera.base.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap compression.
 */
public class BitmapUtil {

    /**
     * JPEG bytes of the bitmap, the quality lowered in steps of 10 until they fit in maxKb
     * kilobytes (or the quality reaches 10), e.g. for WeChat's 32 KB thumbnail limit.
     */
    public static byte[] bmpToByteArray(Bitmap bitmap, int maxKb) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > maxKb * 1024 && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }
}
