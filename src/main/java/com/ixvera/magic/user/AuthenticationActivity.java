/*
 * Real-name verification screen. A confirm tap, gated by ClickUtil, calls idCard. idCard needs a
 * logged-in account and two non-empty fields, then posts the ID number and real name to the check
 * endpoint. A successful reply refreshes the stored user info, shows a toast and closes the
 * screen. Failures and unsuccessful replies change nothing.
 */
package com.ixvera.magic.user;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.utils.ClickUtil;
import com.ixvera.magic.UserRequestApi;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.manager.AccountManger;

/**
 * @Description: 实名认证页面
 */
public class AuthenticationActivity extends BaseActivity{

    @BindView(R2.id.et_name)
    EditText etName;
    @BindView(R2.id.et_idCard)
    EditText etIdCard;
    @BindView(R2.id.tv_confirm)
    TextView tvConfirm;
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_authentication;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("实名认证");
    }


    @OnClick(R2.id.tv_confirm)
    public void onClick() {
        if (ClickUtil.canClick()) {
            idCard();
        }
    }

    /**
     * Returns without any message when no account is logged in.
     */
    private void idCard(){
        if(!AccountManger.getInstance().isLogin()){
            return;
        }
        if(TextUtils.isEmpty(etName.getText().toString())){
            // Each field's hint text doubles as its error toast, so changing a hint in the layout
            // also changes the message.
            toast(etName.getHint().toString());
            return;
        }

        if(TextUtils.isEmpty(etIdCard.getText().toString())){
            toast(etIdCard.getHint().toString());
            return;
        }

        // The ID number goes under idCardNo and the name under realName, sent untrimmed.
        ProRequest.RequestBuilder builder = ProRequest.get(mActivity)
                .setUrl(UserRequestApi.getUrl("/user/checkRealAuth"));
        builder.addParam("idCardNo",etIdCard.getText().toString());
        builder.addParam("realName",etName.getText().toString());
        builder.build().postAsync(true, new ICallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // The reply is asynchronous, so it is ignored if the screen is already closing.
                if (isFinishing()){
                return;
            }
                // A reply that is not a success shows no message and keeps the screen open.
                if (bean.isSucc()) {
                    AccountManger.getInstance().saveUserInfo();
                    toast("实名认证成功");
                    finish();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (isFinishing()){
                    return;
                }
            }
        });
    }

}
