/*
 * Handles two password changes: one for the current account, and a reset by phone number and SMS
 * code. Each method first validates its input locally. On the first failing check it shows a toast
 * and returns without sending anything. When all checks pass, it posts the change and reports the
 * outcome through a CommonBack given on each call. The Activity passed to the constructor is used
 * both for toasts and for building requests.
 */
package com.ixvera.magic.settings.presenter;

import android.app.Activity;

import com.ixvera.base.utils.InputCheckUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.magic.SettingsRequestApi;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.interfaces.CommonBack;
import com.ixvera.ui.base.manager.AccountManger;

public class ModifyPasswordPresenter {
    private Activity mActivity;


    public ModifyPasswordPresenter(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * 修改密码
     */
    public void submitPassword(String newPassword, String confirmPassword, CommonBack<BaseResponse> mView) {
        // Checks run in order and stop at the first failure, so only one toast appears. For
        // example, an empty new password with a non-empty confirmation shows only "请输入新密码".
        if (StringUtils.isEmpty(newPassword)) {
            ToastUtils.show(mActivity, "请输入新密码");
            return;
        }
        if (StringUtils.isEmpty(confirmPassword)) {
            ToastUtils.show(mActivity, "请输入确认密码");
            return;
        }
        if (!newPassword.equals(confirmPassword)) {
            ToastUtils.show(mActivity, "两次密码输入不一致");
            return;
        }
        ProRequest.get(mActivity)
                .setUrl(SettingsRequestApi.getUrl("/api/v1/5da9ab4c4c7af"))
                .addParam("password_code", newPassword)
                .addParam("password", confirmPassword)
                .build()
                .postAsync(new ICallback<BaseResponse>() {

                    @Override
                    public void onSuccess(BaseResponse data) {
                        if (mView != null) {
                            // Every success response reaches the callback first, whatever its
                            // code. The toast then depends on data.code: 1 shows the success text,
                            // and any other value shows the server's msg.
                            mView.getSucc(data);
                            if (data.code == 1) {
                                // After a successful change, the UserInfo that AccountManger
                                // already holds is set on it again.
                                AccountManger.getInstance().setUserInfo(AccountManger.getInstance().getUserInfo());
                                ToastUtils.show(mActivity, "修改成功");
                            } else {
                                ToastUtils.show(mActivity, data.msg);
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (mView != null) {
                            mView.getError(code, msg);
                        }
                    }
                });
    }

    /**
     * 忘记密码--修改密码
     */
    public void submitForgetPassword(String phone, String code, String newPassword, String confirmPassword, CommonBack<BaseResponse> mView) {
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.show(mActivity, "请输入手机号");
            return;
        }
        if (StringUtils.isEmpty(code)) {
            ToastUtils.show(mActivity, "请输入验证码");
            return;
        }
        if (StringUtils.isEmpty(newPassword)) {
            ToastUtils.show(mActivity, "请输入密码");
            return;
        }
        if (StringUtils.isEmpty(confirmPassword)) {
            ToastUtils.show(mActivity, "请输入密码");
            return;
        }
        // Only a lower bound on length is checked here. For example, "abc12" (5 characters) stops
        // at this step, and no upper limit is applied in this method.
        if (newPassword.length() < 6) {
            ToastUtils.show(mActivity, "请输入数字和字母6~12位密码");
            return;
        }
        // isLetterDigit runs on both fields, and each failure shows the same message. The equality
        // check comes last, so a mismatch is reported only once both fields pass.
        if (!InputCheckUtil.isLetterDigit(newPassword)) {
            ToastUtils.show(mActivity, "请输入数字和字母6~12位密码");
            return;
        }
        if (!InputCheckUtil.isLetterDigit(confirmPassword)) {
            ToastUtils.show(mActivity, "请输入数字和字母6~12位密码");
            return;
        }
        if (!newPassword.equals(confirmPassword)) {
            ToastUtils.show(mActivity, "两次输入的密码不一致");
            return;
        }
        ProRequest.get(mActivity)
                .setUrl(SettingsRequestApi.getUrl("/api/v1/5caeeba9866aa"))
                .addParam("mobile", phone)
                .addParam("code", code)
                .addParam("password", newPassword)
                .addParam("type", "2")
                .build()
                .postAsync(new ICallback<BaseResponse>() {

                    @Override
                    public void onSuccess(BaseResponse data) {
                        // Here a server code other than 1 becomes getError with the server's code
                        // and msg, so getSucc fires only on code 1. mView must be non-null, since
                        // this path calls it without a guard and shows no toast of its own.
                        if (data.code == 1) {
                            mView.getSucc(data);
                        } else {
                            mView.getError(data.code, data.msg);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        mView.getError(code, msg);
                    }
                });
    }
}
