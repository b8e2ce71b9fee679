/*
 * Fills a banner and a paged list of blind-box goods from two network requests, and lazyInit
 * starts both of them. The page field is the state the methods share: onRefresh sets it to 1,
 * onLoadMore raises it, and getGoods sends it as pageNo. When a goods response arrives, showData
 * replaces the list on page 1 or appends to it on later pages. srlComplete then closes the refresh
 * or load-more and steps page back after a failed load-more. Tapping a row opens
 * ProductDetailsActivity with that record's id.
 */
package com.mellato.magicforest.blind_box;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseFragment;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.bean.RecordsBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.mellato.magicforest.AppRequestApi;
import com.mellato.magicforest.R;
import com.mellato.magicforest.home.ProductDetailsActivity;
import com.mellato.magicforest.home.adapter.HomeNumAdapter;
import com.mellato.magicforest.home.beans.BannerBean;
import com.mellato.magicforest.home.beans.HomeNumBean;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

public class BlindBoxFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Holds the records shown in the list; row clicks read ids from its data by position.
     */
    private HomeNumAdapter homeNumAdapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_bind_box;
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {
        getBanner();
        // Loads the first page through the same path as pull-to-refresh, so page is reset to 1
        // before getGoods runs.
        onRefresh(srlRefresh);
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        addTopMargin(banner, 20);
        // With no item animator, setList and addData update rows without change animations.
        rvContent.setItemAnimator(null);
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContent.setAdapter(homeNumAdapter = new HomeNumAdapter());
        homeNumAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, final int position) {
                Bundle bundle = new Bundle();
                // The tapped record is found by indexing the adapter data with the click position,
                // and its id is passed under the key "id".
                bundle.putString("id", homeNumAdapter.getData().get(position).getId());
                openActivity(ProductDetailsActivity.class, bundle);
            }
        });
        srlRefresh.setOnRefreshLoadMoreListener(this);
    }

    /**
     * Ends whichever request is running. Page 1 means a refresh; any other page is a load-more,
     * where an empty result (hasMore false) stops further load-more. The empty view is set
     * only here, so it cannot appear before the first response.
     */
    private void srlComplete(boolean succeed, boolean hasMore) {
        if (page == 1) {
            srlRefresh.finishRefresh(succeed);
        } else {
            if (succeed) {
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
        homeNumAdapter.setEmptyView(R.layout.layout_information_view_no_data);
    }


    private void showData(RecordsBean<HomeNumBean> data) {
        // A null result or null records leaves the list untouched; the caller still runs
        // srlComplete afterwards.
        if (data == null || data.getRecords() == null) {
            return;
        }
        // Page 1 replaces the whole list, so a refresh drops all earlier pages; any later page is
        // appended to the end.
        if (page == 1) {
            homeNumAdapter.setList(data.getRecords());
        } else {
            homeNumAdapter.addData(data.getRecords());
        }
    }


    /**
     * One-based page number sent as pageNo; it must not change between sending a request and
     * handling its response, because showData and srlComplete read it then.
     */
    private int page = 1;

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request so getGoods asks for the next page; after pages 1 and 2 are
        // shown, load-more sends pageNo 3.
        page++;
        getGoods();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reset before the request so the response takes the page-1 branches, replacing the list
        // and finishing the refresh.
        page = 1;
        getGoods();
    }


    private void getBanner() {
        ProRequest.get(mActivity)
                .setUrl(AppRequestApi.getUrl("/banner/bannerList"))
                .addParam("type", "5")
                .build().postAsync(true, new ICallback<BaseBean<List<BannerBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<BannerBean>> data) {
                // A null response or null banner list skips showBanner, so the banner is not
                // replaced.
                if (null != data && null != data.getData()) {
                    showBanner(data.getData());
                }
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    private void showBanner(List<BannerBean> bannerBeans) {
        // Image addresses are built in the same order as bannerBeans, so banner position i shows
        // bannerBeans entry i.
        List<String> images = new ArrayList<>();
        for (BannerBean bean : bannerBeans) {
            images.add(BaseRequestApi.getImageUrl(bean.getShowimage()));
        }
        banner.setAdapter(new BannerImageAdapter<String>(images) {
            @Override
            public void onBindView(BannerImageHolder bannerImageHolder, String data, int position, int size) {
                // Glide loads each image with its corners rounded by a 30-pixel radius.
                Glide.with(bannerImageHolder.itemView).load(data).apply(RequestOptions.bitmapTransform(new RoundedCorners(30))).into(bannerImageHolder.imageView);
            }
        }).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(getContext()));

    }

    private void getGoods() {
        // pageSize is fixed at 10, but paging stops only on an empty page. For example, 23 goods
        // come back as pages of 10, 10 and 3, and page 4 returns empty, which calls
        // finishLoadMoreWithNoMoreData.
        ProRequest.get(mActivity)
                .setUrl(AppRequestApi.getUrl("/goods/list"))
                .addParam("pageNo", page)
                .addParam("pageSize", 10)
                .addParam("tag", "n")
                .addParam("type", "blind")
                .build().getAsync(true, new ICallback<BaseBean<RecordsBean<HomeNumBean>>>() {
            @Override
            public void onSuccess(BaseBean<RecordsBean<HomeNumBean>> data) {
                // The response can arrive after the fragment has left its activity; returning
                // early keeps the handler from touching the adapter or refresh layout then.
                if (isDetached() || !isAdded()) {
                    return;
                }

                if (data.isSucc()) {
                    showData(data.getData());
                    // hasMore is true when the page had at least one record. For example, an
                    // empty page 3 ends load-more with no more data, while a page of 4 records
                    // still allows another load.
                    srlComplete(true, data.getData() != null && data.getData().getRecords() != null && !data.getData().getRecords().isEmpty());
                } else {
                    // A response that is not successful is handled like a network failure: a
                    // refresh finishes as failed, and a load-more steps page back.
                    srlComplete(false, false);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // The same attachment check as in onSuccess guards the failure path.
                if (isDetached() || !isAdded()) {
                    return;
                }

                srlComplete(false, false);
            }
        });
    }
}
