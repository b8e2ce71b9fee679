/*
 * Shows a tip popup whose only action opens SetPasswordDialog, built with true as its second
 * argument, over the top activity, and then closes itself.
 */
package com.ixvera.magic.user.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.magic.user.R;
import com.ixvera.magic.user.R2;
import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

public class SetPassTipsDialog extends CenterPopupView {
    @BindView(R2.id.tv_set)
    TextView tvSet;

    public SetPassTipsDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_set_pass_tips;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
    }

    @OnClick(R2.id.tv_set)
    public void onClick() {
        // The new popup is shown before this one is dismissed, and both use the top activity
        // rather than this popup's context.
        new XPopup.Builder(ActivityUtils.getTopActivity())
                .asCustom(new SetPasswordDialog(ActivityUtils.getTopActivity(), true))
                .show();
        dismiss();
    }
}
