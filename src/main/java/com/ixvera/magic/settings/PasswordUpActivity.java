/*
 * Resets a forgotten password from a typed phone number, a verification code and the new password
 * twice. A code of type "2" goes to the typed number once its format passes, and submit hands the
 * phone, code and both passwords to ModifyPasswordPresenter.submitForgetPassword. Code results
 * come back through ICodeView and start the resend countdown only on success.
 */
package com.ixvera.magic.settings;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.utils.InputCheckUtil;
import com.ixvera.base.utils.TimerUtil;
import com.ixvera.magic.settings.bean.CodeResponse;
import com.ixvera.magic.settings.presenter.CodePresenter;
import com.ixvera.magic.settings.presenter.ICodeView;
import com.ixvera.magic.settings.presenter.ModifyPasswordPresenter;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.interfaces.CommonBack;

/**
 * 密码找回：手机号、验证码、新密码
 */
public class PasswordUpActivity extends BaseActivity implements ICodeView {
    @BindView(R2.id.edt_phone)
    EditText edtPhone;
    @BindView(R2.id.edt_code)
    EditText edtCode;
    @BindView(R2.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R2.id.edt_password)
    EditText edtPassword;
    @BindView(R2.id.edt_confirm)
    EditText edtConfirm;

    private CodePresenter mCodePresenter;
    private ModifyPasswordPresenter mPresenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_password_up;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("找回密码");
        mCodePresenter = new CodePresenter(this);
        mPresenter = new ModifyPasswordPresenter(this);
    }

    @OnClick({R2.id.tv_get_code, R2.id.tv_submit})
    public void onViewClicked(View view) {
        // The phone is read on each tap, so submit uses whatever number is in the field at that
        // moment.
        String phone = edtPhone.getText().toString().trim();
        if (view.getId() == R.id.tv_get_code) {
            // Only the code request checks the phone format; submit sends the number as it is.
            if (!InputCheckUtil.checkPhoneNum(phone)) {
                toast("请输入正确的手机号");
                return;
            }
            // Type 2 is the forgotten password code, as the reset request itself says.
            mCodePresenter.codeRequest(phone, "2");
        } else if (view.getId() == R.id.tv_submit) {
            // All four values are only trimmed here; the result comes back through the CommonBack.
            mPresenter.submitForgetPassword(phone, edtCode.getText().toString().trim(),
                    edtPassword.getText().toString().trim(), edtConfirm.getText().toString().trim(),
                    new CommonBack<BaseResponse>() {
                        @Override
                        public void getSucc(BaseResponse data) {
                            toast(data.msg);
                            // The page closes on any success callback without looking at the
                            // response code.
                            finish();
                        }

                        @Override
                        public void getError(int code, String msg) {
                            toast(msg);
                        }
                    });
        }
    }

    @Override
    public void getCodeResponse(CodeResponse data) {
        toast(data.msg);
        // Any other code leaves the get-code text without a countdown, so the user can ask again.
        if (data.code == 1) {
            new TimerUtil(tvGetCode).timers();
        }
    }

    /**
     * This page never calls checkCode, so no response is expected here.
     */
    @Override
    public void checkCodeResponse(BaseResponse data) {
    }
}
