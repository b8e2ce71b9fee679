/*
 * Changes the login password from a new password and its confirmation, both trimmed and handed to
 * ModifyPasswordPresenter.submitPassword. The presenter is created in initViewsAndEvents, before
 * the submit click can use it. The page closes only when the response code is 1.
 */
package com.ixvera.magic.settings;

import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.magic.settings.presenter.ModifyPasswordPresenter;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.interfaces.CommonBack;

/**
 * 修改登录密码：新密码输入两次
 */
public class ModifyPwdActivity extends BaseActivity {
    @BindView(R2.id.edt_password)
    EditText edtPassword;
    @BindView(R2.id.edt_confirm)
    EditText edtConfirm;

    private ModifyPasswordPresenter mPresenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_modify_pwd;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("修改登录密码");
        // This is the only presenter the page needs; it is not an ICodeView and asks for no
        // verification code.
        mPresenter = new ModifyPasswordPresenter(this);
    }

    @OnClick(R2.id.tv_submit)
    public void onViewClicked() {
        // The presenter checks the input and shows the outcome; the page closes once it is saved.
        mPresenter.submitPassword(edtPassword.getText().toString().trim(), edtConfirm.getText().toString().trim(),
                new CommonBack<BaseResponse>() {
                    @Override
                    public void getSucc(BaseResponse data) {
                        // A success callback with any other code leaves the page open and shows
                        // nothing from here.
                        if (data.code == 1) {
                            finish();
                        }
                    }

                    @Override
                    public void getError(int code, String msg) {
                        // Errors show the presenter's message and keep the typed values for
                        // another try.
                        toast(msg);
                    }
                });
    }
}
