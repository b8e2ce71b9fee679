/*
 * Screen for changing the operation password. It shows the masked mobile number and requests a
 * verification code through ChangePwdCodePresenter. It submits the new password with that code
 * through ChangePwdPresenter. The activity is the view for both presenters, which call back into
 * getChangePwdCodeRes and getChangePwdResponse. onViewClicked handles every bound tap by view id.
 * The presenters are created in initViewsAndEvents, so the code and submit taps rely on that
 * having run first.
 */
package com.ixvera.magic.user;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.utils.StatusBarUtils;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.TimerUtil;
import com.ixvera.magic.login.bean.CodeResponse;
import com.ixvera.magic.user.presenter.ChangePwdCodePresenter;
import com.ixvera.magic.user.presenter.ChangePwdPresenter;
import com.ixvera.magic.user.presenter.IChangePwdCodeView;
import com.ixvera.magic.user.presenter.IChangePwdView;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.manager.AccountManger;

/**
 * @Description: 修改操作密码
 */
public class ChangePwdActivity extends BaseActivity implements IChangePwdView, IChangePwdCodeView {
    @BindView(R2.id.llyt_title)
    LinearLayout llytTitle;
    @BindView(R2.id.edt_change_pwd_phone)
    EditText edtmodifyPasswordPhone;
    @BindView(R2.id.tv_change_pwd_code)
    TextView tvmodifyPasswordCode;
    @BindView(R2.id.edt_change_pwd_code)
    EditText edtmodifyPasswordCode;
    @BindView(R2.id.edt_change_pwd_password)
    EditText edtmodifyPasswordPassword;
    @BindView(R2.id.iv_change_pwd_eye)
    ImageView ivmodifyPasswordEye;

    @BindView(R2.id.edt_change_pwd_conf)
    EditText edtmodifyPassword_conf;
    @BindView(R2.id.iv_change_pwd_eye_conf)
    ImageView ivmodifyPasswordEye_conf;
    @BindView(R2.id.tv_change_pwd_submit)
    TextView tvChangePwdSubmit;

    private ChangePwdPresenter mPresenter;
    private ChangePwdCodePresenter mCodePresenter;

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_change_pwd;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("修改操作密码");
        StatusBarUtils.translucentStatusBar(this, true, false);
        mPresenter = new ChangePwdPresenter(this);
        mCodePresenter = new ChangePwdCodePresenter(this);
        // The field holds the desensitized number, so the code request below reads the raw mobile
        // from the user info rather than from this field.
        edtmodifyPasswordPhone.setText(StringUtils.desensitization(AccountManger.getInstance().getUserInfo().getMobile()));
    }

    @OnClick({R2.id.rl_back, R2.id.tv_change_pwd_code, R2.id.tv_change_pwd_submit,
            R2.id.iv_change_pwd_eye,R2.id.iv_change_pwd_eye_conf})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rl_back) {
            finish();
        } else if (id == R.id.tv_change_pwd_code) {
            // This check reads the masked text, so it only proves that something is displayed; the
            // number actually sent comes from AccountManger.
            if (TextUtils.isEmpty(edtmodifyPasswordPhone.getText().toString().trim())) {
                showToast("手机号不能为空");
                return;
            }
            mCodePresenter.changePwdCodeReq(AccountManger.getInstance().getUserInfo().getMobile());
        } else if (id == R.id.iv_change_pwd_eye) {
            // The icon's selected state records visibility. Selected shows the password as plain
            // text, and unselected masks it.
            ivmodifyPasswordEye.setSelected(!ivmodifyPasswordEye.isSelected());
            if (ivmodifyPasswordEye.isSelected()) {
                edtmodifyPasswordPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                edtmodifyPasswordPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Puts the cursor back at the end of the text after the transformation is swapped.
            edtmodifyPasswordPassword.setSelection(edtmodifyPasswordPassword.getText().length());
        }else if (id == R.id.iv_change_pwd_eye_conf) {
            ivmodifyPasswordEye_conf.setSelected(!ivmodifyPasswordEye_conf.isSelected());
            if (ivmodifyPasswordEye_conf.isSelected()) {
                edtmodifyPassword_conf.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                edtmodifyPassword_conf.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            edtmodifyPassword_conf.setSelection(edtmodifyPassword_conf.getText().length());
        } else if (id == R.id.tv_change_pwd_submit) {
            // Checks run in a fixed order: empty code, empty password, mismatch with the
            // confirmation, then length. Only the first failing check shows a toast.
            final String password = edtmodifyPasswordPassword.getText().toString().trim();
            if (TextUtils.isEmpty(edtmodifyPasswordCode.getText().toString().trim())) {
                showToast("验证码不能为空");
                return;
            }

            if (TextUtils.isEmpty(password)) {
                showToast("密码不能为空");
                return;
            }
            // Both fields are compared trimmed, so "abc123 " typed in both fields matches.
            if (!TextUtils.equals(password, edtmodifyPassword_conf.getText().toString().trim())) {
                showToast("两次输入密码不一致");
                return;
            }
            // The length limit is inclusive on the trimmed text. Five characters are rejected,
            // while six and eighteen pass. The error toast is the field's hint.
            if (password.length() < 6 || password.length() > 18) {
                toast(edtmodifyPasswordPassword.getHint().toString());
                return;
            }
            // The trimmed password and the trimmed code are sent; the confirmation field is not
            // sent.
            mPresenter.changePwdRequest(edtmodifyPasswordPassword.getText().toString().trim(), edtmodifyPasswordCode.getText().toString().trim());
        }
    }

    @Override
    public void getChangePwdResponse(BaseResponse response) {
        // Any non-null response shows its msg and closes the screen, with no check of the response
        // beyond that; a null response does nothing.
        if (response != null) {
            showToast(response.msg);
            finish();
        }
    }

    @Override
    public void getChangePwdCodeRes(CodeResponse response) {
        if (response != null) {
            showToast(response.msg);
            // Each code response that arrives runs a new TimerUtil on the code button.
            new TimerUtil(tvmodifyPasswordCode).timers();
        }
    }
}
