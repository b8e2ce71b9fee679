/*
 * Shows the user's orders as four swipeable pages, one per order status, under a row of tabs that
 * stays in step with the pager. Each tab's bean supplies the id and type used to build its page's
 * OrderListFragment, so list index, tab position and page index all match. Tab taps only move the
 * pager, and the tab highlight then follows in onPageSelected.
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
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.bean.TypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class OrderActivity extends BaseActivity {

    @BindView(R2.id.rv_type)
    RecyclerView rvType;
    @BindView(R2.id.listen_viewpager)
    ViewPager listenViewpager;
    private OrderTypeAdapter orderTypeAdapter;
    private BaseFragmentAdapter mFragmentAdapter;
    private List<TypeBean> list;
    private int curPos;

    @Override
    protected void getBundleData(Bundle extras) {
        // The opening page index from the caller, or 0 when absent. It is also kept current as
        // pages change.
        curPos = extras.getInt("curPos", 0);
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_order;
    }

    @Override
    protected void initViewsAndEvents() {
        initStatusBar(false);
        initTitle("我的订单");
        rvType.setAdapter(orderTypeAdapter = new OrderTypeAdapter());
        orderTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

            }
        });

        mFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager());
        listenViewpager.setAdapter(mFragmentAdapter);
        listenViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Remembers the page, then highlights and scrolls to the matching tab, whether the
                // change came from a swipe or a tab tap.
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
                changePage(position);
            }
        });

        list = new ArrayList<>();
        // Each entry's position becomes its tab and page index, and its id and type are handed to
        // that page's fragment.
        list.add(new TypeBean(-1, "全部", true, "all"));
        list.add(new TypeBean(0, "待付款", false, "not"));
        list.add(new TypeBean(1, "已付款", false, "paid"));
        list.add(new TypeBean(2, "已取消", false, "cancel"));

        orderTypeAdapter.addNewData(list);

        // The pages must exist before the pager is moved. initFragment highlights tab 0, so the
        // two calls after it restore the requested page.
        initFragment();
        orderTypeAdapter.setSelected(curPos);
        changePage(curPos);

    }

    private void getTab() {
    }

    /**
     * 切换显示页面
     *
     * @param position
     */
    public void changePage(int position) {
        listenViewpager.setCurrentItem(position);
    }


    public void initFragment() {
        for (int i = 0; i < list.size(); i++) {
            mFragmentAdapter.add(new OrderListFragment(list.get(i).getId(),list.get(i).getType()));
        }
        mFragmentAdapter.notifyDataSetChanged();
        orderTypeAdapter.addNewData(list);
        orderTypeAdapter.setSelected(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passes the activity's resume on to each page, so pages can refresh when the user
        // returns. Pages that are not added, or are detached, are skipped.
        for (Fragment fragment : mFragmentAdapter.getFragmentList()) {
            if (fragment != null && fragment.isAdded() && !fragment.isDetached()) {
                fragment.onResume();
            }
        }
    }
}
