/*
 * Runs the login screen. It collects a phone number plus either a password or an SMS code,
 * requires the agreement toggle before login or WeChat sign-in, and passes requests to
 * LoginPresenter and CodePresenter, which answer through the ILoginView and ICodeView callbacks
 * below. Two booleans, isTreaty and isCodeLogin, carry the screen state that onViewClicked reads
 * to choose checks and endpoints. WeChat authorization goes through UMShareAPI into authListener
 * and then otherLogin, where a -999 reply hands the raw auth map to BindPhoneActivity. On creation
 * an update check may open VersionWindow over the root layout.
 */
package com.ixvera.magic.login;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.BaseGoto;
import com.ixvera.base.utils.ClickUtil;
import com.ixvera.base.utils.TimerUtil;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.magic.LoginRequestApi;
import com.ixvera.magic.login.bean.CodeResponse;
import com.ixvera.magic.login.bean.LoginResponse;
import com.ixvera.magic.login.presenter.CodePresenter;
import com.ixvera.magic.login.presenter.ICodeView;
import com.ixvera.magic.login.presenter.ILoginView;
import com.ixvera.magic.login.presenter.LoginPresenter;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.share.utils.UMShareUtils;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.bean.TreatyBean;
import com.ixvera.ui.base.bean.VersionBean;
import com.ixvera.ui.base.dialog.VersionWindow;
import com.ixvera.ui.base.http.MyBaseResponse;
import com.ixvera.ui.base.manager.AccountManger;
import com.ixvera.ui.base.utils.CommonConfig;
import com.blankj.utilcode.util.AppUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.Serializable;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Implements both view interfaces so one activity receives the callbacks of the login presenter
 * and the code presenter created in initViewsAndEvents.
 */
public class LoginActivity extends BaseActivity implements ILoginView, ICodeView {

    @BindView(R2.id.edt_phone)
    EditText edtPhone;
    @BindView(R2.id.edt_password)
    EditText edtPassword;
    @BindView(R2.id.cb_treaty)
    ImageView cbTreaty;
    @BindView(R2.id.rootView_login)
    RelativeLayout mRootView;
    @BindView(R2.id.tv_login_get_code)
    TextView tvLoginGetCode;
    @BindView(R2.id.tv_login_type)
    TextView tvLoginType;
    @BindView(R2.id.iv_show_password)
    ImageView ivShowPassword;
    // Bound by LoginActivity_ViewBinding.
    TextView tvLogin, tvRegist, tvForgetPsd, tvLoginAgree, tvRegistrationProtocol, tvPrivacyProtocol;
    ImageView imgLoginByWchat;

    private VersionWindow mVersionWindow;

    /**
     * Starts false, so login and WeChat sign-in are refused until the agreement icon or its text
     * is tapped. Each tap flips the flag and swaps the checkbox image.
     */
    private boolean isTreaty = false;
    /**
     * False means password mode, where edtPassword holds a password and loginRequest is called.
     * True means edtPassword holds the SMS code and codeLoginRequest is called.
     */
    private boolean isCodeLogin = false;
    private LoginPresenter mPresenter;
    private CodePresenter mCodePresenter;


    /**
     * Receives the UMeng authorization result started from the WeChat button. Only WEIXIN and QQ
     * results with a non-empty map reach otherLogin; other platforms fall through the switch and
     * are ignored.
     */
    private UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

            switch (platform) {
                case WEIXIN:
                case QQ:
                    if (data != null && data.size() > 0) {
                        otherLogin(platform, data);
                    }
                    break;

            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Toast.makeText(mActivity, "失败：" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(mActivity, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    protected void initPUserInfo() {
        super.initPUserInfo();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViewsAndEvents() {
        initStatusBar(false);
        // Both presenters are built here, before any click can reach onViewClicked, which uses
        // them without null checks.
        mPresenter = new LoginPresenter(this);
        mCodePresenter = new CodePresenter(this);

        // The version check runs once each time the screen is created.
        getVersion();
    }

    /**
     * Removes every character outside a-z, A-Z and 0-9 as the user types. For example "ab c!1"
     * becomes "abc1", with the cursor placed at its end.
     */
    private void addTextWatcher(EditText evPwd) {
        evPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = evPwd.getText().toString();
                String cleaned = Pattern.compile("[^a-zA-Z0-9]").matcher(text).replaceAll("").trim();
                // The equality check ends the recursion. setText fires onTextChanged again, but
                // the cleaned text then equals itself, so nothing is rewritten.
                if (!text.equals(cleaned)) {
                    evPwd.setText(cleaned);
                    evPwd.setSelection(cleaned.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 控件点击事件
     */
    @OnClick({R2.id.tv_login, R2.id.img_login_by_wchat,
        R2.id.tv_forget_psd, R2.id.tv_regist, R2.id.tv_login_agree, R2.id.tv_rivacy_protocol,
        R2.id.tv_registration_protocol, R2.id.tv_login_type, R2.id.tv_login_get_code,
        R2.id.iv_show_password,R2.id.cb_treaty})
    public void onViewClicked(View v) {
        // 防止快速点击
        if (v.getId() != R.id.tv_login_agree && v.getId() != R.id.cb_treaty  &&  !ClickUtil.canClick())
            return;

        // The agreement icon and text skip the ClickUtil throttle above, so they react to every
        // tap. All other controls return early when the throttle refuses.
        if (v.getId() == R.id.tv_login_type) {
            if (isCodeLogin) {
                isCodeLogin = false;
            } else {
                isCodeLogin = true;
            }
            // Both modes share edtPassword, so the field is cleared on every switch to keep a
            // password from being sent as a code or the other way round.
            edtPassword.setText("");
            // The UI shown is chosen from the label text, not from isCodeLogin. The label and the
            // flag flip independently, so they only agree if the layout's starting label matches
            // the flag's starting value of false.
            if (tvLoginType.getText().toString().trim().equals("密码登录")) {
                tvLoginType.setText("验证码登录");
                tvLoginType.setTextColor(Color.parseColor("#759FFF"));
                tvLoginGetCode.setVisibility(View.GONE);
                // Password mode uses masked text input and shows the eye icon.
                edtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                edtPhone.setHint(getString(R.string.login2_input_phone));
                edtPassword.setHint("请输入密码");
                ivShowPassword.setVisibility(View.VISIBLE);
                Drawable drawables = getResources().getDrawable(R.mipmap.ic_login_password);
                // setCompoundDrawables draws nothing without bounds, so the bounds are set from
                // the drawable's minimum size.
                drawables.setBounds(0, 0, drawables.getMinimumWidth(), drawables.getMinimumHeight());
                edtPassword.setCompoundDrawables(drawables, null, null, null);
            } else {
                tvLoginType.setText("密码登录");
                tvLoginType.setTextColor(Color.parseColor("#333333"));
                tvLoginGetCode.setVisibility(View.VISIBLE);
                // Code mode switches to a numeric keypad and hides the eye icon, since a code
                // needs no reveal toggle.
                edtPassword.setInputType(InputType.TYPE_CLASS_NUMBER);
                edtPhone.setHint(getString(R.string.login2_input_phone));
                edtPassword.setHint(getString(R.string.login2_input_code));
                ivShowPassword.setVisibility(View.GONE);
                Drawable drawables = getResources().getDrawable(R.mipmap.ic_login_code);
                drawables.setBounds(0, 0, drawables.getMinimumWidth(), drawables.getMinimumHeight());
                edtPassword.setCompoundDrawables(drawables, null, null, null);
            }
        } else if (v.getId() == R.id.iv_show_password ) {
            // The icon's selected state is the only record of visibility: selected shows plain
            // text, unselected masks it.
            ivShowPassword.setSelected(!ivShowPassword.isSelected());
            if (ivShowPassword.isSelected()) {
                edtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Puts the cursor back at the end of the text after the transformation change.
            edtPassword.setSelection(edtPassword.getText().length());
        } else if (v.getId() == R.id.tv_login_get_code) {
            if (TextUtils.isEmpty(edtPhone.getText().toString().trim())) {
                ToastUtils.showCustom(LoginActivity.this, "请输入手机号");
                return;
            }
            // Code type "3" and the empty third argument go to CodePresenter unchanged. The
            // countdown starts only when getCodeResponse sees a successful reply.
            mCodePresenter.codeRequest(edtPhone.getText().toString().trim(), "3", "");
        } else if (v.getId() == R.id.tv_login) {
            //登录
            if (!isTreaty) {
                toast("请阅读并同意《注册协议》与《隐私政策》");
                return;
            }
            if (TextUtils.isEmpty(edtPhone.getText().toString().trim())) {
                showToast("请输入手机号");
                return;
            }
            if (!isCodeLogin) {
                //密码
                if (TextUtils.isEmpty(edtPassword.getText().toString().trim())) {
                    showToast("密码不能为空");
                    return;
                }
                // isCodeLogin decides the endpoint; both paths require a non-empty phone, an empty
                // second field and unchecked agreement are rejected first.
                mPresenter.loginRequest(edtPhone.getText().toString().trim(), edtPassword.getText().toString().trim());
            } else {
                //验证码登陆
                if (TextUtils.isEmpty(edtPassword.getText().toString().trim())) {
                    showToast("验证码不能为空");
                    return;
                }
                mPresenter.codeLoginRequest(edtPhone.getText().toString().trim(), edtPassword.getText().toString().trim());
            }

        } else if (v.getId() == R.id.tv_login_agree || v.getId() == R.id.cb_treaty) {
            if (!isTreaty) {
                cbTreaty.setImageResource(R.mipmap.icon_address_checkbox_checked);
            } else {
                cbTreaty.setImageResource(R.mipmap.icon_address_checkbox_normal);
            }
            // The flag is flipped after the image is chosen, so the image always reflects the new
            // state.
            isTreaty = !isTreaty;
        } else if (v.getId() == R.id.tv_regist) {
            //注册
            Intent intent = new Intent(mActivity, RegisterActivity.class);
            // Registration and forgotten-password screens open without finishing this one, so Back
            // returns here.
            mActivity.startActivity(intent);
        } else if (v.getId() == R.id.tv_forget_psd) {
            //忘记密码
            openActivity(ForgetPasswordActivity.class);
        } else if (v.getId() == R.id.img_login_by_wchat) {
            // WeChat sign-in uses the same agreement check as the login button.
            if (!isTreaty) {
                toast("请阅读并同意《注册协议》与《隐私政策》");
                return;
            }
            // Authorization starts only when WeChat is installed; otherwise a toast is shown and
            // nothing is sent.
            if (UMShareAPI.get(this).isInstall(LoginActivity.this, SHARE_MEDIA.WEIXIN)) {
                UMShareConfig config = new UMShareConfig();
                config.isNeedAuthOnGetUserInfo(true);
                // The config is applied before authWx so that it covers this authorization.
                UMShareAPI.get(this).setShareConfig(config);

                UMShareUtils.getInstance().authWx(LoginActivity.this, authListener);

            } else {
                toast("请先安装微信");
            }
        } else if (v.getId() == R.id.tv_registration_protocol) {
            // Both agreement links call getConfig with a tag. The server reply supplies the title
            // and body shown in the web view.
            getConfig("tagUserService");
        } else if (v.getId() == R.id.tv_rivacy_protocol) {
            getConfig("tagPrivacy");
        }
    }

    @Override
    public void getLoginResponse(LoginResponse response) {
        // A null response is dropped silently. Otherwise the message is toasted whether or not
        // login succeeded, and the app navigates only when data is present.
        if (response == null) return;
        showToast(response.msg);

        if (response.data != null) {
            AccountManger.getInstance().setUserInfo(response.data);
            // The phone stored here comes from the input field, whereas otherLogin takes it from
            // the server's getMobile.
            AccountManger.getInstance().setPhone(edtPhone.getText().toString().trim());
            AccountManger.getInstance().setUserToken(response.data.getToken());

            // Each login path in this class writes the user info and token before calling
            // CommonConfig.setHeaders, and only then leaves the screen.
            CommonConfig.setHeaders();
            routeActivity("/home/MainActivity");
            finish();
        }
    }

    @Override
    public void getWXLoginResponse(LoginResponse response, Map<String, String> data) {
        if (response != null) {

            // Code -999 is handled by opening BindPhoneActivity with the social map under key
            // qqwxmap. With a null or empty map, nothing opens.
            if (response.code == -999) {
                //绑定手机号
                if (data != null && data.size() > 0) {
                    Intent intent = new Intent(mActivity, BindPhoneActivity.class);
                    Bundle bundle = new Bundle();
                    // The cast succeeds only if the map instance is serializable at runtime;
                    // otherwise a ClassCastException is thrown here.
                    bundle.putSerializable("qqwxmap", (Serializable) data);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            } else {
                //登录成功
                if (response.data != null) {
                    AccountManger.getInstance().setUserInfo(response.data);
                    AccountManger.getInstance().setUserToken(response.data.getToken());
                    CommonConfig.setHeaders();

                    // This success path finishes without routing to /home/MainActivity, unlike
                    // getLoginResponse and otherLogin.
                    finish();
                }
            }
            // Toasted for every non-null response, including the -999 bind case.
            showToast(response.msg);
        }

    }

    /**
     * 验证码获取成功
     */
    @Override
    public void getCodeResponse(CodeResponse response) {
        // A null or unsuccessful reply is ignored. On success the message is toasted and a
        // TimerUtil countdown runs on the get-code text.
        if (response != null && response.isSucc()) {
            showToast(response.msg);
            new TimerUtil(tvLoginGetCode).timers();
        }
    }

    /**
     * 获取用户协议
     */
    private void getConfig(String type) {
        // Failures are swallowed by the empty onFail, so a broken link gives no feedback.
        ProRequest.get(mActivity)
            .setUrl(LoginRequestApi.getUrl("/api/user/getUserTreaty"))
            .addParam("type", type).build()
            .postAsync(new ICallback<MyBaseResponse<TreatyBean>>() {
                @Override
                public void onSuccess(MyBaseResponse<TreatyBean> response) {
                    // The web view opens only when both the response and its data are non-null.
                    if (response != null && response.data != null) {
                        if (response.data != null) {
                            BaseGoto.toWebView(mActivity, response.data.getName(), response.data.getTreaty(),R.color.white, R.mipmap.ic_back_black,true);
                        }
                    }
                }

                @Override
                public void onFail(int code, String msg) {

                }
            });
    }

    /**
     * qq、微信登录
     */
    private void otherLogin(SHARE_MEDIA share_media, final Map<String, String> data) {
        // Only the unionid from the auth map is sent, with type 1. The full map is kept by the
        // final parameter so the bind screen can receive it.
        ProRequest.get(mActivity)
            .setUrl(LoginRequestApi.getUrl("/api/user/wxlogin"))
            .addParam("wx_unionid", data.get("unionid"))
            .addParam("type", 1)
            .build()
            .postAsync(true, new ICallback<LoginResponse>() {
                @Override
                public void onSuccess(LoginResponse response) {
                    // The branches are checked in order: -999 opens the bind screen, then isSucc
                    // stores the account, and any other reply only toasts its message.
                    if (response.code == -999) {
                        //绑定手机号
                        if (data != null && data.size() > 0) {
                            Intent intent = new Intent(mActivity, BindPhoneActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("qqwxmap", (Serializable) data);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    } else if (response.isSucc()) {
                        if (response.data != null) {
                            AccountManger.getInstance().setUserInfo(response.data);
                            // A social login has no typed phone, so the number comes from the
                            // server's user data.
                            AccountManger.getInstance().setPhone(response.data.getMobile());
                            AccountManger.getInstance().setUserToken(response.data.getToken());
                            CommonConfig.setHeaders();
                            routeActivity("/home/MainActivity");
                            finish();
                        }
                    } else {
                        showToast(response.msg);
                    }

                }

                @Override
                public void onFail(int code, String msg) {
                    // Transport failures show the message given by the callback.
                    showToast(msg);
                }
            });
    }

    @Override
    protected boolean setStatusBarTrans() {
        return true;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to UMShareAPI so that an authorization returning through
        // onActivityResult reaches authListener.
        UMShareAPI.get(LoginActivity.this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back exits the whole app rather than closing only this screen.
        AppUtils.exitApp();
    }

    private void getVersion() {
        ProRequest.get(this).setUrl(LoginRequestApi.getUrl("/version/findNewAppVersion")).build().postAsync(true, new ICallback<BaseBean<VersionBean.DataDTO>>() {
            @Override
            public void onSuccess(BaseBean<VersionBean.DataDTO> bean) {
                // Null responses, null data or a null appurl all skip the update window.
                if (bean != null && bean.getData() != null) {
                    if (bean.getData().getAppurl() != null) {
                        // The window opens only when the server version code is strictly greater
                        // than the installed one. For example, server 12 against installed 11
                        // shows it; 11 against 11 does not.
                        if (bean.getData().getAppversion() > AppUtils.getAppVersionCode()) {
                            mVersionWindow = new VersionWindow(LoginActivity.this, bean.getData());
                            // The popup is anchored to mRootView with no gravity at offset 0,0.
                            mVersionWindow.showAtLocation(mRootView, Gravity.NO_GRAVITY, 0, 0);
                        }
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

}
