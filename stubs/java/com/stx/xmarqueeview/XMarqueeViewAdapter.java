/*
 * Stand-in for XMarqueeView's com.stx.xmarqueeview.XMarqueeViewAdapter: XMarqueeView is not
 * served by any registry here; only the members this app calls.
 */
package com.stx.xmarqueeview;

import android.view.View;

import java.util.List;

/**
 * Supplies XMarqueeView with one view per item of mDatas.
 */
public abstract class XMarqueeViewAdapter<T> {
    protected List<T> mDatas;

    public XMarqueeViewAdapter(List<T> datas) {
        mDatas = datas;
    }

    /**
     * A new, unbound item view.
     */
    public abstract View onCreateView(XMarqueeView parent);

    /**
     * Fills view with item position; parent is the marquee holding it.
     */
    public abstract void onBindView(View parent, View view, int position);
}
