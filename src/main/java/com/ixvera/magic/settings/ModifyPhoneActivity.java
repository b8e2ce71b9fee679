/*
 * Binds a new phone number to the account. The typed number is checked for format before either
 * button does anything, then either a type CODE_TYPE_PHONE code is requested for it or the number
 * and code are posted to the modify-phone URL. A successful change is written into AccountManger
 * before the page closes, so later pages read the new number. Code requests report back through
 * ICodeView, which starts the resend countdown only on success.
 */
package com.ixvera.magic.settings;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.utils.InputCheckUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.TimerUtil;
import com.ixvera.magic.SettingsRequestApi;
import com.ixvera.magic.settings.bean.CodeResponse;
import com.ixvera.magic.settings.presenter.CodePresenter;
import com.ixvera.magic.settings.presenter.ICodeView;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.manager.AccountManger;

/**
 * 绑定新手机号：验证码发到新手机号
 */
public class ModifyPhoneActivity extends BaseActivity implements ICodeView {
    @BindView(R2.id.edt_phone)
    EditText edtPhone;
    @BindView(R2.id.edt_code)
    EditText edtCode;
    @BindView(R2.id.tv_get_code)
    TextView tvGetCode;

    private CodePresenter mCodePresenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_modify_phone;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("绑定新手机号");
        mCodePresenter = new CodePresenter(this);
    }

    @OnClick({R2.id.tv_get_code, R2.id.tv_submit})
    public void onViewClicked(View view) {
        // The number is read from the field on each tap, so the code and the submit can target
        // different numbers if it is edited in between.
        String phone = edtPhone.getText().toString().trim();
        // This check guards both buttons, so an invalid number neither requests a code nor
        // submits.
        if (!InputCheckUtil.checkPhoneNum(phone)) {
            toast("请输入正确的手机号");
            return;
        }
        if (view.getId() == R.id.tv_get_code) {
            // The code is sent to the new, typed number, and uses the same type as the old-number
            // step in OldPasswordActivity.
            mCodePresenter.codeRequest(phone, OldPasswordActivity.CODE_TYPE_PHONE);
        } else if (view.getId() == R.id.tv_submit) {
            String code = edtCode.getText().toString().trim();
            // An empty code stops the submit here; its content is otherwise left to the server.
            if (StringUtils.isEmpty(code)) {
                toast("请输入验证码");
                return;
            }
            submit(phone, code);
        }
    }

    private void submit(String phone, String code) {
        // The request is built and posted directly here rather than through a presenter, and its
        // result arrives asynchronously.
        ProRequest.get(this)
                .setUrl(SettingsRequestApi.getUrl(SettingsRequestApi.URL_MODIFY_PHONE))
                .addParam("mobile", phone)
                .addParam("code", code)
                .build()
                .postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        toast(data.msg);
                        if (data.code == 1) {
                            // phone is the method's argument, so the cached number becomes exactly
                            // what was posted, and only when the response code is 1.
                            AccountManger.getInstance().setPhone(phone);
                            finish();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(msg);
                    }
                });
    }

    @Override
    public void getCodeResponse(CodeResponse data) {
        toast(data.msg);
        // Any other code only shows the message, leaving the get-code text free for another try.
        if (data.code == 1) {
            new TimerUtil(tvGetCode).timers();
        }
    }

    /**
     * This page never calls checkCode, so nothing is expected in this callback.
     */
    @Override
    public void checkCodeResponse(BaseResponse data) {
    }
}
