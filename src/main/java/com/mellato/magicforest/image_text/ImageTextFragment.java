/*
 * Shows an image carousel on a fragment. When lazyInit runs, the fragment requests the banner list
 * from the server and turns each returned item's image path into a full URL. It then hands the
 * URLs to the Banner view through an adapter that loads each one with rounded corners. The banner
 * field is assigned and later cleared by ImageTextFragment_ViewBinding, and initViewsAndEvents
 * only adjusts its top margin.
 */
package com.mellato.magicforest.image_text;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseFragment;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.bean.ListBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.mellato.magicforest.AppRequestApi;
import com.mellato.magicforest.R;
import com.mellato.magicforest.home.beans.BannerBean;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 图文
 */
public class ImageTextFragment extends BaseFragment {
    /**
     * Set by ImageTextFragment_ViewBinding and reset to null by its unbind, so it must not be used
     * after unbinding.
     */
    @BindView(R.id.banner)
    Banner banner;

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {
        // The network request is made here rather than in initViewsAndEvents, so it starts only
        // when the base class calls lazyInit.
        getBanner();
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        addTopMargin(banner, 20);
    }

    // 获取banner
    private void getBanner() {
        ProRequest.get(mActivity)
                .setUrl(AppRequestApi.getUrl("/banner/bannerList"))
                .addParam("type", 3)
                .build()
                .postAsync(true, new ICallback<BaseBean<ListBean<BannerBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<ListBean<BannerBean>> response) {
                        // Each level is null-checked, so a missing response, data object or banner
                        // list leaves the carousel untouched instead of throwing.
                        if (null != response && null != response.getData() && null != response.getData().getBanner()) {
                            showBanner(response.getData().getBanner());
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    private void showBanner(List<BannerBean> banners) {
        // Builds URLs in the same order as the banners, so position i shows banner i's image; an
        // empty list gives an adapter with no pages.
        List<String> imageUrl = new ArrayList<>();
        for (BannerBean b : banners) {
            imageUrl.add(BaseRequestApi.getImageUrl(b.getShowimage()));
        }

        banner.setAdapter(new BannerImageAdapter<String>(imageUrl) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                // Glide loads each URL asynchronously into the page's ImageView and clips the
                // corners with a radius of 30 pixels.
                Glide.with(holder.itemView)
                        .load(data)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                        .into(holder.imageView);
            }
        })
                .addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(getContext()));
    }

    @Override
    protected int getContentViewLayoutID() {
        // Supplies the layout that must contain the view with id banner, which the view binding
        // looks up.
        return R.layout.fragment_image_text;
    }
}
