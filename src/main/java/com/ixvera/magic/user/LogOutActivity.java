/*
 * Settings screen with a default title bar and one logout action. That action asks for
 * confirmation in a two-button dialog. On the right button it clears the session, routes to the
 * login screen and asks the base class to finish the other activities.
 */
package com.ixvera.magic.user;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.ui.QuickActivity;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.manager.AccountManger;

public class LogOutActivity extends BaseActivity {
    @BindView(R2.id.tv_logout)
    TextView tvLogout;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_logout;
    }

    @Override
    protected void initViewsAndEvents() {
        initStatusBar(false);
        initTitle("设置");
    }

    @OnClick(R2.id.tv_logout)
    public void onClick() {
        // Only the right-hand button acts; the left-hand one runs an empty callback.
        showTwoDialog("", "你确定退出登录吗？", "取消", "确定", new QuickActivity.IDialogListener() {

            @Override
            public void rightClick() {
                // The session is cleared before routing, so the login screen starts without a
                // logged-in account.
                AccountManger.getInstance().logout();
                routeActivity("/login/login");
                routeFinshOtherActivity("/login/login");
            }

            @Override
            public void leftClick() {
            }
        });
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }
}
