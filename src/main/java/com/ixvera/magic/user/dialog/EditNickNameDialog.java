/*
 * Shows a popup with the current nickname and an input for a new one, and hands the entered text
 * to a Back callback. Cancel only dismisses. Confirm passes the raw text, which may be empty, to
 * the callback when one is set, then dismisses either way.
 */
package com.ixvera.magic.user.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.magic.user.R;
import com.ixvera.magic.user.R2;
import com.ixvera.ui.base.manager.AccountManger;
import com.lxj.xpopup.core.CenterPopupView;

public class EditNickNameDialog extends CenterPopupView {
    /**
     * May be null; confirm then just closes the popup.
     */
    private Back back;
    @BindView(R2.id.tv_oldName)
    TextView tvOldName;
    @BindView(R2.id.tv_nickName)
    EditText tvNickName;

    public EditNickNameDialog(@NonNull Context context, Back back) {
        super(context);
        this.back = back;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_edit_nick_name;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // The fixed prefix is joined to the nickname AccountManger holds when the popup is
        // created.
        tvOldName.setText("原昵称：" + AccountManger.getInstance().getUserInfo().getNickname());
    }

    @OnClick({R2.id.tv_cancel, R2.id.tv_confirm})
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == R.id.tv_cancel) {
            dismiss();
        } else if (vid == R.id.tv_confirm) {
            if (back != null) {
                back.back(tvNickName.getText().toString());
            }
            dismiss();
        }
    }

    public interface Back {
        void back(String name);
    }
}
