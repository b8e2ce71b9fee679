/*
 * Edits the user's bio. The typed text is posted to the profile update endpoint as its only
 * parameter. On success the cached profile in AccountManger gets the new bio and the screen
 * finishes. On a refusal or failure the progress is hidden and the screen stays open with the text
 * still in place. PersonalActivity reloads the profile when it resumes, so it shows the saved bio.
 */
package com.ixvera.magic.user;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.utils.ClickUtil;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.magic.UserRequestApi;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.bean.UserInfo;
import com.ixvera.ui.base.manager.AccountManger;
import com.blankj.utilcode.util.ActivityUtils;

public class PersonalSignatureActivity extends BaseActivity {

    @BindView(R.id.et_connet)
    EditText etConnet;
    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_personal_signature;
    }

    @Override
    protected void initViewsAndEvents() {
        // Applies the top margin to the custom bar held in rlBar.
        addTopMargin(rlBar);
    }

    @OnClick({R.id.iv_back, R.id.tv_save})
    public void onClick(View view) {
        // When ClickUtil.canClick refuses a tap, both back and save are ignored.
        if (!ClickUtil.canClick())
            return;
        int id = view.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.tv_save) {
            // The text is sent as typed, even when it is empty.
            String personal = etConnet.getText().toString();
            goEditUserInfo(personal);
        }
    }

    public void goEditUserInfo(final String bio) {
        // The cached profile is read before the request, so the callback changes that same object.
        final UserInfo userInfo = AccountManger.getInstance().getUserInfo();
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(UserRequestApi.getUrl("/user/updateUserInfo"))
                .addParam("bio", bio)
                .build().postAsync(new ICallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                hideProgress();
                if (data != null && data.isSucc()) {
                    // The cache is updated only after a successful reply, so a failed save leaves
                    // the cached bio unchanged.
                    userInfo.setBio(bio);
                    AccountManger.getInstance().setUserInfo(userInfo);
                    ToastUtils.show(mActivity, "修改成功");
                    // Closing the screen returns to the previous one, which reloads the profile
                    // when it resumes.
                    finish();
                } else {
                    hideProgress();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                hideProgress();
            }
        });
    }
}
