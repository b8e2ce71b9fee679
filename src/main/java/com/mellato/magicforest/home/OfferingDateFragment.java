/*
 * Shows a paged, grouped list of goods from /api/index/getPreGoods in a pull-to-refresh list, and
 * opens ProductDetailsActivity for a tapped child item. initViewsAndEvents sets the views and the
 * click route, but the first fetch waits for lazyInit. onRefresh and onLoadMore set the shared
 * page counter and getGoods sends it. The reply passes through showData and srlComplete, which
 * both read page to choose between replacing or appending, and between ending a refresh or a
 * load-more.
 */
package com.mellato.magicforest.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseFragment;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.bean.ListBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.mellato.magicforest.AppRequestApi;
import com.mellato.magicforest.R;
import com.mellato.magicforest.home.adapter.OfferingDateAdapter;
import com.mellato.magicforest.home.beans.OfferingDateBean;

public class OfferingDateFragment extends BaseFragment implements OnRefreshLoadMoreListener {
  @BindView(R.id.tv_subscribe)
  TextView tvSubscribe;
  @BindView(R.id.tv_share)
  TextView tvShare;
  @BindView(R.id.rv_content)
  RecyclerView rvContent;
  @BindView(R.id.srl_refresh)
  SmartRefreshLayout srlRefresh;

  private OfferingDateAdapter dateAdapter;
  /**
   * One-based page sent as pageNumber. Refresh resets it, load-more raises it, and a failed
   * load-more lowers it again.
   */
  private int page = 1;

  @Override
  protected int getContentViewLayoutID() {
    return R.layout.fragment_offering_date;
  }

  @Override
  protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
    // The adapter's callback reports both a group position and a child position within that group.
    rvContent.setAdapter(dateAdapter = new OfferingDateAdapter(new OfferingDateAdapter.onItemClick() {
      @Override
      public void onItemClick(int position, int childPosition) {
        Bundle bundle = new Bundle();
        // position indexes the group beans in the adapter and childPosition indexes that group's
        // getData list. Only the chosen entry's id is passed on, under "id", which
        // ProductDetailsActivity reads.
        OfferingDateBean group = dateAdapter.getData().get(position);
        OfferingDateBean.Data data = group.getData().get(childPosition);
        bundle.putString("id", data.getId());
        openActivity(ProductDetailsActivity.class, bundle);
      }
    }));
    srlRefresh.setOnRefreshLoadMoreListener(this);
  }

  @Override
  public void lazyInit(View rootView, Bundle savedInstanceState) {
    // The first page is requested here rather than in initViewsAndEvents, so the fetch is deferred
    // until lazyInit runs.
    onRefresh(srlRefresh);
  }

  @OnClick({R.id.tv_share, R.id.tv_subscribe})
  public void onClick(View view) {
    switch (view.getId()) {

    }
  }

  private void srlComplete(boolean isSuccess, boolean hasMore) {
    // Page 1 ends the refresh. Higher pages end load-more, either with or without more data, and a
    // failed load-more lowers page so the same page is asked for again.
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

    dateAdapter.setEmptyView(R.layout.layout_information_view_no_data);
  }

  private void showData(ListBean<OfferingDateBean> offeringDateBean) {
    // A null reply body or a null goods list changes nothing, so the rows already shown stay.
    if (offeringDateBean == null || offeringDateBean.getGoods() == null) {
      return;
    }
    if (page == 1) {
      dateAdapter.setList(offeringDateBean.getGoods());
    } else {
      dateAdapter.addData(offeringDateBean.getGoods());
    }
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    page++;
    getGoods();
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    page = 1;
    getGoods();
  }

  private void getGoods() {
    ProRequest.get(mActivity)
        .setUrl(AppRequestApi.getUrl("/api/index/getPreGoods"))
        .addParam("pageNumber",page)
        .addParam("pagesize",10)
        .build().postAsync(true, new ICallback<BaseBean<ListBean<OfferingDateBean>>>() {
      @Override
      public void onSuccess(BaseBean<ListBean<OfferingDateBean>> bean) {
        // The reply is ignored once the fragment is detached or no longer added, since its views
        // may be gone.
        if (isDetached() || !isAdded()) {
          return;
        }
        if (bean.isSucc()) {
          showData(bean.getData());
          // Paging state is taken from getGoods(), the rows shown.
          boolean hasMore = bean.getData() != null
              && bean.getData().getGoods() != null
              && !bean.getData().getGoods().isEmpty();
          // For example, page 2 returning an empty goods list ends load-more with no more data,
          // while any non-empty page allows another load-more.
          srlComplete(true, hasMore);
        } else {
          srlComplete(false, false);
        }
      }

      @Override
      public void onFail(int errCode, String errMsg) {
        if (isDetached() || !isAdded()) {
          return;
        }
        srlComplete(false, false);
      }
    });
  }
}
