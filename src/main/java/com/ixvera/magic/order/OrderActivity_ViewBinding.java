/*
 * Looks up the tab list and the pager by id in the activity's layout and stores them in
 * OrderActivity's fields, throwing an exception if either is missing. unbind nulls both fields and
 * can run only once; a second call throws.
 */
package com.ixvera.magic.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  public OrderActivity_ViewBinding(OrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderActivity_ViewBinding(OrderActivity target, View source) {
    this.target = target;

    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    target.listenViewpager = Utils.findRequiredViewAsType(source, R.id.listen_viewpager, "field 'listenViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvType = null;
    target.listenViewpager = null;
  }
}
