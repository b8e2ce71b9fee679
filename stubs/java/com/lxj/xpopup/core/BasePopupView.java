/*
 * Stand-in for XPopup's com.lxj.xpopup.core.BasePopupView: XPopup is not served by any registry
 * here; only the members this app calls.
 */
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * A popup is itself the view that holds getImplLayoutId()'s layout, shown in an android.app.Dialog.
 * On the first show() the layout is inflated into this view, then onCreate() runs, so findViewById
 * (and ButterKnife.bind(this)) find the layout's views there.
 */
public abstract class BasePopupView extends FrameLayout {
    private Dialog dialog;
    private SimpleCallback popupCallback;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    /**
     * The popup's content layout.
     */
    protected abstract int getImplLayoutId();

    /**
     * Runs once, right after the layout has been inflated.
     */
    protected void onCreate() {
    }

    /**
     * Places the dialog's window: centred, sized to the content.
     */
    void setUpWindow(Window window) {
        window.setGravity(Gravity.CENTER);
    }

    public void setPopupCallback(SimpleCallback popupCallback) {
        this.popupCallback = popupCallback;
    }

    public BasePopupView show() {
        if (dialog == null) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            setUpWindow(dialog.getWindow());
            dialog.setOnDismissListener(d -> {
                if (popupCallback != null) {
                    popupCallback.onDismiss(this);
                }
            });
            onCreate();
        }
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * True until shown, and again once dismissed.
     */
    public boolean isDismiss() {
        return dialog == null || !dialog.isShowing();
    }
}
