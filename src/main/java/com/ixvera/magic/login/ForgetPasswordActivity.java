/*
 * Lets a user reset a forgotten password (the title 忘记密码 means "forgot password") by requesting a
 * verification code for a phone number and then submitting that code with a new password. Every
 * click on the bound views goes to onViewClicked, which checks the inputs and passes them to one
 * of two presenters. The presenters answer through the two view-interface callbacks at the end.
 * Those callbacks toast the server message, then either start TimerUtil on the code button or
 * close the screen. Clicks need initViewsAndEvents to have assigned both presenter fields first,
 * since they are null until then.
 */
package com.ixvera.magic.login;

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
import com.ixvera.base.utils.TimerUtil;
import com.ixvera.magic.login.bean.CodeResponse;
import com.ixvera.magic.login.presenter.ForgetPresenter;
import com.ixvera.magic.login.presenter.ForgetPwdCodePresenter;
import com.ixvera.magic.login.presenter.IForgetCodeView;
import com.ixvera.magic.login.presenter.IForgetView;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.ui.base.BaseActivity;

/**
 * 忘记密码
 */
public class ForgetPasswordActivity extends BaseActivity implements IForgetView, IForgetCodeView {


    /**
     * Assigned by ForgetPasswordActivity_ViewBinding from the layout, and set back to null by its
     * unbind.
     */
    @BindView(R2.id.edt_forget_password_phone)
    EditText edtForgetPasswordPhone;
    @BindView(R2.id.tv_forget_password_code)
    TextView tvForgetPasswordCode;
    @BindView(R2.id.edt_forget_password_code)
    EditText edtForgetPasswordCode;
    @BindView(R2.id.edt_forget_password_password)
    EditText edtForgetPasswordPassword;
    @BindView(R2.id.iv_forget_password_eye)
    ImageView ivForgetPasswordEye;
    @BindView(R2.id.edt_forget_password_conf)
    EditText edtForgetPassword_conf;
    @BindView(R2.id.iv_forget_password_eye_conf)
    ImageView ivForgetPasswordEye_conf;
    @BindView(R2.id.tv_forget_password_submit)
    TextView tvForgetPasswordSubmit;

    private boolean isEyePassword = true;
    @BindView(R2.id.llyt_title)
    LinearLayout llytTitle;
    /**
     * Takes the phone, code and new password; its result comes back through getForgetResponse.
     */
    private ForgetPresenter mPresenter;
    /**
     * Requests a verification code for a phone number; its result comes back through
     * getForgetPwdCodeRes.
     */
    private ForgetPwdCodePresenter mCodePresenter;

    /**
     * No extras are read from the launching intent.
     */
    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("忘记密码");
        StatusBarUtils.translucentStatusBar(this, true, false);
        // Both presenters get this activity as their view, so their results arrive on the callback
        // methods below.
        mPresenter = new ForgetPresenter(this);
        mCodePresenter = new ForgetPwdCodePresenter(this);
    }

    /**
     * One handler for five views, and the binding class sends each of their clicks here; the view
     * id picks the branch.
     */
    @OnClick({R2.id.rl_back, R2.id.tv_forget_password_code, R2.id.tv_forget_password_submit, R2.id.iv_forget_password_eye, R2.id.iv_forget_password_eye_conf})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rl_back) {
            finish();

        } else if (id == R.id.tv_forget_password_code) {
            // The phone is trimmed before the empty check and again before sending, so input of
            // only spaces counts as empty and shows the "phone number cannot be empty" toast.
            if (TextUtils.isEmpty(edtForgetPasswordPhone.getText().toString().trim())) {
                showToast("手机号不能为空");
                return;
            }
            mCodePresenter.forgetPwdCodeReq(edtForgetPasswordPhone.getText().toString().trim());

        } else if (id == R.id.iv_forget_password_eye) {
            // The eye's selected state is the show/hide flag: selected shows plain text and
            // unselected masks it, so two taps return to masked.
            ivForgetPasswordEye.setSelected(!ivForgetPasswordEye.isSelected());
            if (ivForgetPasswordEye.isSelected()) {
                edtForgetPasswordPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                edtForgetPasswordPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Swapping the transformation method can move the cursor, so it is put back at the end
            // of the text.
            edtForgetPasswordPassword.setSelection(edtForgetPasswordPassword.getText().length());
        } else if (id == R.id.tv_forget_password_submit) {
            String password = edtForgetPasswordPassword.getText().toString().trim();

            // The checks run in this order and stop at the first failure: code present, password
            // present, confirmation equal, length from 6 to 18.
            if (TextUtils.isEmpty(edtForgetPasswordCode.getText().toString().trim())) {
                showToast("验证码不能为空");
                return;
            }
            if (TextUtils.isEmpty(password)) {
                showToast("密码不能为空");
                return;
            }
            // Compares the trimmed password with the confirmation text as entered; for example,
            // "abc123" against "abc124" shows the "passwords differ" toast.
            if (!TextUtils.equals(password, edtForgetPassword_conf.getText().toString())) {
                showToast("两次输入密码不一致");
                return;
            }
            // Length is counted after trimming: 5 characters are rejected, 6 and 18 pass, and 19
            // are rejected; the rejection message is the password field's hint text.
            if (password.length() < 6 || password.length() > 18) {
                toast(edtForgetPasswordPassword.getHint().toString());
                return;
            }
            mPresenter.forgetRequest(edtForgetPasswordPhone.getText().toString().trim(), edtForgetPasswordCode.getText().toString().trim(), edtForgetPasswordPassword.getText().toString().trim());

        } else if (id == R.id.iv_forget_password_eye_conf) {
            // Same toggle as the first eye, applied on its own to the confirmation field.
            ivForgetPasswordEye_conf.setSelected(!ivForgetPasswordEye_conf.isSelected());
            if (ivForgetPasswordEye_conf.isSelected()) {
                edtForgetPassword_conf.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                edtForgetPassword_conf.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            edtForgetPassword_conf.setSelection(edtForgetPassword_conf.getText().length());
        }
    }


    /**
     * Called with the reset result. A null response does nothing; otherwise the server message is
     * toasted, and the screen closes only when isSucc(false) is true.
     */
    @Override
    public void getForgetResponse(BaseResponse forgetResponse) {
        if (forgetResponse != null) {
            showToast(forgetResponse.msg);
            if (forgetResponse.isSucc(false)) {
                finish();
            }
        }
    }


    @Override
    public void getForgetPwdCodeRes(CodeResponse forgetCodeResponse) {
        if (forgetCodeResponse != null) {
            showToast(forgetCodeResponse.msg);
            if (forgetCodeResponse.isSucc(false)) {
                // Only a successful code request starts TimerUtil on the code button; a failed one
                // leaves the button as it was.
                new TimerUtil(tvForgetPasswordCode).timers();
            }
        }
    }


}
