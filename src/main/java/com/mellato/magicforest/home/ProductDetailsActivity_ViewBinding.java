/*
 * Binds the views of the ProductDetailsActivity layout to the activity's fields through
 * ButterKnife's Utils lookups, and wires two click targets to the activity's onClick. The
 * constructor looks up each id in the source view and fails fast if one is absent or of the wrong
 * type. unbind then clears every field and detaches both listeners, so a binding can be released
 * exactly once.
 */
package com.mellato.magicforest.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mellato.magicforest.R;

public class ProductDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks this binding as already cleared.
   */
  private ProductDetailsActivity target;

  /**
   * Kept apart from target.ivBack so that unbind can still remove the listener after the activity
   * field has been nulled.
   */
  private View ivBackView;

  private View tvBuyView;

  public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole window;
    // the layout must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ProductDetailsActivity_ViewBinding(final ProductDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing or the view is not of the given
    // class; the quoted string only names the field in that error.
    target.ivBgTop = Utils.findRequiredViewAsType(source, R.id.iv_bgTop, "field 'ivBgTop'", ImageView.class);
    target.ivBg2 = Utils.findRequiredViewAsType(source, R.id.iv_bg2, "field 'ivBg2'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvNumLeft = Utils.findRequiredViewAsType(source, R.id.tv_numLeft, "field 'tvNumLeft'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.llTag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'llTag'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llDet = Utils.findRequiredViewAsType(source, R.id.ll_det, "field 'llDet'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvIssuer = Utils.findRequiredViewAsType(source, R.id.tv_issuer, "field 'tvIssuer'", TextView.class);
    target.tvXuzhi = Utils.findRequiredViewAsType(source, R.id.tv_xuzhi, "field 'tvXuzhi'", TextView.class);
    target.srlClassicsArrow = Utils.findRequiredViewAsType(source, R.id.srl_classics_arrow, "field 'srlClassicsArrow'", SmartRefreshLayout.class);
    // Found as a plain View first so the same reference can be cast into the field and also kept
    // for removing the listener later.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener suppresses repeat clicks that follow in quick succession; iv_back
    // and tv_buy share target.onClick, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivRmb = Utils.findRequiredViewAsType(source, R.id.iv_rmb, "field 'ivRmb'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onClick'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.ivDetImg = Utils.findRequiredViewAsType(source, R.id.iv_detImg, "field 'ivDetImg'", ImageView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.mLlMain = Utils.findRequiredViewAsType(source, R.id.ll_main_product, "field 'mLlMain'", LinearLayout.class);
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.playerView_product, "field 'mVideoView'", StyledPlayerView.class);
  }

  @Override
  public void unbind() {
    ProductDetailsActivity target = this.target;
    // A second call to unbind ends here, because the first call nulls this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity throws NullPointerException, so nothing
    // may touch them once unbind has run.
    target.ivBgTop = null;
    target.ivBg2 = null;
    target.tvTag = null;
    target.tvNumLeft = null;
    target.tvNum = null;
    target.llTag = null;
    target.tvName = null;
    target.llDet = null;
    target.webView = null;
    target.tvAuthor = null;
    target.tvIssuer = null;
    target.tvXuzhi = null;
    target.srlClassicsArrow = null;
    target.ivBack = null;
    target.ivRmb = null;
    target.tvPrice = null;
    target.tvBuy = null;
    target.ivImg = null;
    target.ivDetImg = null;
    target.rlBottom = null;
    target.mLlMain = null;
    target.mVideoView = null;

    // Listeners are removed through the saved views because target.ivBack and target.tvBuy were
    // already nulled above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
  }
}
