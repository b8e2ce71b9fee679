/*
 * Builds a screen with a row of three selectable labels above a ViewPager of three
 * AuctionListFragment pages, and keeps the two in step. Tapping a label marks it selected and
 * moves the pager to the same index. Swiping to a page marks the label at the new index. Labels
 * and pages are matched only by index, so both lists must keep the same length and order.
 */
package com.mellato.magicforest.auction;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixvera.base.adapter.TabFragmentPagerAdapter;
import com.ixvera.ui.base.BaseFragment;
import com.ixvera.ui.base.bean.SelectBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.mellato.magicforest.R;
import com.mellato.magicforest.home.adapter.HomeTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class AuctionFragment extends BaseFragment {

    @BindView(R.id.rl_bar)
    RelativeLayout rl_bar;
    @BindView(R.id.rlv_type)
    RecyclerView rlvType;
    @BindView(R.id.vp_content)
    ViewPager vpContent;

    /**
     * Pages for the ViewPager, in the same order as the labels held by typeAdapter.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private HomeTypeAdapter typeAdapter;

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        addTopMargin(rl_bar);
        rlvType.setAdapter(typeAdapter = new HomeTypeAdapter());
        // The first label starts selected, which matches the pager's initial page 0.
        typeAdapter.addData(new SelectBean(true, "全部"));
        typeAdapter.addData(new SelectBean("版权区"));
        typeAdapter.addData(new SelectBean("平台优选"));
        fragmentList.add(new AuctionListFragment());
        fragmentList.add(new AuctionListFragment());
        fragmentList.add(new AuctionListFragment());
        vpContent.setAdapter(new TabFragmentPagerAdapter(getChildFragmentManager(), fragmentList));
        vpContent.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Clears every flag and then sets only the one at position, so exactly one label
                // stays marked; notifyDataSetChanged then redraws every row.
                for (SelectBean bean : typeAdapter.getData()) {
                    bean.setSelect(false);
                }
                typeAdapter.getData().get(position).setSelect(true);
                typeAdapter.notifyDataSetChanged();
            }
        });

        typeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                for (SelectBean bean : typeAdapter.getData()) {
                    bean.setSelect(false);
                }
                typeAdapter.getData().get(position).setSelect(true);
                typeAdapter.notifyDataSetChanged();

                // Moving the pager also fires onPageSelected above, so the same label selection is
                // applied a second time with the same result.
                vpContent.setCurrentItem(position);
            }
        });
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_auction;
    }

}
