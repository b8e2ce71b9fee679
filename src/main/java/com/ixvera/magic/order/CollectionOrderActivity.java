/*
 * Shows order categories as a tab strip (a RecyclerView) above a ViewPager that holds one list
 * fragment per category, and keeps the two in step. getTab fetches the category list from the
 * server. On success it builds the tab items, creates a fragment for each category through
 * initFragment, and then jumps to the page index passed in the bundle. Selecting a page highlights
 * and scrolls the matching tab, and tapping a tab turns the pager, so curPos follows the page the
 * user is on.
 */
package com.ixvera.magic.order;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixvera.base.ui.BaseFragmentAdapter;
import com.ixvera.magic.order.adapter.OrderTypeAdapter;
import com.ixvera.magic.order.bean.CollectionOrderTypeBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.bean.TypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class CollectionOrderActivity extends BaseActivity {

    @BindView(R2.id.listen_viewpager)
    ViewPager listenViewpager;
    @BindView(R2.id.rv_type)
    RecyclerView rvType;
    private OrderTypeAdapter orderTypeAdapter;

    private BaseFragmentAdapter mFragmentAdapter;
    /**
     * Category tabs in server order. An item's index here is both its tab position and its pager
     * page. Each successful fetch replaces the list with a new one.
     */
    private List<TypeBean> list = new ArrayList<>();
    /**
     * Page to show once the tabs load. It is read from the "curPos" extra (default 0) and then
     * updated on every page change.
     */
    private int curPos;

    @Override
    protected void getBundleData(Bundle bundle) {
        curPos = bundle.getInt("curPos", 0);
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_collection_order;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("我的");
        // The tab adapter is created before any data exists and stays empty until getTab succeeds.
        rvType.setAdapter(orderTypeAdapter = new OrderTypeAdapter());
        orderTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            }
        });
        // The pager starts with no pages, because fragments are only added later in initFragment.
        mFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager());
        listenViewpager.setAdapter(mFragmentAdapter);
        listenViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Set here so that curPos reflects the last page selected, whether by a swipe or
                // by a tab tap through changePage.
                curPos = position;
                orderTypeAdapter.setSelected(position);
                rvType.smoothScrollToPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        orderTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping a tab turns the pager. onPageSelected then moves the highlight and
                // updates curPos.
                changePage(position);
            }
        });
        // Tabs and pages appear only after this asynchronous request returns. If it fails, nothing
        // is shown.
        getTab();
    }

    /**
     * Jumps without a scroll animation. When the index differs from the current page,
     * onPageSelected still fires and updates the tab highlight.
     */
    public void changePage(int position) {
        listenViewpager.setCurrentItem(position, false);
    }

    /**
     * Creates one CollectionOrderListFragment per category id, in list order, so fragment i
     * matches tab i. It appends to the pager adapter without clearing it. It then highlights the
     * first tab, which getTab overrides with curPos right after.
     */
    public void initFragment() {
        for (int i = 0; i < list.size(); i++) {
            mFragmentAdapter.add(new CollectionOrderListFragment(list.get(i).getId()));
        }
        mFragmentAdapter.notifyDataSetChanged();
        orderTypeAdapter.addNewData(list);
        orderTypeAdapter.setSelected(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passes the activity's resume on to each fragment, each of which reloads its first page
        // in its own onResume. Fragments that are null, not yet added, or detached are skipped.
        for (Fragment fragment : mFragmentAdapter.getFragmentList()) {
            if (fragment != null && fragment.isAdded()) {
                if (!fragment.isDetached()) {
                    fragment.onResume();
                }
            }
        }
    }

    private void getTab() {
        ProRequest.get(mActivity)
                .setUrl(OrderRequestApi.getUrl("/user/goods/goodsorderCategoryList"))
                .build()
                .postAsync(new ICallback<BaseBean<List<CollectionOrderTypeBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<CollectionOrderTypeBean>> data) {
                        // A null response, or one without data, leaves the screen with no tabs or
                        // pages.
                        if (data == null || data.data == null) {
                            return;
                        }
                        list = new ArrayList<>();
                        for (CollectionOrderTypeBean category : data.data) {
                            // The third argument is true only for the first category, because list
                            // is still empty when that item is built.
                            list.add(new TypeBean(category.getType(), category.getName(), list.isEmpty(), ""));
                        }
                        orderTypeAdapter.addNewData(list);
                        // Keeps every category page alive off screen, so switching tabs does not
                        // rebuild fragments. For example, 4 categories give a limit of 4.
                        listenViewpager.setOffscreenPageLimit(list.size());
                        initFragment();
                        // Runs after initFragment selected tab 0, so the requested tab and page
                        // take effect. For example, curPos 2 highlights the third tab and shows
                        // the third page.
                        orderTypeAdapter.setSelected(curPos);
                        changePage(curPos);
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }
}
