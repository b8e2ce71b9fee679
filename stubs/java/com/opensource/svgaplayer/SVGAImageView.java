/*
 * Stand-in for SVGAPlayer's com.opensource.svgaplayer.SVGAImageView: SVGAPlayer is not served by
 * any registry here; only the members this app calls.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A plain ImageView with no SVGA frames to render: asked to play, its animation is over at once,
 * and onFinished reaches the callback on the next pass of the view's message queue.
 */
public class SVGAImageView extends ImageView {
    private SVGACallback callback;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void startAnimation() {
        post(() -> {
            if (callback != null) {
                callback.onFinished();
            }
        });
    }
}
