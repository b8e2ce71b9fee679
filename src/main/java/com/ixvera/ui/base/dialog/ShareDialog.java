/*
 * Offers a bottom sheet for sharing a commodity or a plain URL to a WeChat friend or Moments,
 * copying its link, or a poster entry. Callers chain setCommodityDetBean or setShareUrl before
 * showing it; when both are set, the commodity wins in every action. onCreate binds the views and
 * applies the WeChat-only flag, and onClick dispatches on the clicked view id. The commodity share
 * loads its thumbnail through Glide first, while the URL share sends at once with the app logo.
 */
package com.ixvera.ui.base.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.base.utils.BitmapUtil;
import com.ixvera.ui.base.R;
import com.ixvera.ui.base.R2;
import com.ixvera.ui.base.bean.CommodityDetBean;
import com.ixvera.ui.base.utils.WxShareUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * 分享
 */
public class ShareDialog extends BottomPopupView {
    //微信好友
    @BindView(R2.id.tv_weChat)
    TextView tvWeChat;
    //朋友圈
    @BindView(R2.id.tv_pyq)
    TextView tvPyq;
    //复制链接
    @BindView(R2.id.tv_copy)
    TextView tvCopy;
    //商品详情
    private CommodityDetBean commodityDetBean;
    //当传入URL时该链接必有值
    private String shareUrl;
    //是否只显示微信
    private boolean showOnlyWx = false;
    @BindView(R2.id.tv_poster)
    TextView tvPoster;
    @BindView(R2.id.iv_close)
    ImageView ivClose;
    @BindView(R2.id.tv_title)
    TextView tvTitle;

    public ShareDialog(Context context) {
        super(context);
    }

    /**
     * showOnlyWx true hides copy-link and poster, leaving only the two WeChat entries.
     */
    public ShareDialog(Context context,boolean showOnlyWx) {
        super(context);
        this.showOnlyWx=showOnlyWx;
    }

    /**
     * Read at click time, so it can be set any time before a tap; returns this for chaining.
     */
    public ShareDialog setCommodityDetBean(CommodityDetBean commodityDetBean) {
        this.commodityDetBean = commodityDetBean;
        return this;
    }

    public ShareDialog setShareUrl(String url) {
        shareUrl = url;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_share;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // Runs after binding so the views exist; the flag is read only here, so it must come from
        // the constructor.
        tvCopy.setVisibility(showOnlyWx ? GONE : VISIBLE);
        tvPoster.setVisibility(showOnlyWx ? GONE : VISIBLE);
    }

    @OnClick({R2.id.iv_close, R2.id.tv_weChat, R2.id.tv_pyq, R2.id.tv_copy, R2.id.tv_poster})
    public void onClick(View view) {
        int id = view.getId();
        // Ids are compared one by one; with neither source set, the two WeChat entries do nothing
        // and leave the dialog open.
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.tv_weChat) {
            //微信好友
            shareWx(true);
        } else if (id == R.id.tv_pyq) {
            //朋友圈
            shareWx(false);
        } else if (id == R.id.tv_copy) {
            // The commodity link is preferred; with no commodity and an empty URL nothing is
            // copied and no toast shows, but the dialog still closes.
            if (commodityDetBean != null) {
                //复制 commodityDetBean.getShare_link()
                ClipboardUtils.copyText(commodityDetBean.getShare_link());
                ToastUtils.showLong("复制成功");
            } else if (!TextUtils.isEmpty(shareUrl)) {
                ClipboardUtils.copyText(shareUrl);
                ToastUtils.showLong("复制成功");
            }
            dismiss();
        } else if (id == R.id.tv_poster) {

            // The poster entry only closes the dialog.
            dismiss();
        }
    }

    /**
     * isFriend is true for a WeChat friend and false for Moments, as passed from onClick.
     */
    private void shareWx(boolean isFriend) {
        // The commodity share waits for the thumbnail load, and the dialog closes once it is
        // ready or has failed.
        if (commodityDetBean != null) {
            // The load is asynchronous, so shareWx returns before anything is shared.
            Glide.with(getContext())
                    .asBitmap()
                    .load(commodityDetBean.getThumb())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            Bitmap bitmap = resource;
                            // Null arrives when onLoadFailed reuses this method, so the share call
                            // and dismiss stay in one place.
                            if (bitmap == null) {
                                bitmap = ImageUtils.getBitmap(R.mipmap.ic_logo);
                            }
                            WxShareUtils.shareWeb(getContext(), isFriend,
                                    commodityDetBean.getShare_link(), commodityDetBean.getName(), commodityDetBean.getDescription(),
                                    BitmapUtil.bmpToByteArray(bitmap, 32));
                            dismiss();
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            // A thumbnail that fails to load is shared with the app logo.
                            onResourceReady(null, null);
                        }
                    });
        } else if (!TextUtils.isEmpty(shareUrl)) {
            // A bare URL has no commodity data, so the app name becomes the title, the description
            // is empty and the logo is the thumbnail.
            WxShareUtils.shareWeb(getContext(), isFriend,
                    shareUrl, AppUtils.getAppName(), "",
                    BitmapUtil.bmpToByteArray(ImageUtils.getBitmap(R.mipmap.ic_logo), 32));
            dismiss();
        }
    }
}
