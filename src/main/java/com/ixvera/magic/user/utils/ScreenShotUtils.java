package com.ixvera.magic.user.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Captures views as bitmaps.
 */
public class ScreenShotUtils {

    /**
     * Draws the view, at its laid-out size, into a new bitmap. Returns null while the view has no
     * size yet (not laid out or gone). The context is not needed for the drawing itself.
     */
    public static Bitmap getViewBitmap(Context context, View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
