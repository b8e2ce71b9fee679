package com.ixvera.base.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 60-second resend countdown on a verification code button.
 */
public class TimerUtil {

    private final TextView mTextView;

    public TimerUtil(TextView textView) {
        mTextView = textView;
    }

    /**
     * Disables the button and shows the seconds left; at the end restores its text and
     * enables it again.
     */
    public void timers() {
        final CharSequence text = mTextView.getText();
        mTextView.setEnabled(false);
        new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTextView.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                mTextView.setText(text);
                mTextView.setEnabled(true);
            }
        }.start();
    }
}
