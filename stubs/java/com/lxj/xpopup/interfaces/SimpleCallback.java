/*
 * Stand-in for XPopup's com.lxj.xpopup.interfaces.SimpleCallback: XPopup is not served by any
 * registry here; only the members this app calls.
 */
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Popup life events; override the ones of interest.
 */
public class SimpleCallback {

    /**
     * After the popup has been dismissed, however it was closed.
     */
    public void onDismiss(BasePopupView popupView) {
    }
}
