/*
 * Shows the user's blind boxes split across three fixed tabs, each a MyBlindBoxListFragment in a
 * ViewPager. The tab list is built locally with type ids -1, 1 and 0, and one fragment is created
 * per entry in that order. The starting tab comes from the "curPos" bundle value. After that, the
 * page-change listener keeps the tab highlight and curPos following the pager. On resume the
 * activity calls onResume on each fragment that is added and not detached.
 */
package com.ixvera.magic.user;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixvera.base.ui.BaseFragmentAdapter;
import com.ixvera.magic.user.adapter.MyBlindBoxTypeAdapter;
import com.ixvera.magic.user.fragment.MyBlindBoxListFragment;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.bean.TypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class MyBlindBoxActivity extends BaseActivity {
    @BindView(R2.id.rv_type)
    RecyclerView rvType;
    @BindView(R2.id.listen_viewpager)
    ViewPager listenViewpager;

    /**
     * Index of the tab to show: read from the bundle before setup, then updated on every page
     * change.
     */
    private int curPos;
    private List<TypeBean> list;
    private BaseFragmentAdapter mFragmentAdapter;
    private MyBlindBoxTypeAdapter myBlindBoxTypeAdapter;

    @Override
    protected void getBundleData(Bundle bundle) {
        // A missing key gives 0, the "全部" tab.
        curPos = bundle.getInt("curPos", 0);
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_blind_box;
    }

    @Override
    protected void initViewsAndEvents() {
        initStatusBar(false);
        initTitle("我的盲盒");
        myBlindBoxTypeAdapter = new MyBlindBoxTypeAdapter();
        rvType.setAdapter(myBlindBoxTypeAdapter);
        mFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager());
        listenViewpager.setAdapter(mFragmentAdapter);
        listenViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Tracks the visible page; the tab highlight changes only here, so it follows the
                // pager whichever way the page changed.
                curPos = position;
                myBlindBoxTypeAdapter.setSelected(position);
                rvType.smoothScrollToPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        myBlindBoxTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A tab tap only moves the pager, and the highlight then updates in
                // onPageSelected.
                changePage(position);
            }
        });
        list = new ArrayList<>();
        // List order is page order; each entry's id is handed to the fragment at the same index.
        list.add(new TypeBean(-1, "全部", true, "all"));
        list.add(new TypeBean(1, "已开启", false, "opened"));
        list.add(new TypeBean(0, "未开启", false, "not"));
        myBlindBoxTypeAdapter.addNewData(list);
        initFragment();
        // initFragment highlights tab 0, so this call must come after it to show the requested tab
        // instead.
        myBlindBoxTypeAdapter.setSelected(curPos);
        // With curPos 0 the pager is already on page 0 and onPageSelected does not fire, so the
        // highlight set just above is the one that stays.
        changePage(curPos);
    }

    public void changePage(int position) {
        listenViewpager.setCurrentItem(position);
    }

    public void initFragment() {
        for (int i = 0; i < list.size(); i++) {
            // Each page is built with the id of its tab, -1, 1 or 0.
            mFragmentAdapter.add(new MyBlindBoxListFragment(list.get(i).getId()));
        }
        mFragmentAdapter.notifyDataSetChanged();
        myBlindBoxTypeAdapter.addNewData(list);
        myBlindBoxTypeAdapter.setSelected(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fragments not yet added or already detached are skipped, and the rest have onResume
        // called directly each time this activity resumes.
        for (Fragment fragment : mFragmentAdapter.getFragmentList()) {
            if (fragment != null && fragment.isAdded() && !fragment.isDetached()) {
                fragment.onResume();
            }
        }
    }

}
