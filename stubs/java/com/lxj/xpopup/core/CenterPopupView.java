/*
 * Stand-in for XPopup's com.lxj.xpopup.core.CenterPopupView: XPopup is not served by any registry
 * here; only the members this app calls.
 */
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Popup shown in the middle of the screen.
 */
public abstract class CenterPopupView extends BasePopupView {

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }
}
