/*
 * Shows a screen with the default title bar whose one text view displays the service value from
 * the logged-in user's profile cached in AccountManger.
 */
package com.ixvera.magic.user;

import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.manager.AccountManger;

public class MyServiceActivity extends BaseActivity {
    @BindView(R.id.tv_wx)
    TextView tvWx;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_service;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("我的客服");
        // Reads the cached profile and makes no request, so the text is only as current as that
        // cache.
        tvWx.setText(AccountManger.getInstance().getUserInfo().getService());
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

}
