/*
 * Shows the signed-in user's profile page and, below it, their collection split into category
 * pages. The header views are filled from the user info held by AccountManger, once in
 * initViewsAndEvents and again in every onResume. Two independent requests then run: getType
 * builds one MyCollectionListFragment per category into the ViewPager and the matching tab items
 * into the RecyclerView, and getGoodsSize puts a count string into tvNum. Two listeners keep the
 * tab highlight and the pager page in step, whichever side the user touches. Both reply handlers
 * return early once the activity is finishing, so views are not touched on a closing screen.
 */
package com.ixvera.magic.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.ui.BaseFragmentAdapter;
import com.ixvera.base.widget.CircleImageView;
import com.ixvera.magic.UserRequestApi;
import com.ixvera.magic.user.adapter.MyCollectionTypeAdapter;
import com.ixvera.magic.user.bean.MyCollectionTypeBean;
import com.ixvera.magic.user.fragment.MyCollectionListFragment;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.manager.AccountManger;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

public class HomePageActivity extends BaseActivity {
    @BindView(R2.id.iv_bg)
    ImageView ivBg;
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_edit)
    TextView tvEdit;
    @BindView(R2.id.rl_bar)
    RelativeLayout rlBar;
    @BindView(R2.id.civ_avatar)
    CircleImageView civAvatar;
    @BindView(R2.id.tv_nickName)
    TextView tvNickName;
    @BindView(R2.id.tv_fans)
    TextView tvFans;
    @BindView(R2.id.tv_follow)
    TextView tvFollow;
    @BindView(R2.id.tv_sing)
    TextView tvSing;
    @BindView(R2.id.tv_num)
    TextView tvNum;
    @BindView(R2.id.tv_type)
    RecyclerView tvType;
    @BindView(R2.id.vp_content)
    ViewPager vpContent;
    /**
     * Tab items whose select flag marks the highlighted category; position i here is meant to
     * match page i in mFragmentAdapter.
     */
    private MyCollectionTypeAdapter collectionTypeAdapter;
    /**
     * Filled only by getType, in the same order as the tab items, or with a single fallback page
     * when no category list arrives.
     */
    private BaseFragmentAdapter mFragmentAdapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_homepage;
    }

    @Override
    protected void initViewsAndEvents() {
        addTopMargin(rlBar);
        // The bundled top background resource is passed alongside the theme address, and the same
        // call is repeated in onResume.
        ImageLoader.loadNetImage(this, AccountManger.getInstance().getUserInfo().getTheme(), R.mipmap.bg_home_page_top, ivBg);
        ImageLoader.loadNetImage(this, AccountManger.getInstance().getUserInfo().getAvatar(), civAvatar);
        tvNickName.setText(AccountManger.getInstance().getUserInfo().getNickname());
        tvSing.setText(AccountManger.getInstance().getUserInfo().getBio());
        collectionTypeAdapter = new MyCollectionTypeAdapter();
        tvType.setAdapter(collectionTypeAdapter);
        mFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager());
        vpContent.setAdapter(mFragmentAdapter);
        // Pager-to-tab sync: the selected page index is used directly as an index into the tab
        // adapter, so both lists must keep the same length and order.
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every flag is cleared first, so exactly one tab stays highlighted after the old
                // and the new tab both change.
                for (MyCollectionTypeBean listBean : collectionTypeAdapter.getData()) {
                    listBean.setSelect(false);
                }
                collectionTypeAdapter.getItem(position).setSelect(true);
                collectionTypeAdapter.notifyDataSetChanged();
                // Scrolls the tab strip so the newly highlighted tab is brought into view.
                tvType.smoothScrollToPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Tab-to-pager sync: the flags are updated here, and setCurrentItem then fires
        // onPageSelected when the page really changes, which repeats the flag update and scrolls
        // the tab strip.
        collectionTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                for (MyCollectionTypeBean listBean : collectionTypeAdapter.getData()) {
                    listBean.setSelect(false);
                }
                collectionTypeAdapter.getItem(position).setSelect(true);
                collectionTypeAdapter.notifyDataSetChanged();
                vpContent.setCurrentItem(position);
            }
        });
        // The two requests are independent, and their replies may arrive in either order.
        getType();
        getGoodsSize();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // ivBg is null whenever the views are not bound; then the header is left alone. Otherwise
        // it is reloaded, so profile edits made on another screen, such as PersonalActivity,
        // appear when this one comes back.
        if (ivBg != null) {
            ImageLoader.loadNetImage(this, AccountManger.getInstance().getUserInfo().getTheme(), R.mipmap.bg_home_page_top, ivBg);
            ImageLoader.loadNetImage(this, AccountManger.getInstance().getUserInfo().getAvatar(), civAvatar);
            tvNickName.setText(AccountManger.getInstance().getUserInfo().getNickname());
            tvSing.setText(AccountManger.getInstance().getUserInfo().getBio());
        }
    }

    /**
     * Builds the pages from the category list. Example: three categories give three fragments
     * built from their ids, an offscreen limit of 3 and three tabs, the first already highlighted.
     */
    private void getType() {
        ProRequest.get(mActivity)
                .setUrl(UserRequestApi.getUrl("/user/categoryList"))
                .build()
                .postAsync(true, new ICallback<BaseBean<List<MyCollectionTypeBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<MyCollectionTypeBean>> data) {
                        if (isFinishing()) {
                            return;
                        }
                        if (data.isSucc() && data.getData() != null) {
                            // An empty list adds no pages and no tabs and highlights nothing.
                            if (!data.getData().isEmpty()) {
                                data.getData().get(0).setSelect(true);
                            }
                            for (int i = 0; i < data.getData().size(); i++) {
                                mFragmentAdapter.add(new MyCollectionListFragment(Integer.valueOf(data.getData().get(i).getId())));
                            }
                            mFragmentAdapter.notifyDataSetChanged();
                            // Keeps every category page alive instead of recreating pages when
                            // swiping; ViewPager raises values below 1 to its default.
                            vpContent.setOffscreenPageLimit(mFragmentAdapter.getCount());
                            // The first item's flag was set before this call, so the first tab is
                            // drawn highlighted from the start.
                            collectionTypeAdapter.addNewData(data.getData());
                        } else {
                            // On a failed reply or null data, the pager still gets one page, built
                            // with a null id, while the tab strip stays empty.
                            mFragmentAdapter.add(new MyCollectionListFragment(null));
                            mFragmentAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        mFragmentAdapter.add(new MyCollectionListFragment(null));
                        mFragmentAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Shows the returned string unchanged in tvNum; a failed request leaves tvNum with whatever
     * text it already had.
     */
    private void getGoodsSize() {
        ProRequest.get(mActivity)
                .setUrl(UserRequestApi.getUrl("/user/goods/userGoodsroamCount"))
                .build()
                .postAsync(true, new ICallback<BaseBean<String>>() {
                    @Override
                    public void onSuccess(BaseBean<String> data) {
                        if (isFinishing()) {
                            return;
                        }
                        if (data.isSucc()) {
                            tvNum.setText(data.getData());
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isFinishing()) {

                        }
                    }
                });
    }

    /**
     * The annotation uses R2 ids while the comparison uses R ids; both name the same two views.
     */
    @OnClick({R2.id.iv_back, R2.id.tv_edit})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.tv_edit) {
            // Opens the profile editor; the header picks up changes in onResume when the user
            // returns.
            openActivity(PersonalActivity.class);
        }
    }

}
