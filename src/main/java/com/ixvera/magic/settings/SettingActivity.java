/*
 * Main settings page: its rows open other pages, and it also runs the version check and logout.
 * The installed version is shown when the page is created, and a network check may replace it once
 * an answer arrives. The language label is refreshed on every resume from AccountManger. Logout
 * clears the account before the login page is opened.
 */
package com.ixvera.magic.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.ixvera.base.ui.QuickActivity;
import com.ixvera.magic.settings.util.AppUpdateUtil;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.RoutePathCommon;
import com.ixvera.ui.base.manager.AccountManger;

/**
 * 设置：账户与安全、语言偏好、意见反馈、关于我们、联系我们、检查更新、退出登录
 */
public class SettingActivity extends BaseActivity {
    @BindView(R2.id.tv_language)
    TextView tvLanguage;
    @BindView(R2.id.tv_version)
    TextView tvVersion;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("设置");
        // The installed version name is shown first, for example V1.2.0, so the label is filled
        // before the network answers.
        tvVersion.setText("V" + AppUtils.getAppVersionName());
        // The callback arrives later and may replace the label set just above.
        AppUpdateUtil.getInstance().getNetVersion(this, new AppUpdateUtil.OnVersionCallBack() {
            @Override
            public void version(String versionName, boolean hasNewVersion, boolean isForce) {
                // With no newer version the callback changes nothing, and the installed version
                // text stays.
                if (hasNewVersion) {
                    tvVersion.setText("发现新版本 V" + versionName);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every return, so a language chosen in LanguageLikeActivity shows at once.
        tvLanguage.setText(AccountManger.getInstance().getLanguageLikeName());
    }

    @OnClick({R2.id.ll_safe, R2.id.ll_language, R2.id.ll_feedback, R2.id.ll_about, R2.id.ll_contact,
            R2.id.ll_update, R2.id.tv_logout})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_safe) {
            routeActivity(RoutePathCommon.ACTIVITY_ACCOUNT_SAFE);
        } else if (id == R.id.ll_language) {
            // Unlike the other rows, the language page is opened by class rather than by route
            // path.
            openActivity(LanguageLikeActivity.class);
        } else if (id == R.id.ll_feedback) {
            routeActivity(RoutePathCommon.ACTIVITY_FEEDBACK);
        } else if (id == R.id.ll_about) {
            routeActivity(RoutePathCommon.ACTIVITY_ABOUT_US);
        } else if (id == R.id.ll_contact) {
            routeActivity(RoutePathCommon.ACTIVITY_CONTACT_US);
        } else if (id == R.id.ll_update) {
            // Downloads the newer package the version check found; otherwise says it is current.
            AppUpdateUtil.getInstance().checkUpdate(this, new AppUpdateUtil.OnCheckListener() {
                @Override
                public void check(boolean isUpdate) {
                    toast("已是最新版本");
                }
            });
        } else if (id == R.id.tv_logout) {
            showTwoDialog("", "你确定退出登录吗？", "取消", "确定", new QuickActivity.IDialogListener() {
                @Override
                public void rightClick() {
                    // Account data is cleared before routing, so the login page never starts while
                    // the old account is still cached.
                    AccountManger.getInstance().logout();
                    routeActivity(RoutePathCommon.ACTIVITY_LOGIN);
                    // Called with the same login path that was just opened.
                    routeFinshOtherActivity(RoutePathCommon.ACTIVITY_LOGIN);
                }

                @Override
                public void leftClick() {
                }
            });
        }
    }
}
