/*
 * Shows the logged-in user's messages as a paged list inside a pull-to-refresh layout. Refresh and
 * load-more both set the shared page counter and then call getMessageList. The reply goes to
 * showData, which fills or extends the adapter, and then to srlComplete, which closes the matching
 * indicator. Page 1 replaces the list contents, and each later page is appended after the current
 * items.
 */
package com.ixvera.magic.user;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.magic.UserRequestApi;
import com.ixvera.magic.user.adapter.MessageAdapter;
import com.ixvera.magic.user.bean.MessageBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.bean.ListBean;
import com.ixvera.ui.base.manager.AccountManger;
import com.blankj.utilcode.util.ConvertUtils;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class MessageActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R2.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R2.id.rv_content)
    RecyclerView rvContent;
    /**
     * Reset to 1 on refresh, incremented before each load-more request and taken back when that
     * request fails.
     */
    private int page = 1;
    /**
     * Rows are replaced on page 1 and appended on later pages by showData.
     */
    private MessageAdapter messageAdapter;

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_recycler_refresh;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("消息");
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        messageAdapter = new MessageAdapter();
        rvContent.setAdapter(messageAdapter);
        // A single-column spacing decoration puts 11dp between rows; the last argument asks for
        // edge spacing too.
        rvContent.addItemDecoration(new GridSpacingItemDecoration(1, ConvertUtils.dp2px(11), true));
        // Tapping a row currently does nothing.
        messageAdapter.setOnItemClickListener((adapter, view, position) -> {
        });

        srlRefresh.setOnRefreshLoadMoreListener(this);
        // The first load goes through onRefresh, so page is set to 1 without any pull gesture, and
        // srlComplete later closes the refresh state.
        onRefresh(srlRefresh);
    }

    private void getMessageList() {
        // Nothing is requested while logged out; the refresh or load-more ends as failed.
        if (!AccountManger.getInstance().isLogin()) {
            srlComplete(false, false);
            return;
        }

        ProRequest.RequestBuilder requestBuilder = ProRequest.get(mActivity)
                .setUrl(UserRequestApi.getUrl("/api/user/getMsgList"));
        // Pages are counted from 1 and requested ten items at a time.
        requestBuilder.addParam("pageNumber", page);
        requestBuilder.addParam("pagesize", 10);

        requestBuilder
                .build()
                .postAsync(true, new ICallback<BaseBean<ListBean<MessageBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<ListBean<MessageBean>> data) {
                        if (isFinishing()) {
                            return;
                        }
                        if (data.isSucc()) {
                            showData(data.getData());
                            // Load-more stays open only when the reply carries a non-null,
                            // non-empty list; null data counts as no more data.
                            srlComplete(true, data.getData() != null && data.getData().getList() != null && !data.getData().getList().isEmpty());
                        } else {
                            srlComplete(false, false);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        srlComplete(false, false);
                    }
                });
    }

    private void srlComplete(boolean isSuccess, boolean isHasMoreData) {
        // Page 1 finishes the refresh indicator. Later pages finish load-more, or mark the end
        // when a successful page brings nothing more; a failed page is taken back, so the next
        // load-more asks for it again.
        if (page == 1) {
            srlRefresh.finishRefresh(isSuccess);
        } else {
            if (isSuccess) {
                if (isHasMoreData) {
                    srlRefresh.finishLoadMore(true);
                } else {
                    srlRefresh.finishLoadMoreWithNoMoreData();
                }
            } else {
                srlRefresh.finishLoadMore(false);
                // Example: page is 3 after two load-mores; if that request fails, page drops back
                // to 2, so the next load-more again asks for 3.
                page--;
            }
        }

        // 设置无数据布局
        messageAdapter.setEmptyView(R.layout.layout_information_view_no_data);
    }

    private void showData(ListBean<MessageBean> data) {
        // Null data or a null goods list leaves the adapter untouched, even on page 1, so a
        // refresh like that keeps the old rows.
        if (data != null && data.getGoods() != null) {
            if (page == 1) {
                // setList swaps in the first page and discards any rows loaded before.
                messageAdapter.setList(data.getGoods());
            } else {
                // Later pages are appended after the rows already shown.
                messageAdapter.addData(data.getGoods());
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Page advances first, so getMessageList asks for the next page.
        page++;
        getMessageList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes showData replace the list and srlComplete close the refresh
        // indicator rather than load-more.
        page = 1;
        getMessageList();
    }
}
