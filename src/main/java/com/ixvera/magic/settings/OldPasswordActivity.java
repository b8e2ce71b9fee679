/*
 * Verifies the current phone before a new one can be bound. A code of type CODE_TYPE_PHONE is sent
 * to the phone stored in AccountManger, and the typed code is checked through
 * CodePresenter.checkCode. Both answers come back through ICodeView: a good check opens the
 * modify-phone route and closes this page, so back navigation skips the verified step.
 * CODE_TYPE_PHONE is shared with ModifyPhoneActivity.
 */
package com.ixvera.magic.settings;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.TimerUtil;
import com.ixvera.magic.settings.bean.CodeResponse;
import com.ixvera.magic.settings.presenter.CodePresenter;
import com.ixvera.magic.settings.presenter.ICodeView;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.RoutePathCommon;
import com.ixvera.ui.base.manager.AccountManger;

/**
 * 验证原手机号：验证码核对通过后进入绑定新手机号
 */
public class OldPasswordActivity extends BaseActivity implements ICodeView {
    /**
     * Type 4 codes carry the current user's id: both steps of changing the phone use it.
     */
    static final String CODE_TYPE_PHONE = "4";

    @BindView(R2.id.tv_phone)
    TextView tvPhone;
    @BindView(R2.id.edt_code)
    EditText edtCode;
    @BindView(R2.id.tv_get_code)
    TextView tvGetCode;

    private CodePresenter mCodePresenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_old_password;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("验证原手机号");
        mCodePresenter = new CodePresenter(this);
        // Only the masked number is shown; the full number is fetched again on each click.
        tvPhone.setText(StringUtils.desensitization(AccountManger.getInstance().getPhone()));
    }

    @OnClick({R2.id.tv_get_code, R2.id.tv_next})
    public void onViewClicked(View view) {
        // Both the code request and the check use the stored phone, never a typed value.
        String phone = AccountManger.getInstance().getPhone();
        if (view.getId() == R.id.tv_get_code) {
            mCodePresenter.codeRequest(phone, CODE_TYPE_PHONE);
        } else if (view.getId() == R.id.tv_next) {
            String code = edtCode.getText().toString().trim();
            // An empty code is rejected here and no check request is sent.
            if (StringUtils.isEmpty(code)) {
                toast("请输入验证码");
                return;
            }
            // The result arrives later in checkCodeResponse, not as a return value.
            mCodePresenter.checkCode(phone, code, CODE_TYPE_PHONE);
        }
    }

    @Override
    public void getCodeResponse(CodeResponse data) {
        toast(data.msg);
        if (data.code == 1) {
            new TimerUtil(tvGetCode).timers();
        }
    }

    @Override
    public void checkCodeResponse(BaseResponse data) {
        // Only code 1 moves on; any other code shows the message and leaves the user on this page.
        if (data.code == 1) {
            // The next page is started before this one finishes, so the task always has a screen
            // in between.
            routeActivity(RoutePathCommon.ACTIVITY_MODIFY_PHONE);
            finish();
        } else {
            toast(data.msg);
        }
    }
}
