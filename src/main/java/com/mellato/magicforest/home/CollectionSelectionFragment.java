/*
 * Shows a paged list of goods with pull-to-refresh, fetched from /goods/list with tag "s" and type
 * "collect", ten rows per page. Tapping a row opens ProductDetailsActivity with that row's id.
 * onRefresh and onLoadMore set the shared page counter and then call getGoods. The response
 * callback passes the result to showData, which replaces or appends rows, and to srlComplete,
 * which ends the refresh or load-more animation. Both of these read page to choose between the
 * first-page path and the next-page path, so page must be set before each request.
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
import com.mellato.magicforest.home.adapter.CollectionSelectionAdapter;
import com.mellato.magicforest.home.beans.HomeNumBean;

/**
 * @describe 藏品优选
 */
public class CollectionSelectionFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;

    private CollectionSelectionAdapter selectionAdapter;
    /**
     * The value sent as pageNo. A value of 1 means the rows are replaced, and any higher value
     * means rows are appended. The async callback reads it when the response arrives, not when the
     * request was made.
     */
    private int page = 1;

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {
        // The first lazy load goes through the pull-to-refresh path, so page starts at 1 and the
        // list is replaced.
        onRefresh(srlRefresh);
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // Item animations are turned off, so setList and addData redraw rows without change
        // animations.
        rvContent.setItemAnimator(null);
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        selectionAdapter = new CollectionSelectionAdapter();
        rvContent.setAdapter(selectionAdapter);
        selectionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The id comes from the adapter's current data at the tapped position.
                bundle.putString("id", selectionAdapter.getData().get(position).getId());
                openActivity(ProductDetailsActivity.class, bundle);
            }
        });
        srlRefresh.setOnRefreshLoadMoreListener(this);
    }

    /**
     * Ends the gesture that page currently points to. Example: if page 3 succeeds with zero
     * records, hasMore is false and finishLoadMoreWithNoMoreData stops further load-more. If page
     * 3 fails, page drops back to 2.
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
        // The no-data layout is attached only after a request finishes, so it appears only once a
        // request has finished with no rows to show.
        selectionAdapter.setEmptyView(R.layout.layout_information_view_no_data);
    }

    /**
     * A null body or a null record list leaves the current rows unchanged.
     */
    private void showData(RecordsBean<HomeNumBean> data) {
        if (data != null && data.getRecords() != null) {
            if (page == 1) {
                selectionAdapter.setList(data.getRecords());
            } else {
                selectionAdapter.addData(data.getRecords());
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is increased before the request, so getGoods sends the next page number.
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
                .addParam("tag", "s")
                .addParam("type", "collect")
                .build()
                .getAsync(true, new ICallback<BaseBean<RecordsBean<HomeNumBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<RecordsBean<HomeNumBean>> data) {
                        // The response can arrive after the fragment has left its activity. In
                        // that case the result is dropped and no view is touched.
                        if (isDetached() || !isAdded()) {
                            return;
                        }
                        if (data.isSucc()) {
                            showData(data.getData());
                            // hasMore is true whenever this page returned any records. The end of
                            // the list is therefore detected only when a later page comes back
                            // empty, even if this page held fewer than ten rows.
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
        return R.layout.fragment_collection_selection;
    }
}
