/*
 * Stand-in for XPopup's com.lxj.xpopup.XPopup: XPopup is not served by any registry here; only the
 * members this app calls.
 */
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * Entry point: new XPopup.Builder(context).asCustom(popup).show().
 */
public class XPopup {

    public static class Builder {
        private SimpleCallback popupCallback;

        /**
         * The popup is shown with the context it was constructed with.
         */
        public Builder(Context context) {
        }

        /**
         * Told when the popup built next is dismissed.
         */
        public Builder setPopupCallback(SimpleCallback callback) {
            popupCallback = callback;
            return this;
        }

        /**
         * Hands the builder's settings to the popup and returns it, ready for show().
         */
        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.setPopupCallback(popupCallback);
            return popupView;
        }
    }
}
