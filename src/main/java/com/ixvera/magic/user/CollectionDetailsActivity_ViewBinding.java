/*
 * Wires CollectionDetailsActivity's annotated fields to views found under a root view and routes
 * four views' clicks to its onClick; unbind undoes both. Each required lookup fails with an error
 * naming the field or method if its id is missing from the layout. The four clickable views are
 * kept in fields of this class so unbind can detach their listeners even after the activity's
 * fields are cleared. DebouncingOnClickListener suppresses rapid repeated clicks before calling
 * doClick.
 */
package com.ixvera.magic.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.DrawableTextView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CollectionDetailsActivity_ViewBinding implements Unbinder {
  private CollectionDetailsActivity target;

  private View ivBackView;

  private View dtvZsView;

  private View dtvZzView;

  private View generateImgView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public CollectionDetailsActivity_ViewBinding(CollectionDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CollectionDetailsActivity_ViewBinding(final CollectionDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.ivBgTop = Utils.findRequiredViewAsType(source, R.id.iv_bgTop, "field 'ivBgTop'", ImageView.class);
    target.ivBg2 = Utils.findRequiredViewAsType(source, R.id.iv_bg2, "field 'ivBg2'", ImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.llTag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'llTag'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
    target.tvCollector = Utils.findRequiredViewAsType(source, R.id.tv_collector, "field 'tvCollector'", TextView.class);
    target.tvCreatTime = Utils.findRequiredViewAsType(source, R.id.tv_creatTime, "field 'tvCreatTime'", TextView.class);
    target.tvXuzhi = Utils.findRequiredViewAsType(source, R.id.tv_xuzhi, "field 'tvXuzhi'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.srlClassicsArrow = Utils.findRequiredViewAsType(source, R.id.srl_classics_arrow, "field 'srlClassicsArrow'", SmartRefreshLayout.class);
    // The plain View is kept for the listener, and the typed field comes from castView; the
    // description string appears only in the failure message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dtv_zs, "field 'dtvZs' and method 'onClick'");
    target.dtvZs = Utils.castView(view, R.id.dtv_zs, "field 'dtvZs'", DrawableTextView.class);
    dtvZsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dtv_zz, "field 'dtvZz' and method 'onClick'");
    target.dtvZz = Utils.castView(view, R.id.dtv_zz, "field 'dtvZz'", DrawableTextView.class);
    dtvZzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two views have no click binding and are only looked up and cast.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.playerView_collection, "field 'mVideoView'", StyledPlayerView.class);
    // tv_generate_img gets a listener but no activity field, so only the view is stored here.
    view = Utils.findRequiredView(source, R.id.tv_generate_img, "method 'onClick'");
    generateImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A second call throws, because target is nulled on the first call. The activity's fields are
   * nulled so it stops holding the views, and the listeners are removed so the views no longer
   * reference the activity.
   */
  @Override
  public void unbind() {
    CollectionDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBgTop = null;
    target.ivBg2 = null;
    target.tvNumber = null;
    target.llTag = null;
    target.tvName = null;
    target.civAvatar = null;
    target.tvCollector = null;
    target.tvCreatTime = null;
    target.tvXuzhi = null;
    target.tvAuthor = null;
    target.srlClassicsArrow = null;
    target.ivBack = null;
    target.dtvZs = null;
    target.dtvZz = null;
    target.ivImg = null;
    target.mVideoView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    dtvZsView.setOnClickListener(null);
    dtvZsView = null;
    dtvZzView.setOnClickListener(null);
    dtvZzView = null;
    generateImgView.setOnClickListener(null);
    generateImgView = null;
  }
}
