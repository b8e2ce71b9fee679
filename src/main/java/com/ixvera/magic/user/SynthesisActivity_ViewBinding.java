/*
 * Connects SynthesisActivity's view fields and click handler to its layout. Each id is found under
 * a source view, cast to the field's type and stored on the target, and ten clickable views get a
 * listener that forwards to target.onClick. The one-argument constructor uses the window's decor
 * view as the source. unbind reverses all of this: it nulls the target's bound fields, detaches
 * the ten listeners and drops its own references, and it is meant to be called once.
 */
package com.ixvera.magic.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RadiusImageView;
import com.opensource.svgaplayer.SVGAImageView;

public class SynthesisActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private SynthesisActivity target;

  /**
   * Each clickable view is kept apart from the target's field, so unbind can still remove the
   * view's listener after that field has been nulled.
   */
  private View ivBackView;

  private View civLeftTopView;

  private View civLeftView;

  private View civLeftBottomView;

  private View civRightBottomView;

  private View civRightView;

  private View civRightTopView;

  private View tvStartView;

  private View tvSaveView;

  private View tvSelectView;

  /**
   * Ids are looked up anywhere in the activity's window, so the content view must already be set,
   * or the first required lookup throws.
   */
  public SynthesisActivity_ViewBinding(SynthesisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SynthesisActivity_ViewBinding(final SynthesisActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    // castView throws when the found view is not the declared type, here ImageView.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Clicks pass through ButterKnife's DebouncingOnClickListener, which ignores a click that
    // arrives before its posted re-enable has run. They then reach onClick with the clicked view,
    // and onClick tells the slots, buttons and back arrow apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // A view with no click handler is looked up and cast in one call.
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    // The six slot images are wired to the same onClick as the buttons.
    view = Utils.findRequiredView(source, R.id.civ_leftTop, "field 'civLeftTop' and method 'onClick'");
    target.civLeftTop = Utils.castView(view, R.id.civ_leftTop, "field 'civLeftTop'", CircleImageView.class);
    civLeftTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_left, "field 'civLeft' and method 'onClick'");
    target.civLeft = Utils.castView(view, R.id.civ_left, "field 'civLeft'", CircleImageView.class);
    civLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_leftBottom, "field 'civLeftBottom' and method 'onClick'");
    target.civLeftBottom = Utils.castView(view, R.id.civ_leftBottom, "field 'civLeftBottom'", CircleImageView.class);
    civLeftBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_rightBottom, "field 'civRightBottom' and method 'onClick'");
    target.civRightBottom = Utils.castView(view, R.id.civ_rightBottom, "field 'civRightBottom'", CircleImageView.class);
    civRightBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_right, "field 'civRight' and method 'onClick'");
    target.civRight = Utils.castView(view, R.id.civ_right, "field 'civRight'", CircleImageView.class);
    civRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_rightTop, "field 'civRightTop' and method 'onClick'");
    target.civRightTop = Utils.castView(view, R.id.civ_rightTop, "field 'civRightTop'", CircleImageView.class);
    civRightTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onClick'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    tvStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // svgaiv and riv_img take no clicks, so only their fields are set.
    target.svgaiv = Utils.findRequiredViewAsType(source, R.id.svgaiv, "field 'svgaiv'", SVGAImageView.class);
    target.riv_img = Utils.findRequiredViewAsType(source, R.id.riv_img, "field 'riv_img'", RadiusImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onClick'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The id tv_select binds to the field mTvSelectPlan, and the description string uses the field
    // name, not the id.
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'mTvSelectPlan' and method 'onClick'");
    target.mTvSelectPlan = Utils.castView(view, R.id.tv_select, "field 'mTvSelectPlan'", TextView.class);
    tvSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // showData sets the text, background and visibility of these badges and containers.
    target.mTvCountLeftTop = Utils.findRequiredViewAsType(source, R.id.tv_count_leftTop, "field 'mTvCountLeftTop'", TextView.class);
    target.mTvCountLeft = Utils.findRequiredViewAsType(source, R.id.tv_count_left, "field 'mTvCountLeft'", TextView.class);
    target.mTvCountLeftBottom = Utils.findRequiredViewAsType(source, R.id.tv_count_leftBottom, "field 'mTvCountLeftBottom'", TextView.class);
    target.mTvCountRightBottom = Utils.findRequiredViewAsType(source, R.id.tv_count_rightBottom, "field 'mTvCountRightBottom'", TextView.class);
    target.mTvCountRight = Utils.findRequiredViewAsType(source, R.id.tv_count_right, "field 'mTvCountRight'", TextView.class);
    target.mTvCountRightTop = Utils.findRequiredViewAsType(source, R.id.tv_count_rightTop, "field 'mTvCountRightTop'", TextView.class);
    target.mRlLeftTop = Utils.findRequiredViewAsType(source, R.id.rl_leftTop, "field 'mRlLeftTop'", RelativeLayout.class);
    target.mRlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'mRlLeft'", RelativeLayout.class);
    target.mRlLeftBottom = Utils.findRequiredViewAsType(source, R.id.rl_leftBottom, "field 'mRlLeftBottom'", RelativeLayout.class);
    target.mRlRightBottom = Utils.findRequiredViewAsType(source, R.id.rl_rightBottom, "field 'mRlRightBottom'", RelativeLayout.class);
    target.mRlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'mRlRight'", RelativeLayout.class);
    target.mRlRightTop = Utils.findRequiredViewAsType(source, R.id.rl_rightTop, "field 'mRlRightTop'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SynthesisActivity target = this.target;
    // Clearing target before anything else makes a second unbind throw here, instead of acting on
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 26 bound fields, so the activity keeps no views through them after unbinding.
    target.ivBack = null;
    target.rlBar = null;
    target.rvContent = null;
    target.civLeftTop = null;
    target.civLeft = null;
    target.civLeftBottom = null;
    target.civRightBottom = null;
    target.civRight = null;
    target.civRightTop = null;
    target.tvStart = null;
    target.svgaiv = null;
    target.riv_img = null;
    target.tv_save = null;
    target.mTvSelectPlan = null;
    target.mTvCountLeftTop = null;
    target.mTvCountLeft = null;
    target.mTvCountLeftBottom = null;
    target.mTvCountRightBottom = null;
    target.mTvCountRight = null;
    target.mTvCountRightTop = null;
    target.mRlLeftTop = null;
    target.mRlLeft = null;
    target.mRlLeftBottom = null;
    target.mRlRightBottom = null;
    target.mRlRight = null;
    target.mRlRightTop = null;

    // Each listener is detached before its reference is dropped, so the views no longer call back
    // into the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    civLeftTopView.setOnClickListener(null);
    civLeftTopView = null;
    civLeftView.setOnClickListener(null);
    civLeftView = null;
    civLeftBottomView.setOnClickListener(null);
    civLeftBottomView = null;
    civRightBottomView.setOnClickListener(null);
    civRightBottomView = null;
    civRightView.setOnClickListener(null);
    civRightView = null;
    civRightTopView.setOnClickListener(null);
    civRightTopView = null;
    tvStartView.setOnClickListener(null);
    tvStartView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvSelectView.setOnClickListener(null);
    tvSelectView = null;
  }
}
