/*
 * Connects MyBlindBoxListFragment's five annotated view fields and its save-button handler to
 * views found by id in the given root, and releases them in unbind. Each lookup is required and
 * typed, so a missing id or a wrong view class fails at bind time.
 */
package com.ixvera.magic.user.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.magic.user.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyBlindBoxListFragment_ViewBinding implements Unbinder {
  private MyBlindBoxListFragment target;

  private View tvSaveView;

  @UiThread
  public MyBlindBoxListFragment_ViewBinding(MyBlindBoxListFragment target, View source) {
    this.target = target;

    View view;
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    target.svgaiv = Utils.findRequiredViewAsType(source, R.id.svgaiv, "field 'svgaiv'", SVGAImageView.class);
    target.riv_img = Utils.findRequiredViewAsType(source, R.id.riv_img, "field 'riv_img'", RadiusImageView.class);
    // tv_save is looked up as a plain View first so that one reference can be cast into the field
    // and also kept for removing its listener in unbind.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onClick'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    tvSaveView = view;
    // Filters rapid repeat taps before calling the fragment's onClick, which hides the reveal and
    // reloads the list.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBlindBoxListFragment target = this.target;
    // Throws on a second call because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrder = null;
    target.srlRefresh = null;
    target.svgaiv = null;
    target.riv_img = null;
    target.tv_save = null;

    // The listener is detached so the view no longer holds a reference back to the fragment.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
