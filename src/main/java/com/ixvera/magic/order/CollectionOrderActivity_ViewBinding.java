/*
 * Links the activity's rvType and listenViewpager fields to views from its layout, and sets them
 * back to null on unbind.
 */
package com.ixvera.magic.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CollectionOrderActivity_ViewBinding implements Unbinder {
  private CollectionOrderActivity target;

  @UiThread
  public CollectionOrderActivity_ViewBinding(CollectionOrderActivity target) {
    // Uses the window's decor view as the root, so both views are searched for across the whole
    // content of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionOrderActivity_ViewBinding(CollectionOrderActivity target, View source) {
    this.target = target;

    // Fails at once if a view with this id is missing or is not of the expected class. The string
    // names the field in that error.
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    target.listenViewpager = Utils.findRequiredViewAsType(source, R.id.listen_viewpager, "field 'listenViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionOrderActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvType = null;
    target.listenViewpager = null;
  }
}
