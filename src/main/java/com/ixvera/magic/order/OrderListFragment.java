/*
 * Shows one page at a time of the user's orders for one status and reloads them through a
 * pull-to-refresh layout. Refresh sets page to 1 and load-more adds 1, and both then call
 * getOrderList, which sends typeStr, page and a size of 10. Its callback passes the rows to
 * showData, which replaces or appends them, and then to srlComplete, which ends the refresh or
 * load-more animation. The page field is the state they share: it decides replace versus append
 * and which finish call is made, and a failed load-more rolls it back. Tapping a row opens
 * OrderDetailedActivity for that row.
 */
package com.ixvera.magic.order;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.magic.order.adapter.OrderListAdapter;
import com.ixvera.magic.order.bean.CancelBean;
import com.ixvera.magic.order.bean.OrderListBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseFragment;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.bean.RecordsBean;
import com.ixvera.ui.base.manager.AccountManger;
import com.blankj.utilcode.util.ConvertUtils;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class OrderListFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    private List<CancelBean> mCancelBeans;
    /**
     * Kept in the fields and the arguments, but only typeStr is sent in the request.
     */
    private int type = 0;
    private String typeStr;
    private BasePopupView cancelOrderDialog;
    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;

    private OrderListAdapter orderListAdapter;

    /**
     * Number of the page most recently asked for, counted from 1.
     */
    private int page = 1;

    public OrderListFragment() {

    }

    /**
     * Both values also go into the arguments bundle, which initViewsAndEvents reads back.
     */
    public OrderListFragment(int type, String typeStr) {
        this.type = type;
        this.typeStr = typeStr;
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("typeStr", typeStr);
        setArguments(args);
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {
        onRefresh(srlRefresh);
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // With the empty constructor and no arguments set, type stays 0 and typeStr stays null.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            typeStr = getArguments().getString("typeStr");
        }

        // The adapter is created only here, so showData and srlComplete must not run before
        // initViewsAndEvents.
        rvOrder.setAdapter(orderListAdapter = new OrderListAdapter());
        // One column with 11dp spacing, edges included, so the grid decoration works as a spaced
        // vertical list.
        rvOrder.addItemDecoration(new GridSpacingItemDecoration(1, ConvertUtils.dp2px(11), true));
        orderListAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            Bundle bundle = new Bundle();
            // The detail screen reads the bean under the key "orderData".
            bundle.putSerializable("orderData", orderListAdapter.getData().get(position));
            openActivity(OrderDetailedActivity.class, bundle);
        });
        srlRefresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 each time the fragment resumes, for example when returning from the
        // detail screen, so any extra pages loaded earlier are dropped.
        onRefresh(srlRefresh);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_purchase_order_item_type;
    }

    //商品订单列表 type
    private void getOrderList() {
        // When logged out no request is sent, and the pending refresh or load-more is ended as
        // failed.
        if (!AccountManger.getInstance().isLogin()){
            srlComplete(false, false);
            return;
        }
        ProRequest.RequestBuilder builder = ProRequest.get(mActivity).setUrl(OrderRequestApi.getUrl(OrderRequestApi.URL_ORDER_LIST));
        builder.addParam("status",typeStr);
        builder.addParam("page", page);
        builder.addParam("size", 10);

        builder.build().getAsync(true, new ICallback<BaseBean<RecordsBean<OrderListBean>>>() {

            @Override
            public void onSuccess(BaseBean<RecordsBean<OrderListBean>> data) {
                // The reply can arrive after the fragment has left its activity; returning early
                // avoids touching views and the adapter then.
                if (isDetached() || !isAdded()) {
                    return;
                }
                if (data.isSucc()) {
                    showData(data.getData());

                    //提交布尔值 进行recyclerview刷新重置状态
                    srlComplete(true, data.getData() != null && data.getData().getRecords() != null && !data.getData().getRecords().isEmpty());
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
        });
    }

    /**
     * Example: page 1 always calls finishRefresh(success), whatever hasData is; page 3 with an
     * empty successful reply calls finishLoadMoreWithNoMoreData; page 3 on failure calls
     * finishLoadMore(false) and moves page back to 2.
     */
    private void srlComplete(boolean success, boolean hasData) {
        if (page == 1) {
            srlRefresh.finishRefresh(success);
        } else {
            if (success) {
                if (hasData) {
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
        // The empty placeholder is set only after a request ends, so it does not show while the
        // first page is still loading.
        orderListAdapter.setEmptyView(R.layout.layout_information_view_no_data);
    }

    /**
     * If the body or its records are null, the list stays as it was.
     */
    private void showData(RecordsBean<OrderListBean> data) {
        if (data != null && data.getRecords() != null) {
            if (page == 1) {
                orderListAdapter.setList(data.getRecords());
            } else {
                orderListAdapter.addData(data.getRecords());
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request; srlComplete undoes this if the request fails.
        page++;
        getOrderList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getOrderList();
    }
}
