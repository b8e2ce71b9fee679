/*
 * Shows the outcome of an account-cancellation request. The integer "type" extra from the
 * launching intent chooses the status icon and text. A serialized bean is read from the bundle,
 * and tapping the back row closes the screen. SubmitAccountActivity_ViewBinding fills the three
 * view fields.
 */
package com.ixvera.magic.settings;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.magic.settings.bean.ClearStatusBean;
import com.ixvera.ui.base.BaseActivity;

public class SubmitAccountActivity extends BaseActivity {
    @BindView(R2.id.iv_status)
    ImageView ivStatus;
    @BindView(R2.id.tv_status)
    TextView tvStatus;
    @BindView(R2.id.tv_describe)
    TextView tvDescribe;
    private ClearStatusBean statusBean;
    @Override
    protected void getBundleData(Bundle extras) {
        // getSerializable returns null when the "describe" key is absent, which leaves statusBean
        // null. The cast throws ClassCastException if a different Serializable type was stored
        // under that key.
        statusBean = (ClearStatusBean) extras.getSerializable("describe");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_submit_account;
    }

    @Override
    protected void initViewsAndEvents() {
            initTitle("注销账号");
        // A missing extra defaults to 0 and takes the else branch. Only exactly 1 shows the
        // pending state, and in that case tvDescribe keeps the text from the layout.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            tvStatus.setText("处理中");
            ivStatus.setImageResource(R.mipmap.icon_review_wait);
        } else {
            tvStatus.setText("注销申请提交成功！");
            ivStatus.setImageResource(R.mipmap.icon_review_sucss);
            tvDescribe.setText("我们工作人员将会对您的账号进行审核，审核通\n过后，账号将会被注销，请知悉");
        }

    }

    @OnClick(R2.id.rl_back)
    public void onViewClicked() {
        finish();
    }
}
