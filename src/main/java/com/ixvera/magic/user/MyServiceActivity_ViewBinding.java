/*
 * Finds the activity's single text view under a root view and assigns it to the activity's field;
 * unbind clears that field again and may run only once per binder.
 */
package com.ixvera.magic.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyServiceActivity_ViewBinding implements Unbinder {
  private MyServiceActivity target;

  /**
   * With no root given, the window's decor view is searched, so the activity's content must
   * already be set.
   */
  public MyServiceActivity_ViewBinding(MyServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyServiceActivity_ViewBinding(MyServiceActivity target, View source) {
    this.target = target;

    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
  }

  @Override
  public void unbind() {
    MyServiceActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWx = null;
  }
}
