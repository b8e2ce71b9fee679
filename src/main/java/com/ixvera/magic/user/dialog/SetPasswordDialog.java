/*
 * Collects a pay password in a PasswordView and acts once entry is complete: it either saves the
 * password as the user's pay password or verifies it and then opens PassOnActivity. The isSet
 * flag, fixed in the constructor, picks the path. setCollectionBean supplies the item that the
 * verify path passes on, so it has to be called before the password is completed. Both paths post
 * to the server asynchronously and close the dialog only on a successful reply; a failed or
 * unsuccessful reply leaves it open.
 */
package com.ixvera.magic.user.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.magic.UserRequestApi;
import com.ixvera.magic.login.bean.LoginResponse;
import com.ixvera.magic.user.PassOnActivity;
import com.ixvera.magic.user.R;
import com.ixvera.magic.user.R2;
import com.ixvera.magic.user.bean.CollectionBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.bean.UserInfo;
import com.ixvera.ui.base.manager.AccountManger;
import com.ixvera.ui.base.widget.PasswordView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class SetPasswordDialog extends CenterPopupView {
    @BindView(R2.id.iv_close)
    ImageView ivClose;
    @BindView(R2.id.et_text)
    PasswordView etText;

    /**
     * Passed unchanged as the "data" extra to PassOnActivity; it stays null unless
     * setCollectionBean was called, and nothing here checks it.
     */
    private CollectionBean collectionBean;
    /**
     * True sends the completed password to updateUserInfo to set it; false checks it with
     * checkPayPassword first.
     */
    private boolean isSet;

    public SetPasswordDialog(@NonNull Context context, boolean isSet) {
        super(context);
        this.isSet = isSet;
    }
    /**
     * Returns this so the call can be chained onto the constructor before the popup is shown.
     */
    public SetPasswordDialog setCollectionBean(CollectionBean collectionBean) {
        this.collectionBean = collectionBean;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_set_password;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding has to come before etText is used below, since the bound fields are null until
        // then.
        ButterKnife.bind(this);

        etText.setPasswordListener(new PasswordView.PasswordListener() {
            @Override
            public void passwordChange(String changedPsw) {

            }

            @Override
            public void keyEnterPress(String password, boolean isFinishEnter) {

            }

            @Override
            public void passwordClear() {

            }

            // Fires once the view reports full entry; the other three callbacks are empty, so
            // partial input sends no request.
            @Override
            public void passwordComplete() {
                if (isSet) {
                    goEditUserInfo(etText.getPassword());
                } else {
                    checkPayPassword(etText.getPassword());
                }
            }
        });

        // Raises the soft keyboard 100 ms after creation rather than at once, then lets the
        // password view show its input state.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(etText, InputMethodManager.SHOW_IMPLICIT);
                etText.showInput();
            }
        }, 100);
    }

    @OnClick(R2.id.iv_close)
    public void onClick() {
        dismiss();
    }

    public void goEditUserInfo(String payPassword) {

        // UserInfo is read before the request and updated in place on success, so the pay-password
        // flag is set to 1 and stored back without a second fetch.
        UserInfo userInfo = AccountManger.getInstance().getUserInfo();
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(UserRequestApi.getUrl("/user/updateUserInfo"))
                .addParam("payPassword", payPassword)
                .build()
                .postAsync(new ICallback<LoginResponse>() {
                    @Override
                    public void onSuccess(LoginResponse data) {
                        if (data != null && data.isSucc()) {
                            ToastUtils.showLong("设置成功");
                            userInfo.setIspaypassword(1);
                            AccountManger.getInstance().setUserInfo(userInfo);
                            dismiss();
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {

                    }
                });
    }
    public void checkPayPassword(String password) {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(UserRequestApi.getUrl("/user/checkPayPassword"))
                .addParam("payPassword", password)
                .build()
                .postAsync(new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        if (data != null && data.isSucc()) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", collectionBean);
                            bundle.putString("payPwd", password);
                            // Hands over the checked item under "data" and the entered password
                            // under "payPwd", then closes the dialog.
                            openActivity(PassOnActivity.class, bundle);
                            dismiss();
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {

                    }
                });
    }

    /**
     * Starts cls from whichever activity is on top, not from the popup's own context; SINGLE_TOP
     * reuses that activity if it is already at the top, and a null bundle just skips the extras.
     */
    protected void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(ActivityUtils.getTopActivity(), cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        ActivityUtils.getTopActivity().startActivity(intent);
    }
}
