/*
 * Collects up to six digits in a StringBuilder, from the soft keyboard through its own
 * InputConnection or from hardware key events. Both paths go through addDigit, deleteDigit and
 * enterPressed, which change the buffer, redraw and notify the one PasswordListener; onMeasure and
 * onDraw size the boxes from the view width.
 */
package com.ixvera.ui.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

/**
 * Pay password entry: a row of six square boxes that fills with a dot per digit typed on the
 * number keyboard. Tapping the view opens the keyboard.
 */
public class PasswordView extends View {
    /**
     * Drives the box count, the width split in onMeasure and onDraw, and the cap on stored digits;
     * changing it changes all three together.
     */
    private static final int PASSWORD_LENGTH = 6;

    /**
     * The only state shared by all input paths; holds just the characters '0' to '9', never more
     * than PASSWORD_LENGTH.
     */
    private final StringBuilder password = new StringBuilder();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PasswordListener passwordListener;

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Outline paint with a 2 px stroke; onDraw insets each box by half of it so the stroke
        // stays inside the view.
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.parseColor("#CCCCCC"));
        borderPaint.setStrokeWidth(2);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(Color.BLACK);
        // Both flags are needed for requestFocus in showInput to succeed in touch mode and for key
        // events to reach this view.
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public void setPasswordListener(PasswordListener passwordListener) {
        this.passwordListener = passwordListener;
    }

    /**
     * The digits entered so far.
     */
    public String getPassword() {
        return password.toString();
    }

    /**
     * Takes focus and opens the soft keyboard for this view.
     */
    public void showInput() {
        requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Opening the keyboard on ACTION_UP only, and returning true for every event, keeps the
        // down event so the up event arrives here.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            showInput();
        }
        return true;
    }

    @Override
    public boolean onCheckIsTextEditor() {
        // Reporting itself as a text editor lets the input method connect to this view through
        // onCreateInputConnection.
        return true;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Numeric password input asks the input method for a digit keyboard that hides what is
        // typed, with a Done action.
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
        outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE;
        return new BaseInputConnection(this, false) {
            @Override
            public boolean commitText(CharSequence text, int newCursorPosition) {
                for (int i = 0; i < text.length(); i++) {
                    addDigit(text.charAt(i));
                }
                return true;
            }

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                // A delete with beforeLength 0 still removes one digit and afterLength is ignored:
                // (0, 0) drops one digit, (3, 0) drops three, stopping early once the buffer is
                // empty.
                for (int i = 0; i < Math.max(beforeLength, 1); i++) {
                    deleteDigit();
                }
                return true;
            }

            @Override
            public boolean performEditorAction(int actionCode) {
                enterPressed();
                return true;
            }
        };
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            // Key codes 0 to 9 are consecutive, so the offset gives the digit: KEYCODE_7 minus
            // KEYCODE_0 is 7, yielding '7'.
            addDigit((char) ('0' + keyCode - KeyEvent.KEYCODE_0));
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            deleteDigit();
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            enterPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Non-digits and digits past the sixth are ignored; the sixth digit completes the password.
     */
    private void addDigit(char c) {
        if (c < '0' || c > '9' || password.length() >= PASSWORD_LENGTH) {
            return;
        }
        password.append(c);
        invalidate();
        // The digit is stored and drawn even with no listener; only the callbacks are skipped.
        if (passwordListener != null) {
            passwordListener.passwordChange(password.toString());
            if (password.length() == PASSWORD_LENGTH) {
                passwordListener.passwordComplete();
            }
        }
    }

    /**
     * Removes the last digit; removing the only one also reports passwordClear.
     */
    private void deleteDigit() {
        if (password.length() == 0) {
            return;
        }
        password.deleteCharAt(password.length() - 1);
        invalidate();
        if (passwordListener != null) {
            passwordListener.passwordChange(password.toString());
            if (password.length() == 0) {
                passwordListener.passwordClear();
            }
        }
    }

    private void enterPressed() {
        if (passwordListener != null) {
            passwordListener.keyEnterPress(password.toString(), password.length() == PASSWORD_LENGTH);
        }
    }

    /**
     * Full width; with a wrap_content height the boxes are square.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // For a 600 px wide view with wrap_content height, height is 600 / 6 = 100, giving six 100
        // x 100 boxes; an exact height is kept as given.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : width / PASSWORD_LENGTH;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = (float) getWidth() / PASSWORD_LENGTH;
        float half = borderPaint.getStrokeWidth() / 2;
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            float left = i * cell;
            // With cell 100 and half 1, box i spans i*100+1 to i*100+99 across and 1 to height-1
            // down.
            canvas.drawRect(left + half, half, left + cell - half, getHeight() - half, borderPaint);
            if (i < password.length()) {
                // Dots fill boxes left to right, one per stored digit, centred with radius
                // min(cell, height) / 8, which is 12.5 px for a 100 px box.
                canvas.drawCircle(left + cell / 2, getHeight() / 2f, Math.min(cell, getHeight()) / 8, dotPaint);
            }
        }
    }

    /**
     * Input events of the view.
     */
    public interface PasswordListener {
        /**
         * After every added or removed digit, with the digits entered so far.
         */
        void passwordChange(String changedPsw);

        /**
         * On the keyboard's enter/done key; isFinishEnter tells whether all six digits are in.
         */
        void keyEnterPress(String password, boolean isFinishEnter);

        /**
         * When the last remaining digit is deleted.
         */
        void passwordClear();

        /**
         * When the sixth digit is entered.
         */
        void passwordComplete();
    }
}
