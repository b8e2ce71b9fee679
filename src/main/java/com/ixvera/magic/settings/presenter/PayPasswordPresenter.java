/*
 * Wraps three pay-password requests: verifying the current pay password, setting one, and updating
 * it. Each sends its parameters as an asynchronous ProRequest post and forwards the success or
 * failure result to a CommonBack passed on that call. No input is validated before sending. The
 * presenter keeps only the Activity, which is used to build every request.
 */
package com.ixvera.magic.settings.presenter;

import android.app.Activity;

import com.ixvera.magic.SettingsRequestApi;
import com.ixvera.magic.settings.bean.CheckPayPassBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.interfaces.CommonBack;

public class PayPasswordPresenter {

    private Activity context;

    public PayPasswordPresenter(Activity context) {
        this.context = context;
    }

    /**
     * The parsed CheckPayPassBean is handed to getSucc unchanged, so the caller decides from it
     * whether the password matched. A null mView still sends the request but drops the result.
     */
    public void checkPayPassword(String payPassword, CommonBack<CheckPayPassBean> mView) {
        ProRequest.get(context)
                .setUrl(SettingsRequestApi.getUrl("/api/v1/5f69e1b6a9b68"))
                .addParam("pay_password", payPassword)
                .build()
                .postAsync(new ICallback<CheckPayPassBean>() {


                    @Override
                    public void onSuccess(CheckPayPassBean data) {
                        if (mView != null) {
                            mView.getSucc(data);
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
     * A null mCommonBack is allowed: the request is still sent and its outcome is discarded.
     */
    public void setPayPassword(String payPassword, CommonBack<BaseBean> mCommonBack) {

        ProRequest.get(context)
                .setUrl(SettingsRequestApi.getUrl("/api/v1/5f69e0271835d"))
                .addParam("set_pay_password", payPassword)
                .build()
                .postAsync(new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        if (mCommonBack != null) {
                            mCommonBack.getSucc(data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (mCommonBack != null) {
                            mCommonBack.getError(code, msg);
                        }
                    }
                });
    }


    /**
     * The old password is sent as pay_password and the new one as new_pay_password. type and sms
     * are passed through as type and code without checks.
     */
    public void updatePayPassword(String oldPayPass, String newPayPassword, String type, String sms, CommonBack<BaseBean> mCommonBack) {
        ProRequest.get(context)
                .setUrl(SettingsRequestApi.getUrl("/api/v1/5f69dfd20a8c5"))
                .addParam("new_pay_password", newPayPassword)
                .addParam("pay_password", oldPayPass)
                .addParam("type", type)
                .addParam("code", sms)
                .build()
                .postAsync(new ICallback<BaseBean>() {

                    @Override
                    public void onSuccess(BaseBean data) {
                        if (mCommonBack != null) {
                            mCommonBack.getSucc(data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (mCommonBack != null) {
                            mCommonBack.getError(code, msg);
                        }
                    }
                });
    }
}
