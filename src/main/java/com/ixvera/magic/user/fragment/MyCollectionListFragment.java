/*
 * Shows the user's collection as a two-column grid fetched page by page, optionally narrowed to
 * one category, and opens CollectionDetailsActivity with the tapped item. lazyInit and
 * pull-to-refresh reset page to 1, and load-more increments it. getGoods sends the page with
 * categoryId and hands the reply to showData, which replaces or appends, and to srlComplete, which
 * finishes the refresh layout. There is no login check and no reload in onResume.
 */
package com.ixvera.magic.user.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.magic.UserRequestApi;
import com.ixvera.magic.user.CollectionDetailsActivity;
import com.ixvera.magic.user.R;
import com.ixvera.magic.user.R2;
import com.ixvera.magic.user.adapter.MyCollectionAdapter;
import com.ixvera.magic.user.bean.CollectionBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseFragment;
import com.ixvera.ui.base.bean.BaseBean;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * @Description: 我的藏品列表
 */
public class MyCollectionListFragment extends BaseFragment implements OnRefreshLoadMoreListener {


    @BindView(R2.id.rv_content)
    RecyclerView rvContent;
    @BindView(R2.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    /**
     * One-based; 1 makes the next reply replace the list, and higher values append to it.
     */
    private int page = 1;
    /**
     * Sent as categoryId on every page request. It is kept in the arguments, so a recreated
     * fragment reads it back; null means every category.
     */
    private Integer categoryId;
    private MyCollectionAdapter collectionAdapter;

    /**
     * The framework recreates fragments through this constructor. categoryId then comes back from
     * the arguments in initViewsAndEvents.
     */
    public MyCollectionListFragment() {
    }

    public MyCollectionListFragment(Integer categoryId) {
        this.categoryId = categoryId;
        Bundle args = new Bundle();
        // Stored as Serializable so a null categoryId survives in the bundle, which putInt could
        // not hold.
        args.putSerializable("categoryId", categoryId);
        setArguments(args);
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {
        onRefresh(srlRefresh);
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // A missing key yields null, which the cast passes through unchanged.
            categoryId = (Integer) getArguments().getSerializable("categoryId");
        }
        // Two columns, with 10 dp spacing and no outer edge spacing set by the decoration below.
        rvContent.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvContent.addItemDecoration(new GridSpacingItemDecoration(2, ConvertUtils.dp2px(10), false));
        rvContent.setAdapter(collectionAdapter = new MyCollectionAdapter());

        collectionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // The item is read by adapter position from the current data list and sent whole
                // under "data".
                bundle.putSerializable("data", collectionAdapter.getData().get(position));
                openActivity(CollectionDetailsActivity.class, bundle);
            }
        });

        srlRefresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_recycler_refresh;
    }

    /**
     * Page 1 ends the refresh. Later pages end load-more, and a successful empty page marks the
     * end; a failed page is taken back, so the next load-more asks for it again. The empty view
     * appears only while the list is empty.
     */
    private void srlComplete(boolean isSrlSuccess, boolean hasNextPage) {
        if (page == 1) {
            srlRefresh.finishRefresh(isSrlSuccess);
        } else {
            if (isSrlSuccess) {
                if (hasNextPage) {
                    srlRefresh.finishLoadMore(true);
                } else {
                    srlRefresh.finishLoadMoreWithNoMoreData();
                }
            } else {
                srlRefresh.finishLoadMore(false);
                page--;
            }
        }
        collectionAdapter.setEmptyView(R.layout.layout_information_view_no_data);
    }

    private void showData(List<CollectionBean> data) {
        // Null data leaves the list as it is, while srlComplete still runs with hasNextPage false.
        if (data == null) return;
        if (page == 1) {
            collectionAdapter.setList(data);
        } else {
            collectionAdapter.addData(data);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: with two pages shown, page becomes 3; a failed reply sets it back to 2 in
        // srlComplete, so the next load-more retries page 3.
        page++;
        getGoods();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getGoods();
    }

    private void getGoods() {
        // Every page uses pageSize 10 and the same categoryId, which is set only at construction,
        // so showing another category needs a new fragment.
        ProRequest.get(mActivity)
                .setUrl(UserRequestApi.getUrl("/user/goods/userGoodsroamList"))
                .addParam("pageNo", page)
                .addParam("pageSize", 10)
                .addParam("categoryId", categoryId)
                .build()
                .postAsync(true, new ICallback<BaseBean<List<CollectionBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<CollectionBean>> listBaseBean) {
                        if (isDetached() || !isAdded()) return;
                        if (listBaseBean.isSucc()) {
                            showData(listBaseBean.getData());
                            // hasNextPage is true for any non-empty page, so a final page of 3
                            // items still allows one more load-more, whose empty reply then marks
                            // no more data.
                            srlComplete(true, listBaseBean.getData() != null && !listBaseBean.getData().isEmpty());
                        } else {
                            // An unsuccessful reply counts as a failure, so a later page is rolled
                            // back for retry.
                            srlComplete(false, false);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Returns before touching any view once the fragment is detached or
                        // removed.
                        if (isDetached() || !isAdded()) return;
                        srlComplete(false, false);
                    }
                });
    }
}
