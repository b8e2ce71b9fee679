/*
 * Shows the signed-in user's avatar, nickname, masked phone number and block id on a profile
 * screen, and sends taps on its entries to other screens. The profile is fetched from
 * /user/userDetail on resume, when the page becomes visible, on lazy init and on pull-to-refresh.
 * A successful reply is stored in AccountManger, and showUserInfo reads it back from there, so
 * that singleton is the state shared between fetching and display. Each network callback first
 * checks that the fragment is still attached before it touches any view.
 */
package com.ixvera.magic.user.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.widget.CircleImageView;
import com.ixvera.magic.UserRequestApi;
import com.ixvera.magic.user.AboutActivity;
import com.ixvera.magic.user.ExchangeActivity;
import com.ixvera.magic.user.HomePageActivity;
import com.ixvera.magic.user.LogOutActivity;
import com.ixvera.magic.user.MyServiceActivity;
import com.ixvera.magic.user.R;
import com.ixvera.magic.user.R2;
import com.ixvera.magic.user.RankingListActivity;
import com.ixvera.magic.user.ShareActivity;
import com.ixvera.magic.user.SynthesisActivity;
import com.ixvera.magic.user.ZHYAQActivity;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseFragment;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.bean.UserInfo;
import com.ixvera.ui.base.bean.VersionBean;
import com.ixvera.ui.base.manager.AccountManger;
import com.blankj.utilcode.util.ClipboardUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class MyFragment extends BaseFragment implements OnRefreshListener {
    /**
     * Annotations use R2 ids, and onClick compares against R ids at runtime; both name the same
     * views, so a layout id change must keep them in step.
     */
    @BindView(R2.id.civ_avatar)
    CircleImageView civAvatar;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_phone)
    TextView tvPhone;
    @BindView(R2.id.tv_add)
    TextView tvAdd;
    @BindView(R2.id.ll_add)
    LinearLayout llAdd;
    @BindView(R2.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R2.id.iv_scanning)
    ImageView ivScanning;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_my;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume, setUserVisibleHint and lazyInit can each start this request for the same
        // showing, so several identical requests may be in flight; each reply simply overwrites
        // the stored profile.
        getUserInfo();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            getUserInfo();
        }
    }

    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        // The fragment itself is the refresh listener, so a pull ends up in onRefresh below.
        srlRefresh.setOnRefreshListener(this);
        addTopMargin(ivScanning);
        // Draws whatever profile AccountManger already holds, so the screen shows cached data
        // before any request returns.
        showUserInfo();
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {
        getUserInfo();
    }

    /**
     * Returns without changes when the fragment is detached, not added, or no profile is cached.
     * The block-id row is hidden when the id is null or empty and shown with the id otherwise; for
     * example an id of "" hides llAdd, while "abc" shows it with the text "abc".
     */
    private void showUserInfo() {
        if (isDetached() || !isAdded()) {
            return;
        }
        UserInfo userInfo = AccountManger.getInstance().getUserInfo();
        if (userInfo == null) {
            return;
        }
        // The stored avatar path is turned into a full URL through BaseRequestApi, and ava_default
        // is passed as the default image for civAvatar.
        ImageLoader.loadNetImage(getActivity(), BaseRequestApi.getImageUrl(userInfo.getAvatar()),R.mipmap.ava_default,civAvatar);
        if (tvName != null) {
            tvName.setText(userInfo.getNickname());
        }
        // The mobile number is shown only after StringUtils.desensitization, not as stored.
        tvPhone.setText(StringUtils.desensitization(userInfo.getMobile()));
        if (TextUtils.isEmpty(AccountManger.getInstance().getUserInfo().getBlockid())) {
            llAdd.setVisibility(View.GONE);
        } else {
            llAdd.setVisibility(View.VISIBLE);
            tvAdd.setText(AccountManger.getInstance().getUserInfo().getBlockid());
        }

    }

    private void getUserInfo() {
        // Fetches the profile asynchronously; the result goes to AccountManger and then to the
        // views, never straight from the reply into the views.
        ProRequest.get(getActivity())
                .setUrl(UserRequestApi.getUrl("/user/userDetail"))
                .build()
                .postAsync(true, new ICallback<BaseBean<UserInfo>>() {
                    @Override
                    public void onSuccess(BaseBean<UserInfo> bean) {
                        // The reply can arrive after the fragment has left its activity, and the
                        // views must not be touched then, so both callbacks return early in that
                        // case.
                        if (isDetached() || !isAdded()) {
                            return;
                        }
                        // The spinner is stopped before the null check, so an empty reply still
                        // ends the refresh and leaves the previously cached profile on screen.
                        if (srlRefresh != null) {
                            srlRefresh.finishRefresh();
                        }
                        if (null == bean || null == bean.getData()) return;
                        // Must be stored before the redraw, because showUserInfo reads the profile
                        // from AccountManger rather than from bean.
                        AccountManger.getInstance().setUserInfo(bean.getData());
                        showUserInfo();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isDetached() || !isAdded()) {
                            return;
                        }
                        // Ends the pull-to-refresh animation as failed.
                        if (srlRefresh != null) {
                            srlRefresh.finishRefresh(false);
                        }
                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reuses the same fetch, and the spinner is stopped in its onSuccess or
        // onFail.
        getUserInfo();
    }

    /**
     * One handler serves every listed id, and the binding class attaches it to each of those
     * views. Paths given to routeActivity name router destinations, while the other branches open
     * activity classes directly; the avatar and the name both lead to /user/user.
     */
    @OnClick({R2.id.iv_scanning, R2.id.civ_avatar, R2.id.tv_name, R2.id.tv_phone, R2.id.tv_homePage,
            R2.id.tv_myOrder, R2.id.tv_collectionOrder, R2.id.tv_message, R2.id.tv_setting,
            R2.id.tv_recommend, R2.id.tv_collectionSynthesis, R2.id.tv_accountSecurity,
            R2.id.tv_customerService, R2.id.tv_about, R2.id.tv_share, R2.id.tv_add, R2.id.tv_myBlindBox, R2.id.tv_ranking})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_scanning) {
        } else if (id == R.id.civ_avatar) {
            routeActivity("/user/user");
        } else if (id == R.id.tv_name) {
            routeActivity("/user/user");
        } else if (id == R.id.tv_phone) {
        } else if (id == R.id.tv_homePage) {
            openActivity(HomePageActivity.class);
        } else if (id == R.id.tv_myOrder) {
            routeActivity("/order/OrderActivity");
        } else if (id == R.id.tv_collectionOrder) {
            routeActivity("/order/CollectionOrderActivity");
        } else if (id == R.id.tv_message) {
            openActivity(ExchangeActivity.class);
        } else if (id == R.id.tv_setting) {
            openActivity(LogOutActivity.class);
        } else if (id == R.id.tv_recommend) {
            openActivity(ShareActivity.class);
        } else if (id == R.id.tv_collectionSynthesis) {
            openActivity(SynthesisActivity.class);
        } else if (id == R.id.tv_accountSecurity) {
            openActivity(ZHYAQActivity.class);
        } else if (id == R.id.tv_customerService) {
            openActivity(MyServiceActivity.class);
        } else if (id == R.id.tv_about) {
            openActivity(AboutActivity.class);
        } else if (id == R.id.tv_share) {
        } else if (id == R.id.tv_add) {
            // Copies the cached block id to the clipboard and confirms with a toast.
            ClipboardUtils.copyText(AccountManger.getInstance().getUserInfo().getBlockid());
            toast("复制成功");
        }else if (id == R.id.tv_myBlindBox) {
            routeActivity("/user/MyBlindBoxActivity");
        }else if (id == R.id.tv_ranking) {
            openActivity(RankingListActivity.class);
        }
    }


    /**
     * 更新
     */
    private void getVer() {
        // Fetches the newest app version; when the reply carries a non-null app URL it copies that
        // URL to the clipboard and toasts a hint to open it in a browser. On failure nothing is
        // shown.
        ProRequest.get(getActivity())
                .setUrl(UserRequestApi.getUrl("/version/findNewAppVersion"))
                .build()
                .postAsync(true, new ICallback<BaseBean<VersionBean.DataDTO>>() {
                    @Override
                    public void onSuccess(BaseBean<VersionBean.DataDTO> bean) {
                        // Same attachment check as in getUserInfo, because toast needs a live
                        // fragment.
                        if (isDetached() || !isAdded()) {
                            return;
                        }
                        if (null != bean && bean.getData() != null && bean.getData().getAppurl() != null) {
                            ClipboardUtils.copyText(bean.getData().getAppurl());
                            toast("下载链接复制成功，请在浏览器打开下载");
                        }

                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }
}
