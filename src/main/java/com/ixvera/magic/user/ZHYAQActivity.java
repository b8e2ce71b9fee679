/*
 * Shows the account and security screen: a masked phone number, whether real-name verification is
 * done and whether a payment password is set, all read from the UserInfo cached in AccountManger.
 * Each time the activity resumes it fetches the user detail, stores it in that cache and redraws,
 * so changes made in the screens it opens show on return. Taps on the two rows open verification,
 * the set-password popup or the change-password screen, chosen by the cached state. The activity
 * is also its own social-auth listener: a completed authorization posts the third-party profile to
 * the login endpoint, then saves user info, redraws and uploads the avatar URL.
 */
package com.ixvera.magic.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.magic.LoginRequestApi;
import com.ixvera.magic.UserRequestApi;
import com.ixvera.magic.user.dialog.SetPasswordDialog;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.bean.UserInfo;
import com.ixvera.ui.base.manager.AccountManger;
import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class ZHYAQActivity extends BaseActivity implements UMAuthListener {

    @BindView(R2.id.tv_phone)
    TextView tvPhone;
    @BindView(R2.id.tv_smrz)
    TextView tvSmrz;
    @BindView(R2.id.ll_smrz)
    LinearLayout llSmrz;
    @BindView(R2.id.tv_czmm)
    TextView tvCzmm;
    @BindView(R2.id.ll_czmm)
    LinearLayout llCzmm;

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_zhyaq;
    }

    @Override
    protected void initViewsAndEvents() {

        initTitle("账户与安全");
        // Draws the cached user info at once, before the network refresh in onResume returns;
        // getUserInfo() is dereferenced without a check, so the cache must already hold a user
        // here.
        onRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and on every return, so state changed in AuthenticationActivity or
        // ChangePwdActivity reaches this screen through the fresh fetch.
        getUserInfo();
    }

    //获取个人信息
    private void getUserInfo() {
        ProRequest.get(this)
                .setUrl(UserRequestApi.getUrl("/user/userDetail"))
                .build()
                .postAsync(true, new ICallback<BaseBean<UserInfo>>() {
                    @Override
                    public void onSuccess(BaseBean<UserInfo> result) {
                        // The response can arrive while the activity is finishing; return then so
                        // no view is touched.
                        if (isFinishing()) {
                            return;
                        }
                        // A null body or null data leaves the cache and the screen as they were,
                        // as does a failed request.
                        if (result != null && result.getData() != null) {
                            AccountManger.getInstance().setUserInfo(result.getData());
                            onRefresh();
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String error) {

                    }
                });
    }

    /**
     * 刷新界面
     */
    private void onRefresh() {
        tvPhone.setText(StringUtils.desensitization(AccountManger.getInstance().getUserInfo().getMobile()));
        // A null or empty blockid counts as not verified; onClick uses the same test to decide
        // whether the row does anything.
        if (TextUtils.isEmpty(AccountManger.getInstance().getUserInfo().getBlockid())) {
            tvSmrz.setText("未认证");
        } else {
            tvSmrz.setText("已认证");
        }

        // Zero means no payment password; any other value is treated as set.
        if (AccountManger.getInstance().getUserInfo().getIspaypassword() == 0) {
            tvCzmm.setText("未设置");
        } else {
            tvCzmm.setText("去修改");
        }
    }


    @OnClick({R2.id.ll_smrz, R2.id.ll_czmm})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_smrz) {
            // Users who are already verified get no action from this row.
            if (TextUtils.isEmpty(AccountManger.getInstance().getUserInfo().getBlockid())) {
                openActivity(AuthenticationActivity.class);
            }
        } else if (id == R.id.ll_czmm) {
            if (AccountManger.getInstance().getUserInfo().getIspaypassword() == 0) {
                // The popup is built on the top activity, and its dismiss callback redraws from
                // the cache however the dialog was closed.
                new XPopup.Builder(ActivityUtils.getTopActivity())
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                super.onDismiss(popupView);
                                onRefresh();
                            }
                        })
                        .asCustom(new SetPasswordDialog(ActivityUtils.getTopActivity(), true))
                        .show();
            } else {
                openActivity(ChangePwdActivity.class);
            }
        }
    }

    //第三方登录
    private void otherLogin(SHARE_MEDIA platform, Map<String, String> data) {

        // Maps the auth data to request params: uid becomes openId, name becomes nickName, and
        // unionid, gender and address keep their names.
        ProRequest.get(mActivity)
                .setUrl(LoginRequestApi.getUrl("/api/user/wxlogin"))
                .addParam("openId", data.get("uid"))
                .addParam("unionid", data.get("unionid"))
                .addParam("gender", data.get("gender"))
                .addParam("nickName", data.get("name"))
                .addParam("address", data.get("address"))
                .build()
                .postAsync(true, new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean result) {
                        // Only on a successful reply: save user info, redraw, then send the
                        // profile's iconurl as the new avatar.
                        if (result.isSucc()) {
                            AccountManger.getInstance().saveUserInfo();
                            onRefresh();
                            goEditUserInfo(data.get("iconurl"));
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String error) {

                    }
                });
    }

    //修改信息
    //修改头像
    public void goEditUserInfo(String path) {
        // Posts the given path as the avatar to the user update endpoint, using the top activity
        // as the request context; a failure hides the progress indicator.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(UserRequestApi.getUrl("/user/updateUserInfo"))
                .addParam("avatar", path)
                .build()
                .postAsync(new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean result) {
                        if (result != null) {
                            if (result.isSucc()) {

                            }
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String error) {
                        hideProgress();
                    }
                });
    }

    //联合登录
    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }


    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

        // A null or empty map skips the login request.
        if (data != null && data.size() > 0) {
            otherLogin(platform, data);
        }
    }


    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        // Shows a long toast with the failure message from the auth SDK.
        Toast.makeText(mActivity, "失败：" + throwable.getMessage(), Toast.LENGTH_LONG).show();
    }


    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
        Toast.makeText(mActivity, "取消了", Toast.LENGTH_LONG).show();
    }
}
