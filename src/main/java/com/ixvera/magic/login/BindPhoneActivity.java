/*
 * Binds a phone number to a QQ or WeChat account before logging in. The social account data
 * arrives as a map in the "qqwxmap" extra. The get-code button asks CodePresenter for an SMS code,
 * and the submit button passes phone, code, password, invite code and the same map to
 * LoginPresenter.socialLoginRequest. On a result carrying data, getWXLoginResponse stores the user
 * and token, refreshes the common headers and routes to /home/MainActivity while finishing other
 * screens.
 */
package com.ixvera.magic.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.base.utils.InputCheckUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.TimerUtil;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.magic.R;
import com.ixvera.magic.R2;
import com.ixvera.magic.login.bean.CodeResponse;
import com.ixvera.magic.login.bean.LoginResponse;
import com.ixvera.magic.login.presenter.CodePresenter;
import com.ixvera.magic.login.presenter.ICodeView;
import com.ixvera.magic.login.presenter.ILoginView;
import com.ixvera.magic.login.presenter.LoginPresenter;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.manager.AccountManger;
import com.ixvera.ui.base.utils.CommonConfig;

import java.util.Map;

/**
 *  绑定手机号码
 */
public class BindPhoneActivity extends BaseActivity implements ILoginView, ICodeView {


    @BindView(R2.id.img_back)
    ImageView imgBack;
    @BindView(R2.id.ed_bind_phone)
    EditText edBindPhone;
    @BindView(R2.id.ed_bind_code)
    EditText edBindCode;
    @BindView(R2.id.tv_bind_get_code)
    TextView tvBindGetCode;
    @BindView(R2.id.edt_password)
    EditText edtPassword;
    @BindView(R2.id.iv_show_password)
    ImageView ivShowPassword;
    @BindView(R2.id.ed_bind_invite)
    EditText edBindInvite;
    @BindView(R2.id.iv_code_see)
    ImageView ivCodeSee;
    @BindView(R2.id.tv_bind_submit)
    TextView tvBindSubmit;
    private CodePresenter mCodePresenter;
    private LoginPresenter mPresenter;

    /**
     * Must be non-null before the get-code click, which calls mMap.get. The map is also forwarded
     * unchanged on submit.
     */
    private Map<String, String> mMap;
    /**
     * True while the password field is masked, so the first tap on its eye icon reveals the text.
     */
    private boolean isEyePassword = true;
    private boolean isEyeInvite = true;


    @Override
    protected void getIntentData(Intent intent) {
        // The launch intent must carry extras with a map under "qqwxmap". The cast is unchecked,
        // so keys and values are assumed to be strings.
        mMap = (Map<String, String>) getIntent().getExtras().get("qqwxmap");

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("绑定手机号");

        // Both presenters take this activity as their view. Results return through getCodeResponse
        // and getWXLoginResponse.
        mPresenter = new LoginPresenter(this);
        mCodePresenter = new CodePresenter(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields marked @BindView stay null until this call, so any code that touches them must
        // run after it.
        ButterKnife.bind(this);
    }
    /**
     * One handler serves all five views and tells them apart by id. R2 ids are used in the
     * annotation and R ids in the comparisons.
     */
    @OnClick({R2.id.img_back, R2.id.tv_bind_get_code, R2.id.iv_show_password, R2.id.iv_code_see, R2.id.tv_bind_submit})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_back) {
            finish();
        } else if (view.getId() == R.id.tv_bind_get_code) {//发送验证码
            String phone = edBindPhone.getText().toString().trim();
            if (StringUtils.isEmpty(phone)) {
                showToast("手机号不能为空");
            } else {
                String wx_or_qq = null;
                // TextUtils.isEmpty also treats a missing key as empty. For example, a map without
                // "unionid" yields "qq_unionid", and {"unionid":"abc"} yields "wx_unionid".
                if (TextUtils.isEmpty(mMap.get("unionid"))) {
                    wx_or_qq = "qq_unionid";
                } else {

                    wx_or_qq = "wx_unionid";
                }
                // The phone is only checked for emptiness here. The format check runs only on
                // submit.
                mCodePresenter.codeRequest(edBindPhone.getText().toString().trim(), "5", wx_or_qq);
            }
        } else if (view.getId() == R.id.iv_show_password) {
            if (isEyePassword) {
                // HideReturnsTransformationMethod shows plain text, and
                // PasswordTransformationMethod masks it again on the next tap.
                edtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            isEyePassword = !isEyePassword;

        } else if (view.getId() == R.id.iv_code_see) {
            if (isEyeInvite) {
                edBindInvite.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                edBindInvite.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            isEyeInvite = !isEyeInvite;
        } else if (view.getId() == R.id.tv_bind_submit) {
            String phone = edBindPhone.getText().toString().trim();
            String code = edBindCode.getText().toString().trim();
            // Checks run in order (empty phone, phone format, empty code) and stop at the first
            // failure with a toast. Password and invite code are not checked, so they may be sent
            // as empty strings.
            if (StringUtils.isEmpty(phone)) {
                ToastUtils.show(mActivity, "请输入手机号");
                return;
            }
            if (!InputCheckUtil.checkPhoneNum(phone)) {
                ToastUtils.show(mActivity, "请输入正确的手机号");
                return;
            }
            if (StringUtils.isEmpty(code)) {
                ToastUtils.show(mActivity, "请输入验证码");
                return;
            }
            mPresenter.socialLoginRequest(phone, code, edtPassword.getText().toString().trim(), edBindInvite.getText().toString().trim(), "5", mMap);

        }
    }


    @Override
    public void getCodeResponse(CodeResponse response) {
        if (response != null) {
            // The countdown on the get-code button starts only on success. A failed response shows
            // nothing.
            if (response.isSucc()) {
                showToast(response.msg);
                new TimerUtil(tvBindGetCode).timers();
            }
        }

    }

    /**
     * This screen reacts only to social-login results, so plain login results are ignored.
     */
    @Override
    public void getLoginResponse(LoginResponse response) {


    }

    @Override
    public void getWXLoginResponse(LoginResponse response, Map<String, String> map) {
        // The server message is shown for any non-null response, even one without data. Only a
        // response with data goes on to log in.
        if (response != null) {
            showToast(response.msg);
        }
        if (response != null && response.data != null) {
            // User info and token are stored before CommonConfig.setHeaders runs, so the header
            // refresh follows the new token.
            AccountManger.getInstance().setUserInfo(response.data);
            AccountManger.getInstance().setUserToken(response.data.getToken());
            CommonConfig.setHeaders();
            routeActivity("/home/MainActivity");
            // Runs after the route to the main screen so that the other open activities are
            // finished.
            routeFinshOtherActivity("/home/MainActivity");
        }
    }
}
