/*
 * A registration screen driven by click handlers. onViewClicked validates the form and hands
 * requests to two presenters, one for the verification code and one for registration. The
 * presenters answer through getCodeResponse and getRegisterResponse. The only local state is the
 * agreement flag, which gates the register request. A sent code starts TimerUtil on the get-code
 * button, and a successful registration shows the server message and closes this screen.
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

import com.ixvera.base.utils.TimerUtil;
import com.ixvera.magic.login.bean.CodeResponse;
import com.ixvera.magic.login.bean.RegisterResponse;
import com.ixvera.magic.login.presenter.CodePresenter;
import com.ixvera.magic.login.presenter.ICodeView;
import com.ixvera.magic.login.presenter.IRegisterView;
import com.ixvera.magic.login.presenter.RegisterPresenter;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.dialog.ProtocolInstructionDialog;
import com.lxj.xpopup.XPopup;

/**
 * 注册: phone, code sent through the code presenter, password, optional invitation code and the
 * agreement tick; a successful registration goes back to the login screen that opened it.
 */
public class RegisterActivity extends BaseActivity implements IRegisterView, ICodeView {

    // Bound by RegisterActivity_ViewBinding.
    EditText edtPhone;
    EditText edtCode;
    TextView tvLoginGetCode;
    EditText edtPassword;
    TextView tvRegister;
    LinearLayout llytAgree;
    ImageView ivShowPassword;
    ImageView ivAgreeCheck;
    EditText edtInvitationCode;
    LinearLayout llRegisterGoLogin;
    TextView tvLoginAgree;
    TextView tvAgreement;
    TextView tvPrivacyProtocol;

    /**
     * Flipped by the tick, its row and its label; register is refused while it is false.
     */
    private boolean isTreaty = false;
    /**
     * Both presenters are created in initViewsAndEvents with this activity as their view, and they
     * deliver their results to the callbacks below.
     */
    private RegisterPresenter mPresenter;
    private CodePresenter mCodePresenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_register;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("注册");
        mPresenter = new RegisterPresenter(this);
        mCodePresenter = new CodePresenter(this);
    }

    /**
     * The form: code, show/hide password, the agreement tick, register and back to login.
     */
    public void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.tv_login_get_code) {
            // Only the phone is checked before asking for a code, and the trimmed number is what
            // gets sent.
            if (TextUtils.isEmpty(edtPhone.getText().toString().trim())) {
                showToast("请输入手机号");
                return;
            }
            // The "1" and empty-string arguments are fixed here; what they select is decided
            // inside CodePresenter.
            mCodePresenter.codeRequest(edtPhone.getText().toString().trim(), "1", "");
        } else if (id == R.id.iv_show_password) {
            // The icon's selected state is the toggle: selected shows the password as plain text,
            // and unselected masks it.
            ivShowPassword.setSelected(!ivShowPassword.isSelected());
            if (ivShowPassword.isSelected()) {
                edtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Puts the cursor back at the end of the text after the display mode changes.
            edtPassword.setSelection(edtPassword.getText().length());
        } else if (id == R.id.llyt_agree || id == R.id.iv_agree_check || id == R.id.tv_login_agree) {
            // The row, the icon and the label all flip the same flag, and the icon is redrawn to
            // match it.
            isTreaty = !isTreaty;
            ivAgreeCheck.setImageResource(isTreaty ? R.mipmap.icon_address_checkbox_checked : R.mipmap.icon_address_checkbox_normal);
        } else if (id == R.id.tv_register) {
            String phone = edtPhone.getText().toString().trim();
            String code = edtCode.getText().toString().trim();
            String password = edtPassword.getText().toString().trim();
            // The checks run in the order phone, code, password, agreement. The first failure
            // shows its message and nothing is sent.
            if (TextUtils.isEmpty(phone)) {
                showToast("请输入手机号");
                return;
            }
            if (TextUtils.isEmpty(code)) {
                showToast("验证码不能为空");
                return;
            }
            if (TextUtils.isEmpty(password)) {
                showToast("密码不能为空");
                return;
            }
            if (!isTreaty) {
                toast("请阅读并同意《注册协议》与《隐私政策》");
                return;
            }
            // The invitation code is optional and is sent trimmed, possibly as an empty string.
            mPresenter.registerRequest(phone, password, code, edtInvitationCode.getText().toString().trim());
        } else if (id == R.id.ll_register_go_login) {
            // Going back to login only closes this screen.
            finish();
        }
    }

    /**
     * The agreement links: their text comes from the server through ProtocolInstructionDialog.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.tv_agreement) {
            // Both links open the same dialog type with a different tag, and the tag selects which
            // text is loaded.
            new XPopup.Builder(this).asCustom(new ProtocolInstructionDialog(this, "tagUserService")).show();
        } else if (v.getId() == R.id.tv_rivacy_protocol) {
            new XPopup.Builder(this).asCustom(new ProtocolInstructionDialog(this, "tagPrivacy")).show();
        }
    }

    @Override
    public void getCodeResponse(CodeResponse response) {
        // A null or unsuccessful response does nothing here. On success the message is shown and
        // TimerUtil is started on the get-code button.
        if (response != null && response.isSucc()) {
            showToast(response.msg);
            new TimerUtil(tvLoginGetCode).timers();
        }
    }

    /**
     * A refusal shows the server's message (isSucc); success shows it too and returns to login.
     */
    @Override
    public void getRegisterResponse(RegisterResponse response) {
        // Only a successful response is handled here: its message is shown and the screen closes.
        // A null or failed response leaves the form as it is and shows nothing.
        if (response != null && response.isSucc()) {
            showToast(response.msg);
            finish();
        }
    }

    @Override
    public void getRegisterAgreement(BaseResponse response) {
        // Not requested: the agreement dialogs load their own text.
    }
}
