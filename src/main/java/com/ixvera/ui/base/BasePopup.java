package com.ixvera.ui.base;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

/**
 * Full-width popup window: the constructor inflates getLayoutId() and binds its ButterKnife
 * views, so subclasses can use them right after super(). Subclasses place it with showAtLocation.
 */
public abstract class BasePopup extends PopupWindow {

    protected Activity mActivity;

    /**
     * @param style not used: every style is shown the same way
     */
    public BasePopup(Activity activity, int style) {
        super(activity);
        mActivity = activity;
        View contentView = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so the back key dismisses it; a tap outside dismisses it too.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        ButterKnife.bind(this, contentView);
    }

    protected abstract int getLayoutId();
}
