/*
 * Base screen for the UI layer: on creation it applies the status bar style chosen through
 * initStatusBar, pads an optional rl_status_bar view and injects ARouter fields, and on
 * destruction it passes mActivity to the request queue's cancelBySign. Subclasses call its helpers
 * to fill title views, show two-button dialogs with preset colors, show long toasts and end
 * SmartRefreshLayout states. They also start screens by class, by action or as a web page through
 * single-top intents, or by ARouter path.
 */
package com.ixvera.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.ui.QuickActivity;
import com.ixvera.base.utils.StatusBarUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.network.noHttp.CallServer;
import com.blankj.utilcode.util.ActivityUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.Subscribe;

public abstract class BaseActivity extends QuickActivity {
    /**
     * Read once in onCreate to pick the status bar style; false unless a subclass calls
     * initStatusBar before that read.
     */
    private boolean isStatusBar = false;

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initPUserInfo() {

    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Subscribe
    public void onEventMainThread(String msg) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses whatever isStatusBar holds at this moment, so initStatusBar only takes effect if it
        // is called before this line runs.
        StatusBarUtils.translucentStatusBar(this, true, isStatusBar);
        RelativeLayout rlStatusBar = findViewById(R.id.rl_status_bar);
        // The view is optional; layouts without rl_status_bar simply get no title padding.
        if (rlStatusBar != null) {
            StatusBarUtils.setTitleBarPadding(this, rlStatusBar);
        }
        // Fills the subclass's ARouter @Autowired fields from the launching intent's extras; a
        // field keeps its default when no matching extra was sent.
        ARouter.getInstance().inject(this);
    }

    protected void initStatusBar(boolean isStatusBar) {
        this.isStatusBar = isStatusBar;
    }

    protected void initTitle(String title) {
        // The action bar takes priority; only without it are the layout's center_title and rl_back
        // views used, and only that path makes the back area call finish().
        if (actionBar != null) {
            actionBar.setCenterText(title);
        } else {
            TextView tvTitle = findViewById(R.id.center_title);
            if (tvTitle != null) {
                tvTitle.setText(title);
            }
            RelativeLayout rlBack = findViewById(R.id.rl_back);
            if (rlBack != null) {
                rlBack.setOnClickListener(view -> {
                    finish();
                });
            }
        }
    }

    protected void initRightTextTitle(String title) {
        TextView tvTitle = findViewById(R.id.right_title);
        // A null or empty title leaves both the view and the action bar untouched; the action bar
        // is used only when the layout has no right_title view.
        if (tvTitle != null && !TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
            tvTitle.setTextColor(Color.parseColor("#FFFFFF"));
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tvTitle.setVisibility(View.VISIBLE);
        } else if (actionBar != null && !TextUtils.isEmpty(title)) {
            actionBar.setRightText(title);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the superclass teardown and hands mActivity to cancelBySign on the shared
        // request instance.
        CallServer.getRequestInstance().cancelBySign(mActivity);
    }

    //region Dialog
    protected void showTwoDialog(String title, String content, int
            titleColor, String cancel, String confirm, IDialogListener iDialogListener) {
        // The boolean argument shows the title only when it is non-empty, e.g. a title of ""
        // passes false; the color resources after the button labels are fixed defaults and null is
        // passed last.
        showTwoBtnDialog(title, content, cancel, confirm, R.color.color_999999, R.color.theme_color, 0, 0,
                R.color.black, titleColor, !TextUtils.isEmpty(title), iDialogListener, null);
    }

    protected void showTwoDialog(String title, String content, int
            titleColor, String cancel, int leftColor, String confirm, int rightColor,
                                 IDialogListener iDialogListener) {
        // Same as the first overload, except the caller picks the two button colors instead of
        // color_999999 and theme_color.
        showTwoBtnDialog(title, content, cancel, confirm, leftColor, rightColor, 0, 0,
                R.color.black, titleColor, !TextUtils.isEmpty(title), iDialogListener, null);
    }

    protected void showTwoDialog(String title, String content, String cancel, String confirm,
                                 IDialogListener iDialogListener) {
        // Here the title color is fixed to gray_98 and the first button color to black instead of
        // color_999999.
        showTwoBtnDialog(title, content, cancel, confirm, R.color.black, R.color.theme_color, 0, 0,
                R.color.black, R.color.gray_98, !TextUtils.isEmpty(title), iDialogListener, null);
    }
    //endregion

    //region toast
    public void showToast(String msg) {
        // Always uses the long duration through the app's custom toast.
        ToastUtils.showCustom(this, msg, Toast.LENGTH_LONG);
    }
    //endregion

    //region 跳转
    protected void openActivity(Class<?> cls) {
        if (!isFinishing()) {
            openActivity(cls, null);
        }
    }

    protected void openActivity(Class<?> cls, Bundle bundle) {
        // Nothing starts while this screen is finishing, so a late callback cannot open a new
        // screen from it.
        if (!isFinishing()) {
            Intent intent = new Intent(this, cls);
            // SINGLE_TOP reuses the target if it is already at the top of the task instead of
            // stacking a second copy, handing the intent to its onNewIntent.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            startActivity(intent);
        }
    }

    protected void openActivityForResult(Class<?> cls, int requestCode) {
        if (!isFinishing()) {
            openActivityForResult(cls, null, requestCode);
        }
    }

    protected void openActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        if (!isFinishing()) {
            Intent intent = new Intent(this, cls);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            // The result comes back to this activity's onActivityResult tagged with requestCode.
            startActivityForResult(intent, requestCode);
        }
    }

    protected void openActivity(String action) {
        if (!isFinishing()) {
            openActivity(action, null);
        }
    }

    protected void openActivity(String action, Bundle bundle) {
        if (!isFinishing()) {
            // Implicit intent: the target is resolved by action, and startActivity throws
            // ActivityNotFoundException when nothing matches.
            Intent intent = new Intent(action);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            startActivity(intent);
        }
    }


    public void openWebActivity(String title, String url) {
        if (!isFinishing()) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            Bundle bundle = new Bundle();
            // The page title and address travel under the keys "title" and "link", which the web
            // screen has to read with the same names.
            bundle.putString("title", title);
            bundle.putString("link", url);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    //ARouter
    public void routeActivity(String path) {
        // Without a context ARouter starts the screen from the application context; unlike the
        // openActivity helpers, no isFinishing check is made here.
        ARouter.getInstance().build(path).navigation();
    }

    public void routeActivity(String path, int requestCode) {
        // Passing this activity lets the result return here with requestCode.
        ARouter.getInstance().build(path).navigation(this, requestCode);
    }

    public void routeActivity(String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation();
    }

    public void routeActivity(String path, Bundle bundle, int requestCode) {
        ARouter.getInstance().build(path).with(bundle).navigation(this, requestCode);
    }

    public void routeFinshOtherActivity(String path) {
        Postcard postcard = ARouter.getInstance().build(path);
        // completion looks the path up in ARouter's route table and fills the postcard's
        // destination class, which build alone leaves unset; the cast assumes the path names an
        // activity.
        LogisticsCenter.completion(postcard);
        // Finishes every open activity except instances of the routed class.
        ActivityUtils.finishOtherActivities((Class<? extends Activity>) postcard.getDestination());
    }

    public void routeFinshActivity(String path) {
        Postcard postcard = ARouter.getInstance().build(path);
        LogisticsCenter.completion(postcard);
        // Finishes only the open instances of the routed class.
        ActivityUtils.finishActivity((Class<? extends Activity>) postcard.getDestination());
    }

    //endregion

    protected void finishRefreshLayout(SmartRefreshLayout refreshLayout) {
        if (!isFinishing()) {
            // Ends both the load-more and refresh states, since either may be running; skipped
            // once this screen is finishing.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    }

}
