/*
 * A change-password form. A tap on submit checks only that the new password is not empty, then
 * posts both fields in one request. The result message is always shown, and the screen closes only
 * on code 1.
 */
package com.ixvera.magic.settings;

import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.magic.SettingsRequestApi;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;

/**
 * 修改密码：新密码与确认密码直接提交，由服务端核对两次输入
 */
public class ChangePasswordActivity extends BaseActivity {
    @BindView(R2.id.edt_password)
    EditText edtPassword;
    @BindView(R2.id.edt_confirm)
    EditText edtConfirm;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("修改密码");
    }

    @OnClick(R2.id.tv_submit)
    public void onViewClicked() {
        String password = edtPassword.getText().toString().trim();
        // The confirmation field is not checked here, so an empty one is sent as an empty string.
        if (StringUtils.isEmpty(password)) {
            toast("请输入新密码");
            return;
        }
        ProRequest.get(this)
                .setUrl(SettingsRequestApi.getUrl(SettingsRequestApi.URL_CHANGE_PASSWORD))
                .addParam("password_code", password)
                .addParam("password", edtConfirm.getText().toString().trim())
                .build()
                .postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        toast(data.msg);
                        // Any code other than 1 keeps the form open for another try.
                        if (data.code == 1) {
                            finish();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(msg);
                    }
                });
    }
}
