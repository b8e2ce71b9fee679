/*
 * The account and security screen. Three rows route to the phone, login-password and pay-password
 * screens, and two rows drive account cancellation over the network. Cancelling is a chain of
 * steps: getReasons fetches the reasons and shows them in a dialog, and the chosen reason's id
 * goes to submit. On code 1, submit opens SubmitAccountActivity with the returned status.
 * Withdrawing asks for confirmation first, then sends one request whose message is shown whatever
 * the result. The phone and pay-password labels come from AccountManger's stored user info, not
 * from the server.
 */
package com.ixvera.magic.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.base.ui.QuickActivity;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.magic.SettingsRequestApi;
import com.ixvera.magic.settings.bean.ClearStatusBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.RoutePathCommon;
import com.ixvera.ui.base.http.MyBaseResponse;
import com.ixvera.ui.base.manager.AccountManger;

import java.util.List;

/**
 * 账户与安全：手机号、登录密码、支付密码、注销账号
 */
public class AccountSafeActivity extends BaseActivity {
    @BindView(R2.id.tv_phone)
    TextView tvPhone;
    @BindView(R2.id.tv_pay_pwd)
    TextView tvPayPwd;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_account_safe;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("账户与安全");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every return, so a changed phone or a newly set pay password shows at once.
        tvPhone.setText(StringUtils.desensitization(AccountManger.getInstance().getUserInfo().getMobile()));
        // A pay-password flag of 0 reads as not set; any other value offers to change it.
        tvPayPwd.setText(AccountManger.getInstance().getUserInfo().getIspaypassword() == 0 ? "未设置" : "去修改");
    }

    @OnClick({R2.id.ll_phone, R2.id.ll_login_pwd, R2.id.ll_pay_pwd, R2.id.ll_cancel, R2.id.ll_withdraw})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_phone) {
            routeActivity(RoutePathCommon.ACTIVITY_MODIFY_OLD);
        } else if (id == R.id.ll_login_pwd) {
            routeActivity(RoutePathCommon.ACTIVITY_MODIFY_PWD);
        } else if (id == R.id.ll_pay_pwd) {
            routeActivity(RoutePathCommon.ACTIVITY_MODIFY_PWD_PAY);
        } else if (id == R.id.ll_cancel) {
            getReasons();
        } else if (id == R.id.ll_withdraw) {
            // Only the right-hand confirm button withdraws; the left-hand callback does nothing
            // further.
            showTwoDialog("", "确定撤销注销申请吗？", "取消", "确定", new QuickActivity.IDialogListener() {
                @Override
                public void rightClick() {
                    withdraw();
                }

                @Override
                public void leftClick() {
                }
            });
        }
    }

    /**
     * Lists the cancellation reasons; picking one submits the request.
     */
    private void getReasons() {
        ProRequest.get(this)
                .setUrl(SettingsRequestApi.getUrl(SettingsRequestApi.URL_ACCOUNT_REASON))
                .build()
                .postAsync(new ICallback<MyBaseResponse<List<JSONObject>>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<List<JSONObject>> data) {
                        // An error code or a missing list shows the server message and stops
                        // before any dialog.
                        if (data.code != 1 || data.data == null) {
                            toast(data.msg);
                            return;
                        }
                        List<JSONObject> reasons = data.data;
                        // Titles are built in list order, so the dialog position "which" maps back
                        // to the same reason. Picking item 2 submits the id of reasons.get(2).
                        String[] titles = new String[reasons.size()];
                        for (int i = 0; i < titles.length; i++) {
                            titles[i] = reasons.get(i).getString("title");
                        }
                        new AlertDialog.Builder(mActivity)
                                .setTitle("请选择注销原因")
                                .setItems(titles, (dialog, which) -> submit(reasons.get(which).getString("id")))
                                .show();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(msg);
                    }
                });
    }

    /**
     * Sends the cancellation request; once accepted, SubmitAccountActivity shows it as submitted.
     */
    private void submit(String reason) {
        ProRequest.get(this)
                .setUrl(SettingsRequestApi.getUrl(SettingsRequestApi.URL_ACCOUNT_SUBMIT))
                .addParam("reason", reason)
                .build()
                .postAsync(new ICallback<MyBaseResponse<ClearStatusBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<ClearStatusBean> data) {
                        // Only code 1 opens the result screen: the status object goes under
                        // "describe", and "type" is fixed at 0 here. Any other code only shows the
                        // message.
                        if (data.code == 1) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("describe", data.data);
                            bundle.putInt("type", 0);
                            openActivity(SubmitAccountActivity.class, bundle);
                        } else {
                            toast(data.msg);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(msg);
                    }
                });
    }

    /**
     * Sends the request to withdraw a cancellation. No local state or label changes after it.
     */
    private void withdraw() {
        ProRequest.get(this)
                .setUrl(SettingsRequestApi.getUrl(SettingsRequestApi.URL_CLEAR_ACCOUNT_SUBMIT))
                .build()
                .postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        // The server message is shown whatever the code, and nothing on this
                        // screen is refreshed here.
                        toast(data.msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(msg);
                    }
                });
    }
}
