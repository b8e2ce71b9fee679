/*
 * Lists the signed-in user's blind boxes page by page, filtered by type, and lets a row's child
 * view open a box. A refresh runs from lazyInit, from every onResume and after a reveal is
 * dismissed, and each one resets page to 1. Load-more advances page, and srlComplete finishes the
 * refresh layout and rolls page back on failure. Opening a box posts its id, plays an SVGA
 * animation and, four seconds later, shows the prize image with a save button; tapping that button
 * hides the reveal and reloads the list. Every network callback returns early once the fragment is
 * detached or removed.
 */
package com.ixvera.magic.user.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.ClickUtil;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.magic.UserRequestApi;
import com.ixvera.magic.user.R;
import com.ixvera.magic.user.R2;
import com.ixvera.magic.user.adapter.MyBlindBoxListAdapter;
import com.ixvera.magic.user.bean.BlindBoxResultBean;
import com.ixvera.magic.user.bean.MyBlindBoxBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseFragment;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.manager.AccountManger;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * @Description: 我的盲盒列表
 */
public class MyBlindBoxListFragment extends BaseFragment implements OnRefreshLoadMoreListener {


    @BindView(R2.id.rv_order)
    RecyclerView rvOrder;
    @BindView(R2.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R2.id.svgaiv)
    SVGAImageView svgaiv;
    @BindView(R2.id.riv_img)
    RadiusImageView riv_img;
    @BindView(R2.id.tv_save)
    TextView tv_save;

    private MyBlindBoxListAdapter myBlindBoxListAdapter;
    /**
     * Defaults to 0 when the fragment is created without arguments.
     */
    private int type = 0;
    /**
     * One-based page for the next request; 1 makes the reply replace the list, and higher values
     * append to it.
     */
    private int page = 1;

    /**
     * The framework recreates fragments through this no-arg constructor. type then comes back from
     * the arguments in initViewsAndEvents.
     */
    public MyBlindBoxListFragment() {
    }

    /**
     * @param type 作为 checkOpen 参数传给列表接口
     */
    public MyBlindBoxListFragment(int type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {
        onRefresh(srlRefresh);
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        rvOrder.setAdapter(myBlindBoxListAdapter = new MyBlindBoxListAdapter());
        // Single-column spacing of 11 dp between rows, with edges included.
        rvOrder.addItemDecoration(new GridSpacingItemDecoration(1, ConvertUtils.dp2px(11), true));
        myBlindBoxListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Child-view taps, not whole-row taps, open the box; the row's id is sent as
                // roamId.
                open(myBlindBoxListAdapter.getItem(position).getId());
            }
        });

        srlRefresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        onRefresh(srlRefresh);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_my_blind_box;
    }

    /**
     * All the SVGA callbacks are empty, so the reveal timing comes only from the fixed 4000 ms
     * delay, not from the animation finishing.
     */
    private void showSvga(BlindBoxResultBean blindBoxResultBean) {
        svgaiv.setVisibility(View.VISIBLE);
        svgaiv.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int frame, double percentage) {

            }
        });
        svgaiv.startAnimation();
        svgaiv.postDelayed(new Runnable() {
            @Override
            public void run() {
                tv_save.setVisibility(View.VISIBLE);
                riv_img.setVisibility(View.VISIBLE);
                // The image URL is built from the result's titileimage field at reveal time, after
                // the delay.
                ImageLoader.loadNetImage(getContext(), BaseRequestApi.getImageUrl(blindBoxResultBean.getTitileimage()), riv_img);

            }
        }, 4000);

    }

    /**
     * Returns silently for a logged-out user or when ClickUtil.canClick returns false, so no
     * request is posted in either case.
     */
    private void open(String roamId) {
        if (!AccountManger.getInstance().isLogin()) {
            return;
        }
        if (!ClickUtil.canClick()) {
            return;
        }

        ProRequest.RequestBuilder builder = ProRequest.get(mActivity)
                .setUrl(UserRequestApi.getUrl("/user/goods/openGoods"));
        builder.addParam("roamId", roamId);
        builder.build().postAsync(true, new ICallback<BaseBean<BlindBoxResultBean>>() {
            @Override
            public void onSuccess(BaseBean<BlindBoxResultBean> bean) {
                if (isDetached() || !isAdded()) return;
                // Only a successful reply with data starts the reveal; anything else, including a
                // failed request, leaves the screen as it is.
                if (bean.isSucc()) {
                    if (bean.getData() != null) {
                        showSvga(bean.getData());
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (isDetached() || !isAdded()) return;

            }
        });
    }

    private void getBlindBoxList() {
        // When logged out, the refresh or load-more is ended as failed without a request; on a
        // later page this also undoes the page increment.
        if (!AccountManger.getInstance().isLogin()) {
            srlComplete(false, false);
            return;
        }
        ProRequest.RequestBuilder builder = ProRequest.get(mActivity)
                .setUrl(UserRequestApi.getUrl("/user/goods/goodsroamList"));
        builder.addParam("checkOpen", type);
        builder.addParam("pageNo", page);
        builder.addParam("pageSize", 10);
        builder.build().postAsync(true, new ICallback<BaseBean<List<MyBlindBoxBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<MyBlindBoxBean>> listBaseBean) {
                if (isDetached() || !isAdded()) return;
                if (listBaseBean.isSucc()) {
                    showData(listBaseBean.getData());
                    // hasNextPage is true for any non-empty page, so a last page of 4 items still
                    // allows one more load-more; that request returns an empty list and marks no
                    // more data.
                    srlComplete(true, listBaseBean.getData() != null && !listBaseBean.getData().isEmpty());
                } else {
                    // An unsuccessful reply is treated the same as a network failure.
                    srlComplete(false, false);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (isDetached() || !isAdded()) return;
                srlComplete(false, false);
            }
        });
    }


    /**
     * Page 1 ends the refresh. Later pages end load-more, and a successful empty page marks the
     * list as having no more data; a failed page is taken back, so the next load-more asks for it
     * again. The empty view is set on every call and shows only while the list is empty.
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
        myBlindBoxListAdapter.setEmptyView(R.layout.layout_information_view_no_data);
    }

    private void showData(List<MyBlindBoxBean> data) {
        // Null data leaves the list as it is; the caller still finishes with hasNextPage false.
        if (data == null) return;
        if (page == 1) {
            myBlindBoxListAdapter.setList(data);
        } else {
            myBlindBoxListAdapter.addData(data);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: after pages 1 and 2 have loaded, page becomes 3; if that request fails,
        // srlComplete sets it back to 2, so the next load-more asks for 3 again.
        page++;
        getBlindBoxList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getBlindBoxList();
    }

    @OnClick(R2.id.tv_save)
    public void onClick() {
        // Hides the reveal and clears both the image and its tag under imageview_glide so the next
        // reveal starts blank, then reloads the list from page 1.
        tv_save.setVisibility(View.GONE);
        svgaiv.setVisibility(View.GONE);
        riv_img.setVisibility(View.GONE);
        riv_img.setImageResource(0);
        riv_img.setTag(R.id.imageview_glide, null);
        onRefresh(srlRefresh);
    }
}
