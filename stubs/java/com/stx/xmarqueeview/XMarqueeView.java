/*
 * Stand-in for XMarqueeView's com.stx.xmarqueeview.XMarqueeView: XMarqueeView is not served by
 * any registry here; only the members this app calls.
 */
package com.stx.xmarqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

/**
 * Shows its adapter's items one at a time, moving to the next every 3 seconds while flipping
 * (startFlipping / stopFlipping).
 */
public class XMarqueeView extends ViewFlipper {
    private static final int FLIP_INTERVAL = 3000;

    public XMarqueeView(Context context) {
        this(context, null);
    }

    public XMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(FLIP_INTERVAL);
    }

    /**
     * Replaces the shown items with one view per adapter item, starting from the first.
     */
    public void setAdapter(XMarqueeViewAdapter<?> adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.mDatas.size(); i++) {
            View view = adapter.onCreateView(this);
            adapter.onBindView(this, view, i);
            addView(view);
        }
    }
}
