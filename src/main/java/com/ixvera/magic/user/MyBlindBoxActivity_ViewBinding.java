/*
 * Connects MyBlindBoxActivity to its layout. It finds the tab RecyclerView and the ViewPager under
 * the root view and stores them in the activity's fields. No click handlers are wired. unbind
 * nulls both fields and can run once; a second call throws.
 */
package com.ixvera.magic.user;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyBlindBoxActivity_ViewBinding implements Unbinder {
  private MyBlindBoxActivity target;

  public MyBlindBoxActivity_ViewBinding(MyBlindBoxActivity target) {
    // For an activity, the window's decor view is the root searched for both ids.
    this(target, target.getWindow().getDecorView());
  }

  public MyBlindBoxActivity_ViewBinding(MyBlindBoxActivity target, View source) {
    this.target = target;

    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    target.listenViewpager = Utils.findRequiredViewAsType(source, R.id.listen_viewpager, "field 'listenViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyBlindBoxActivity target = this.target;
    // A null target means unbind already ran, and the call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvType = null;
    target.listenViewpager = null;
  }
}
