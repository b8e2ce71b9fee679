/*
 * Shows a paged list of notices from the /message/messageList endpoint, ten per page, in a
 * pull-to-refresh list, and opens NoticeDetActivity with the tapped row's bean. The refresh layout
 * drives paging: onRefresh and onLoadMore set the shared page counter and call getNoticeList. The
 * async reply goes to showData and srlComplete. Both of those read page again to choose between
 * replacing or appending rows, and between ending a refresh or a load-more.
 */
package com.mellato.magicforest.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.bean.BaseBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.mellato.magicforest.AppRequestApi;
import com.mellato.magicforest.R;
import com.mellato.magicforest.home.adapter.NoticeListAdapter;
import com.mellato.magicforest.home.beans.NoticeListBean;

import java.util.List;

public class NoticeListActivity extends BaseActivity implements OnRefreshLoadMoreListener {
  @BindView(R.id.rv_content)
  RecyclerView rvContent;
  @BindView(R.id.srl_refresh)
  SmartRefreshLayout srlRefresh;

  /**
   * One-based page sent as pageNo. Refresh resets it to 1, load-more raises it, and a failed
   * load-more lowers it back.
   */
  private int page = 1;
  private NoticeListAdapter noticeListAdapter;

  @Override
  protected int getContentViewLayoutID() {
    return R.layout.layout_recycler_refresh;
  }

  @Override
  protected void initViewsAndEvents() {
    initTitle("公告列表");
    rvContent.setLayoutManager(new LinearLayoutManager(this));
    rvContent.setAdapter(noticeListAdapter = new NoticeListAdapter());
    noticeListAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The clicked bean goes into the Bundle under "data" as a Serializable.
        bundle.putSerializable("data", noticeListAdapter.getItem(position));
        openActivity(NoticeDetActivity.class, bundle);
      }
    });
    srlRefresh.setOnRefreshLoadMoreListener(this);
    // Calls onRefresh directly so page 1 loads as soon as the screen opens.
    onRefresh(srlRefresh);
  }

  @Override
  protected boolean isLoadDefaultTitleBar() {
    return true;
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    page++;
    getNoticeList();
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    page = 1;
    getNoticeList();
  }

  private void getNoticeList() {
    ProRequest.RequestBuilder builder = ProRequest.get(mActivity).setUrl(AppRequestApi.getUrl("/message/messageList"));
    builder.addParam("pageNo", page);
    builder.addParam("pageSize", 10);
    builder.build().postAsync(true, new ICallback<BaseBean<List<NoticeListBean>>>() {
      @Override
      public void onSuccess(BaseBean<List<NoticeListBean>> bean) {
        // A finishing activity drops the reply, so no views are touched after the user leaves.
        if (isFinishing()) {
          return;
        }
        if (bean.isSucc()) {
          showData(bean.getData());
          // hasMore is false only for a null or empty page. For example, page 3 returning 4 rows
          // still allows a load-more of page 4, and an empty page 4 then shows no-more-data.
          srlComplete(true, bean.getData() != null && !bean.getData().isEmpty());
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

  /**
   * Page 1 means a refresh is running and any higher page means a load-more. A failed refresh
   * leaves page at 1. The empty view is set after every reply, so it can appear only once a
   * request has finished.
   */
  private void srlComplete(boolean isSuccess, boolean hasMore) {
    if (page == 1) {
      srlRefresh.finishRefresh(isSuccess);
    } else {
      if (isSuccess) {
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
    noticeListAdapter.setEmptyView(R.layout.layout_information_view_no_data);
  }

  private void showData(List<NoticeListBean> noticeListBeans) {
    // A null list leaves the current rows untouched, even on page 1.
    if (noticeListBeans == null) {
      return;
    }
    if (page == 1) {
      noticeListAdapter.setList(noticeListBeans);
    } else {
      noticeListAdapter.addData(noticeListBeans);
    }
  }
}
