/*
 * Builds the home screen: a gallery banner, a scrolling notice marquee, and three tabs. The tab
 * labels sit in a RecyclerView, and the tab pages are HomeNumFragment, OfferingDateFragment and
 * CollectionSelectionFragment in a ViewPager. initViewsAndEvents adds labels and pages in the same
 * order, so each label's position is also its page index. Tapping a label and swiping the pager
 * both leave exactly one label selected. lazyInit then requests the banner list and the first two
 * notices, and their callbacks fill the banner and the marquee. onStart and onStop start and stop
 * the marquee.
 */
package com.mellato.magicforest.home;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixvera.base.adapter.TabFragmentPagerAdapter;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseFragment;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.bean.SelectBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.stx.xmarqueeview.XMarqueeView;
import com.mellato.magicforest.AppRequestApi;
import com.mellato.magicforest.R;
import com.mellato.magicforest.home.adapter.HomeTypeAdapter;
import com.mellato.magicforest.home.adapter.MarqueeViewAdapter;
import com.mellato.magicforest.home.beans.BannerBean;
import com.mellato.magicforest.home.beans.NoticeListBean;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rlv_type)
    RecyclerView rlvType;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.tv_banner)
    XMarqueeView tvBanner;

    /**
     * Holds the tab labels. Index i matches page i of vpContent.
     */
    private HomeTypeAdapter typeAdapter;

    /**
     * The pager's child pages, kept in the same order as the labels in typeAdapter.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {
        getBanner();
        getMsgList();
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        addTopMargin(banner, 20);

        banner.setBannerGalleryEffect(7, 12);
        banner.setBannerRound2(10);
        rlvType.setAdapter(typeAdapter = new HomeTypeAdapter());
        // Only the first label starts selected, which matches the pager's starting page 0.
        typeAdapter.addData(new SelectBean(true, "数字藏品"));
        typeAdapter.addData(new SelectBean("发售日期"));
        typeAdapter.addData(new SelectBean("藏品优选"));

        fragmentList.add(new HomeNumFragment());
        fragmentList.add(new OfferingDateFragment());
        fragmentList.add(new CollectionSelectionFragment());

        // The child fragment manager makes the pages children of this fragment.
        vpContent.setAdapter(new TabFragmentPagerAdapter(getChildFragmentManager(), fragmentList));
        vpContent.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Clearing every flag and then setting one keeps exactly one label selected.
                // notifyDataSetChanged redraws all labels because two of them changed.
                for (SelectBean bean : typeAdapter.getData()) {
                    bean.setSelect(false);
                }
                typeAdapter.getData().get(position).setSelect(true);
                typeAdapter.notifyDataSetChanged();
            }
        });
        typeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                for (SelectBean bean : typeAdapter.getData()) {
                    bean.setSelect(false);
                }
                typeAdapter.getData().get(position).setSelect(true);
                typeAdapter.notifyDataSetChanged();
                // If the page actually changes, setCurrentItem also fires onPageSelected above,
                // which applies the same selection again.
                vpContent.setCurrentItem(position);
            }
        });
    }

    /**
     * Posts type "0" to the banner endpoint. A failure does nothing, so the banner keeps whatever
     * it had before.
     */
    private void getBanner() {
        ProRequest.get(mActivity).setUrl(AppRequestApi.getUrl("/banner/bannerList"))
                .addParam("type", "0")
                .build()
                .postAsync(true, new ICallback<BaseBean<List<BannerBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<BannerBean>> data) {
                        if (data != null && data.getData() != null) {
                            showBanner(data.getData());
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String error) {

                    }
                });
    }

    /**
     * Turns each BannerBean's showimage path into a full URL, keeping the list order as the banner
     * order. An empty list still installs an adapter, just with no images.
     */
    private void showBanner(List<BannerBean> data) {
        List<String> bannerList = new ArrayList<>();
        for (BannerBean bannerBean : data) {
            bannerList.add(BaseRequestApi.getImageUrl(bannerBean.getShowimage()));
        }
        // Glide loads each image with 30-pixel rounded corners. addBannerLifecycleObserver ties
        // the banner to this fragment's lifecycle.
        banner.setAdapter(new BannerImageAdapter<String>(bannerList) {
                              @Override
                              public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                                  //图片加载自己实现
                                  Glide.with(holder.itemView)
                                          .load(data)
                                          .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                                          .into(holder.imageView);
                              }
                          }).addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicator(new CircleIndicator(getContext()));
    }

    /**
     * Requests page 1 with a page size of 2, so the marquee shows at most two notices.
     */
    private void getMsgList() {
        ProRequest.RequestBuilder builder = ProRequest.get(mActivity).setUrl(AppRequestApi.getUrl("/message/messageList"));
        builder.addParam("pageNo", 1);
        builder.addParam("pageSize", 2);
        builder.build()
                .postAsync(true, new ICallback<BaseBean<List<NoticeListBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<NoticeListBean>> data) {
                        if (isDetached() || !isAdded()) {
                            return;
                        }
                        // The marquee is shown only when the call succeeds with at least one
                        // notice. In every other case, failure included, it is set to GONE so it
                        // takes no space.
                        if (data.isSucc() && data.getData() != null && !data.getData().isEmpty()) {
                            tvBanner.setVisibility(View.VISIBLE);
                            List<String> titles = new ArrayList<>();
                            for (NoticeListBean bean : data.getData()) {
                                titles.add(bean.getMsgtitle());
                            }
                            // Only each notice's msgtitle is passed to the marquee.
                            tvBanner.setAdapter(new MarqueeViewAdapter(titles, getContext()));
                        } else {
                            tvBanner.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String error) {
                        if (isDetached() || !isAdded()) {
                            return;
                        }
                        tvBanner.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The marquee scrolls only while the fragment is started. onStop stops it again.
        tvBanner.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        tvBanner.stopFlipping();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_home;
    }

}
