/*
 * Links the fragment's rvOrder and srlRefresh fields to views under the given root view, and sets
 * them back to null on unbind.
 */
package com.ixvera.magic.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CollectionOrderListFragment_ViewBinding implements Unbinder {
  private CollectionOrderListFragment target;

  /**
   * The root view is passed in because the lookup is done under the fragment's own view rather
   * than a window.
   */
  @UiThread
  public CollectionOrderListFragment_ViewBinding(CollectionOrderListFragment target, View source) {
    this.target = target;

    // Fails at once if the id is missing or the view is of another class.
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionOrderListFragment target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrder = null;
    target.srlRefresh = null;
  }
}
