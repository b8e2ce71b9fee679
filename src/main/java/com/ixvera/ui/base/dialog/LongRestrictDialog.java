package com.ixvera.ui.base.dialog;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Prompt with a title, a message, a cancel button and a confirm button; confirm calls the
 * listener. Both buttons close the dialog.
 */
public class LongRestrictDialog extends AlertDialog {

    public LongRestrictDialog(AppCompatActivity activity, String title, String content, String confirm,
                              setOnclick onclick) {
        super(activity);
        setTitle(title);
        setMessage(content);
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> {
        });
        setButton(BUTTON_POSITIVE, confirm, (dialog, which) -> {
            if (onclick != null) {
                onclick.setonclick();
            }
        });
    }

    /**
     * Called when confirm is tapped.
     */
    public interface setOnclick {
        void setonclick();
    }
}
