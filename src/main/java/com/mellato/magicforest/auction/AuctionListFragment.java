/*
 * Shows a vertical list of AuctionListAdapter rows inside a SmartRefreshLayout. Both
 * pull-to-refresh and load-more are turned off, so the user cannot start any loading from the
 * list.
 */
package com.mellato.magicforest.auction;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.ui.base.BaseFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mellato.magicforest.R;
import com.mellato.magicforest.auction.adapter.AuctionListAdapter;

public class AuctionListFragment extends BaseFragment {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    private AuctionListAdapter auctionListAdapter;

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        srlRefresh.setEnableRefresh(false);
        srlRefresh.setEnableLoadMore(false);
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContent.setAdapter(auctionListAdapter = new AuctionListAdapter());
        // Nothing in this class adds items, so the adapter starts empty and shows this no-data
        // layout in place of rows.
        auctionListAdapter.setEmptyView(R.layout.layout_information_view_no_data);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_recycler_refresh;
    }
}
