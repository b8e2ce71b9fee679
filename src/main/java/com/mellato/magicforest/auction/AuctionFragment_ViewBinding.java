/*
 * Looks up the bar, type list and pager of AuctionFragment by id in the given root view and
 * assigns them to its package-visible fields. findRequiredViewAsType fails when a view is missing
 * or has another type. unbind releases the fields again.
 */
package com.mellato.magicforest.auction;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellato.magicforest.R;

public class AuctionFragment_ViewBinding implements Unbinder {
  private AuctionFragment target;

  @UiThread
  public AuctionFragment_ViewBinding(AuctionFragment target, View source) {
    this.target = target;

    target.rl_bar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rl_bar'", RelativeLayout.class);
    target.rlvType = Utils.findRequiredViewAsType(source, R.id.rlv_type, "field 'rlvType'", RecyclerView.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuctionFragment target = this.target;
    // The target is cleared before the fields, so a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_bar = null;
    target.rlvType = null;
    target.vpContent = null;
  }
}
