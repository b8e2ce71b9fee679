/*
 * Sets an agreement screen's title from the integer "type" extra: 0, also the default when the
 * extra is absent, gives the registration agreement title, 1 gives the privacy policy title, and
 * any other value sets no title.
 */
package com.ixvera.magic.login;

import android.content.Intent;

import com.ixvera.ui.base.BaseActivity;

public class AgreementActivity extends BaseActivity {
    private int type = 0;

    @Override
    protected int getContentViewLayoutID() {
        return 0;
    }

    @Override
    protected void getIntentData(Intent intent) {
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    protected void initViewsAndEvents() {
        if (type == 0) {
            initTitle("用户注册协议");
        } else if (type == 1) {
            initTitle("隐私政策");
        }
    }
}
