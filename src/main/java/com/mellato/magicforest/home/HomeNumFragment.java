/*
 * Shows a paged list of goods with pull-to-refresh, fetched from /goods/list with tag "n" and type
 * "collect", ten rows per page. Tapping a row opens ProductDetailsActivity with the row's id.
 * onRefresh resets page to 1 and onLoadMore increases it, and each then calls getGoods. The
 * callback hands the records to showData, which replaces or appends rows, and ends the gesture in
 * srlComplete. Both read the shared page field, so it must hold the requested page when the
 * response arrives.
 */
package com.mellato.magicforest.home;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseFragment;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.bean.RecordsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.mellato.magicforest.AppRequestApi;
import com.mellato.magicforest.R;
import com.mellato.magicforest.home.adapter.HomeNumAdapter;
import com.mellato.magicforest.home.beans.HomeNumBean;

/**
 * @describe 藏品列表
 */
public class HomeNumFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;

    private HomeNumAdapter homeNumAdapter;
    /**
     * The page number sent as pageNo. A value of 1 replaces the rows, and a higher value appends
     * them.
     */
    private int page = 1;

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {
        // The first lazy load reuses the refresh path, which sets page to 1.
        onRefresh(srlRefresh);
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // Turning off the item animator stops change animations when rows are replaced or
        // appended.
        rvContent.setItemAnimator(null);
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        homeNumAdapter = new HomeNumAdapter();
        rvContent.setAdapter(homeNumAdapter);
        homeNumAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The id is read from the adapter's data at the tapped position.
                bundle.putString("id", homeNumAdapter.getData().get(position).getId());
                openActivity(ProductDetailsActivity.class, bundle);
            }
        });
        srlRefresh.setOnRefreshLoadMoreListener(this);
    }


    /**
     * Ends the refresh when page is 1, and otherwise ends the load-more. Example: page 2
     * succeeding with zero records means hasMore is false, so no further load-more is offered. A
     * failed page 2 sets page back to 1.
     */
    private void srlComplete(boolean isSucc, boolean hasMore) {
        if (page == 1) {
            srlRefresh.finishRefresh(isSucc);
        } else {
            if (isSucc) {
                if (hasMore) {
                    srlRefresh.finishLoadMore(true);
                } else {
                    srlRefresh.finishLoadMoreWithNoMoreData();
                }
            } else {
                srlRefresh.finishLoadMore(false);
                // The failed page is asked for again by the next load-more.
                page--;
            }
        }
        // The no-data layout is attached once a request finishes, so it can show only after
        // loading, when the list is empty.
        homeNumAdapter.setEmptyView(R.layout.layout_information_view_no_data);
    }

    /**
     * A null body or a null record list keeps the rows that are already shown.
     */
    private void showData(RecordsBean<HomeNumBean> data) {
        if (data != null && data.getRecords() != null) {
            if (page == 1) {
                homeNumAdapter.setList(data.getRecords());
            } else {
                homeNumAdapter.addData(data.getRecords());
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Increasing page first makes getGoods request the next page.
        page++;
        getGoods();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getGoods();
    }

    private void getGoods() {
        ProRequest.get(mActivity).setUrl(AppRequestApi.getUrl("/goods/list"))
                .addParam("pageNo", page)
                .addParam("pageSize", 10)
                .addParam("tag", "n")
                .addParam("type", "collect")
                .build()
                .getAsync(true, new ICallback<BaseBean<RecordsBean<HomeNumBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<RecordsBean<HomeNumBean>> data) {
                        // A late response for a fragment that is no longer attached is dropped
                        // without touching views.
                        if (isDetached() || !isAdded()) {
                            return;
                        }
                        if (data.isSucc()) {
                            showData(data.getData());
                            // Any non-empty page counts as "more". Only an empty page, which must
                            // come after page 1, switches the footer to no-more-data.
                            srlComplete(true,
                                    data.getData() != null && data.getData().getRecords() != null && !data.getData().getRecords().isEmpty());
                        } else {
                            srlComplete(false, false);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String error) {
                        if (isDetached() || !isAdded()) {
                            return;
                        }
                        srlComplete(false, false);
                    }
                });
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_home_num;
    }
}
