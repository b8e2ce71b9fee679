/*
 * Shows the about screen with the app version name and wires three actions. The recommend row and
 * the update row both post to the same version endpoint. The update row opens the returned app URL
 * with an ACTION_VIEW intent. The recommend row copies that URL to the clipboard and shows a
 * toast. The logout row asks for confirmation in a two-button dialog before it clears the account
 * and routes to the login screen. In both requests a failure or a reply with no URL changes
 * nothing on screen.
 */
package com.ixvera.magic.user;

import android.content.Intent;
import android.net.Uri;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.ui.QuickActivity;
import com.ixvera.magic.UserRequestApi;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.bean.VersionBean;
import com.ixvera.ui.base.manager.AccountManger;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClipboardUtils;

public class AboutActivity extends BaseActivity{


    @BindView(R2.id.tv_updata)
    TextView tvUpdata;
    @BindView(R2.id.tv_v)
    TextView tv_v;
    @BindView(R2.id.rl_recommend)
    RelativeLayout mRlRecommend;
    @BindView(R2.id.tv_logout)
    TextView mTvLogout;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_about;
    }


    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("关于幻灵");
        // The version name gets a "V" prefix, so a version name of 1.2.0 is shown as V1.2.0.
        tv_v.setText("V" + AppUtils.getAppVersionName());
        mRlRecommend.setOnClickListener(v -> getVer());
        // The recommend and logout rows are wired here with plain listeners; only the update row
        // is wired through the ButterKnife binding class.
        mTvLogout.setOnClickListener(v -> {
            showTwoDialog("","你确定退出登录吗？", "取消", "确定", new QuickActivity.IDialogListener() {
                @Override
                public void rightClick() {
                    // The right button confirms. The account is logged out before either route
                    // call runs, so the login screen starts without a logged-in user.
                    AccountManger.getInstance().logout();
                    AboutActivity.this.routeActivity("/login/login");
                    AboutActivity.this.routeFinshOtherActivity("/login/login");
                }

                @Override
                public void leftClick() {

                }
            });
        });
    }




    /**
     * Reached through the binding class's debouncing listener on rl_update, not through a listener
     * set in initViewsAndEvents.
     */
    @OnClick(R2.id.rl_update)
    public void onClick() {
        //版本更新
        ProRequest.get(this)
                .setUrl(UserRequestApi.getUrl("/version/findNewAppVersion"))
                .build().postAsync(true, new ICallback<BaseBean<VersionBean.DataDTO>>() {
                    @Override
                    public void onSuccess(BaseBean<VersionBean.DataDTO> bean) {
                        if (bean!=null && bean.getData()!=null){
                            // A reply without data or without an app URL leaves the screen as it is.
                            if (bean.getData().getAppurl()!=null){
                                // Any non-null app URL string is parsed and handed to ACTION_VIEW
                                // as it is; no other check is made on its form.
                                Uri uri = Uri.parse(bean.getData().getAppurl());
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                            }
                        }
                        
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }
    
    /**
     * Sends the same request as onClick, but it copies the URL to the clipboard instead of opening
     * it.
     */
    private void getVer(){
        ProRequest.get(this)
                .setUrl(UserRequestApi.getUrl("/version/findNewAppVersion"))
                .build().postAsync(true, new ICallback<BaseBean<VersionBean.DataDTO>>() {
                    @Override
                    public void onSuccess(BaseBean<VersionBean.DataDTO> bean) {
                        if (bean!=null && bean.getData()!=null){
                            if (bean.getData().getAppurl()!=null){
                                ClipboardUtils.copyText(bean.getData().getAppurl());
                                toast("下载链接复制成功，请在浏览器打开下载");
                            }
                        }
                    }

                    // A failed request shows no message and leaves the clipboard unchanged.
                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }


}
