/*
 * Sets a first pay password or changes an existing one, with the mode taken from the cached user
 * info when the page starts. Submit checks the input in a fixed order: old password present, six
 * digits, confirmation equal. A first password is then saved at once; a change first checks the
 * old password with the server and saves only after that check passes. Both save paths end in the
 * shared saved callback, which updates the cached user info so the next visit opens in change
 * mode.
 */
package com.ixvera.magic.settings;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.magic.settings.bean.CheckPayPassBean;
import com.ixvera.magic.settings.presenter.PayPasswordPresenter;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.bean.UserInfo;
import com.ixvera.ui.base.interfaces.CommonBack;
import com.ixvera.ui.base.manager.AccountManger;

/**
 * 设置 / 修改支付密码：未设置时输入两次新密码；已设置时先核对原支付密码
 */
public class ModifyPayPwdActivity extends BaseActivity {
    @BindView(R2.id.edt_old)
    EditText edtOld;
    @BindView(R2.id.edt_password)
    EditText edtPassword;
    @BindView(R2.id.edt_confirm)
    EditText edtConfirm;

    private PayPasswordPresenter mPresenter;
    /**
     * True while the account has no pay password yet.
     */
    private boolean isSet;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_modify_pay_pwd;
    }

    @Override
    protected void initViewsAndEvents() {
        mPresenter = new PayPasswordPresenter(this);
        // getIspaypassword() of 0 means no pay password yet; any other value puts the page in
        // change mode.
        isSet = AccountManger.getInstance().getUserInfo().getIspaypassword() == 0;
        initTitle(isSet ? "设置支付密码" : "修改支付密码");
        // In set mode the old field is hidden, and its text is ignored by submit.
        edtOld.setVisibility(isSet ? View.GONE : View.VISIBLE);
    }

    @OnClick(R2.id.tv_submit)
    public void onViewClicked() {
        String old = edtOld.getText().toString().trim();
        String password = edtPassword.getText().toString().trim();
        // Only emptiness of the old password is checked; its format is left to the server check
        // further down.
        if (!isSet && old.isEmpty()) {
            toast("请输入原支付密码");
            return;
        }
        // The whole string must be exactly six ASCII digits: "123456" passes, while "12345" or
        // "12a456" fail.
        if (!password.matches("\\d{6}")) {
            toast("请输入6位数字支付密码");
            return;
        }
        // The confirmation is compared only after the format check, so a wrong length is reported
        // before a mismatch.
        if (!password.equals(edtConfirm.getText().toString().trim())) {
            toast("两次密码输入不一致");
            return;
        }
        // In set mode there is no old password to verify, so the save request goes out directly.
        if (isSet) {
            mPresenter.setPayPassword(password, saved);
            return;
        }
        // old and password are effectively final locals, which is what lets the callback use them
        // once the check answers.
        mPresenter.checkPayPassword(old, new CommonBack<CheckPayPassBean>() {
            @Override
            public void getSucc(CheckPayPassBean data) {
                // A flag of 1 means the old password matched; any other value stops the change and
                // shows an error.
                if (data.getFalg() == 1) {
                    mPresenter.updatePayPassword(old, password, "1", "", saved);
                } else {
                    toast("原支付密码错误");
                }
            }

            @Override
            public void getError(int code, String msg) {
                toast(msg);
            }
        });
    }

    /**
     * Once saved, the account is marked as having a pay password and the page closes.
     */
    private final CommonBack<BaseBean> saved = new CommonBack<BaseBean>() {
        @Override
        public void getSucc(BaseBean data) {
            toast(data.msg);
            // The message is shown for every answer, but the cached flag changes and the page
            // closes only on code 1.
            if (data.code == 1) {
                UserInfo userInfo = AccountManger.getInstance().getUserInfo();
                userInfo.setIspaypassword(1);
                AccountManger.getInstance().setUserInfo(userInfo);
                finish();
            }
        }

        @Override
        public void getError(int code, String msg) {
            toast(msg);
        }
    };
}
