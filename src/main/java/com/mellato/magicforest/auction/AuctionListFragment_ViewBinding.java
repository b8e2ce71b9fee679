/*
 * Finds the RecyclerView and SmartRefreshLayout of AuctionListFragment by id in the given root
 * view, failing if either is missing or of another type. unbind then releases both fields.
 */
package com.mellato.magicforest.auction;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mellato.magicforest.R;

public class AuctionListFragment_ViewBinding implements Unbinder {
  private AuctionListFragment target;

  @UiThread
  public AuctionListFragment_ViewBinding(AuctionListFragment target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuctionListFragment target = this.target;
    // The target is nulled before the fields, so calling unbind twice throws rather than clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.srlRefresh = null;
  }
}
