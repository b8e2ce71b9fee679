/*
 * Converts dp values to whole pixels using the display density of the given context.
 */
package com.ixvera.base.utils;

import android.content.Context;

/**
 * dp to pixel conversion.
 */
public class DensityUtil {

    private static final DensityUtil INSTANCE = new DensityUtil();

    public static DensityUtil getInstance() {
        return INSTANCE;
    }

    public int dip2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 1 dp at density 2.75 gives
        // 3.25, then 3.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
