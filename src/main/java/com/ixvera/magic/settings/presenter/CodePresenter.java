/*
 * Requests an SMS verification code for a mobile number and checks a code the user entered. Both
 * are sent as asynchronous ProRequest posts, and each parsed response is passed back to the view.
 * The view object is also the Activity used to build the requests, so the constructor needs an
 * ICodeView that is an Activity. codeRequest adds the logged-in user's id only when type is "4".
 */
package com.ixvera.magic.settings.presenter;

import android.app.Activity;

import com.ixvera.magic.SettingsRequestApi;
import com.ixvera.magic.settings.bean.CodeResponse;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.bean.UserInfo;
import com.ixvera.ui.base.manager.AccountManger;

import java.util.HashMap;
import java.util.Map;

public class CodePresenter implements ICodeImpl {
    private ICodeView mView;
    private Activity mActivity;


    /**
     * The cast throws ClassCastException if view is not also an Activity, because mActivity is
     * what ProRequest.get receives for both requests.
     */
    public CodePresenter(ICodeView view) {
        this.mView = view;
        mActivity = (Activity) view;
    }

    /**
     * @param mobile 手机号
     * @param type   类型（为4时附带当前用户id）
     */
    @Override
    public void codeRequest(String mobile, String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("type", type);
        params.put("is_test",  "0");
        // Only type "4" adds user_id, and only when AccountManger holds a UserInfo. With no
        // logged-in user, the request still goes out without that field.
        if ("4".equals(type)) {
            UserInfo userInfo = AccountManger.getInstance().getUserInfo();
            if (userInfo != null){
                params.put("user_id", userInfo.getId());
            }
        }
        ProRequest.
                get(mActivity).
                setUrl(SettingsRequestApi.getUrl("/api/v1/5b5bdc44796e8")).
                addParams(params).
                build().
                postAsync(true,new ICallback<CodeResponse>() {
                    @Override
                    public void onSuccess(CodeResponse data) {

                        // The whole CodeResponse goes to the view as parsed, so reading its result
                        // is left to the screen.
                        mView.getCodeResponse(data);


                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });

    }

    /**
     * 检测验证码
     *
     * @param code
     */
    @Override
    public void checkCode(String mobile, String code, String type) {
        ProRequest.
                get(mActivity).
                setUrl(SettingsRequestApi.getUrl("/api/v1/5f6db4db8abcf")).
                addParam("mobile", mobile).
                addParam("code", code).
                addParam("type", type).
                build().
                postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        // The check result is forwarded only while a view is set. Otherwise the
                        // response is dropped silently.
                        if (mView != null) {
                            mView.checkCodeResponse(data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }


}
