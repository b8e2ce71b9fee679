package com.ixvera.base.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.ixvera.base.utils.ProgressUtil;
import com.ixvera.base.utils.StatusBarUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.ui.base.R;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;

/**
 * Screen skeleton: reads the start intent, sets the layout (under the default title bar unless
 * isLoadDefaultTitleBar returns false), binds ButterKnife views, then calls initViewsAndEvents.
 */
public abstract class QuickActivity extends AppCompatActivity {

    protected AppCompatActivity mActivity;

    /**
     * A custom title bar; nothing assigns one, so it stays null and the default title bar views
     * are used.
     */
    protected TitleBar actionBar;

    /**
     * Layout of the screen, or 0 for none (only the default title bar, if loaded).
     */
    protected abstract int getContentViewLayoutID();

    protected abstract void initViewsAndEvents();

    protected abstract void getIntentData(Intent intent);

    protected abstract void initPUserInfo();

    protected abstract boolean isUseEventBus();

    /**
     * Called with the start intent's extras, only when there are any.
     */
    protected void getBundleData(Bundle extras) {
    }

    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    /**
     * The divider under the default title bar.
     */
    protected boolean isLoadDefaultTitleBarLine() {
        return true;
    }

    /**
     * True draws the screen under a transparent status bar.
     */
    protected boolean setStatusBarTrans() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        if (isUseEventBus()) {
            EventBus.getDefault().register(this);
        }
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            getBundleData(extras);
        }
        getIntentData(getIntent());
        if (setStatusBarTrans()) {
            StatusBarUtils.translucentStatusBar(this, true, false);
        }
        int layoutId = getContentViewLayoutID();
        if (isLoadDefaultTitleBar()) {
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            LayoutInflater inflater = LayoutInflater.from(this);
            inflater.inflate(R.layout.layout_title_bar, root, true);
            if (!isLoadDefaultTitleBarLine()) {
                root.findViewById(R.id.title_bar_line).setVisibility(View.GONE);
            }
            if (layoutId != 0) {
                View content = inflater.inflate(layoutId, root, false);
                root.addView(content, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            }
            setContentView(root);
        } else if (layoutId != 0) {
            setContentView(layoutId);
        }
        ButterKnife.bind(this);
        initPUserInfo();
        initViewsAndEvents();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isUseEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void toast(String msg) {
        ToastUtils.show(this, msg);
    }

    public void showProgress() {
        ProgressUtil.showProgress(this, "");
    }

    public void hideProgress() {
        ProgressUtil.hideProgress();
    }

    /**
     * Moves the view down by the status bar height, for screens drawn under the status bar.
     */
    protected void addTopMargin(View view) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.topMargin += StatusBarUtils.getStatusBarHeight(this);
        view.setLayoutParams(lp);
    }

    /**
     * Untitled two-button dialog: content in black, grey left and theme-coloured right button.
     */
    protected void showTwoBtnDialog(String content, String cancel, String confirm,
                                    IDialogListener listener) {
        showTwoBtnDialog("", content, cancel, confirm, R.color.color_999999, R.color.theme_color,
                0, 0, R.color.black, R.color.black, false, listener, null);
    }

    /**
     * Two-button dialog. Colours are colour resources; leftBg/rightBg are button background
     * drawables, 0 keeps the default.
     */
    protected void showTwoBtnDialog(String title, String content, String cancel, String confirm,
                                    int leftColor, int rightColor, int leftBg, int rightBg,
                                    int contentColor, int titleColor, boolean showTitle,
                                    IDialogListener listener,
                                    DialogInterface.OnDismissListener dismissListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setMessage(content)
                .setNegativeButton(cancel, (dialog, which) -> listener.leftClick())
                .setPositiveButton(confirm, (dialog, which) -> listener.rightClick())
                .setOnDismissListener(dismissListener);
        if (showTitle) {
            builder.setTitle(title);
        }
        AlertDialog dialog = builder.show();
        Button left = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        Button right = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        left.setTextColor(ContextCompat.getColor(this, leftColor));
        right.setTextColor(ContextCompat.getColor(this, rightColor));
        if (leftBg != 0) {
            left.setBackgroundResource(leftBg);
        }
        if (rightBg != 0) {
            right.setBackgroundResource(rightBg);
        }
        TextView message = dialog.findViewById(android.R.id.message);
        if (message != null) {
            message.setTextColor(ContextCompat.getColor(this, contentColor));
        }
        TextView titleView = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        if (showTitle && titleView != null) {
            titleView.setTextColor(ContextCompat.getColor(this, titleColor));
        }
    }

    /**
     * Clicks of a two-button dialog's left (cancel) and right (confirm) buttons.
     */
    public interface IDialogListener {
        void leftClick();

        void rightClick();
    }

    /**
     * A screen's own title bar.
     */
    public interface TitleBar {
        void setCenterText(String text);

        void setRightText(String text);
    }
}
