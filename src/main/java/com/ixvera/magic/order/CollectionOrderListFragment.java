/*
 * Lists the orders of one category in a pull-to-refresh list, paging through the server ten items
 * at a time. The category id comes from the constructor and is kept in the arguments so it
 * survives a rebuild. Every refresh (from lazyInit, onResume or a pull) resets page to 1 and
 * reloads, while each load-more increments page and appends. getOrderList sends the request,
 * showData replaces or appends rows depending on page, and srlComplete closes the matching refresh
 * or load-more state, rolling page back on failure.
 */
package com.ixvera.magic.order;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.magic.order.adapter.CollectionOrderListAdapter;
import com.ixvera.magic.order.bean.CollectionOrderListBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseFragment;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.manager.AccountManger;
import com.blankj.utilcode.util.ConvertUtils;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class CollectionOrderListFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    @BindView(R2.id.rv_order)
    RecyclerView rvOrder;
    @BindView(R2.id.srl_refresh)
    SmartRefreshLayout srlRefresh;

    private CollectionOrderListAdapter listAdapter;
    /**
     * Category id sent as "type" with each request. It stays 0 until the constructor sets it or it
     * is read back from the arguments.
     */
    private int type = 0;
    /**
     * One-based page number of the latest request. Page 1 means a refresh; anything higher means a
     * load-more.
     */
    private int page = 1;

    /**
     * No-argument constructor for the framework; a fragment built this way reads its type back
     * from its arguments.
     */
    public CollectionOrderListFragment() {

    }

    /**
     * Stores the type both in the field and in the arguments, so initViewsAndEvents finds it
     * either way.
     */
    @SuppressLint("ValidFragment")
    public CollectionOrderListFragment(int type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {
        // The first load runs when the fragment is first shown; onResume also reloads page 1.
        onRefresh(srlRefresh);
    }

    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Reading the type back from the arguments covers a fragment rebuilt through the
            // no-argument constructor.
            type = getArguments().getInt("type");
        }
        rvOrder.setAdapter(listAdapter = new CollectionOrderListAdapter());
        // One column with 11dp spacing, converted to pixels for the device.
        rvOrder.addItemDecoration(new GridSpacingItemDecoration(1, ConvertUtils.dp2px(11), true));
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
        srlRefresh.setOnRefreshLoadMoreListener(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, so rows added by earlier load-mores are replaced.
        onRefresh(srlRefresh);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_collection_order_list;
    }


    private void getOrderList() {
        // Without a login no request is sent, but the refresh or load-more spinner is still closed
        // as failed so it does not stay open.
        if (!AccountManger.getInstance().isLogin()) {
            srlComplete(false, false);
            return;
        }
        ProRequest.RequestBuilder builder = ProRequest.get(mActivity)
                .setUrl(OrderRequestApi.getUrl("/user/goods/goodsorderList"));
        builder.addParam("type", type);
        builder.addParam("pageSize", 10);
        builder.addParam("pageNo", page);
        builder.build().postAsync(true, new ICallback<BaseBean<List<CollectionOrderListBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<CollectionOrderListBean>> data) {
                        // The reply can arrive after the fragment has left its activity; its views
                        // are left untouched in that case.
                        if (isDetached() || !isAdded()) {
                            return;
                        }
                        if (data.isSucc()) {
                            showData(data.getData());
                            // Any non-empty page counts as having more, so paging stops only after
                            // a page comes back empty. For example, 23 orders load as 10, 10 and
                            // 3, then an empty fourth page.
                            srlComplete(true, (data.getData() != null && !data.getData().isEmpty()));
                        } else {
                            srlComplete(false, false);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isDetached() || !isAdded()) {
                            return;
                        }
                        srlComplete(false, false);
                    }
                }
        );
    }

    /**
     * On page 1 only the refresh is finished. On later pages, success chooses between the
     * more-data and no-more-data states. The empty view is set after every load, so it shows
     * whenever the adapter ends up with no rows.
     */
    private void srlComplete(boolean success, boolean hasMore) {
        if (page == 1) {
            srlRefresh.finishRefresh(success);

        } else {
            if (success) {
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
        listAdapter.setEmptyView(R.layout.layout_information_view_no_data);
    }

    private void showData(List<CollectionOrderListBean> data) {
        // A successful reply with null data changes no rows, and srlComplete then reports no more
        // data.
        if (data == null) {
            return;
        }
        if (page == 1) {
            // Page 1 replaces all rows; later pages are appended to them.
            listAdapter.setList(data);
        } else {
            listAdapter.addData(data);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request so that getOrderList asks for the next page. If that page
        // fails, srlComplete undoes this, for example taking page 3 back to 2.
        page++;
        getOrderList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes showData replace the list and makes srlComplete finish a refresh
        // rather than a load-more.
        page = 1;
        getOrderList();
    }
}
