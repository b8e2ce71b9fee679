package com.ixvera.base.utils;

/**
 * Guards against double taps.
 */
public class ClickUtil {

    private static final long MIN_INTERVAL = 500;
    private static long sLastClick;

    /**
     * False while less than 500 ms have passed since the last allowed click.
     */
    public static boolean canClick() {
        long now = System.currentTimeMillis();
        if (now - sLastClick < MIN_INTERVAL) {
            return false;
        }
        sLastClick = now;
        return true;
    }
}
