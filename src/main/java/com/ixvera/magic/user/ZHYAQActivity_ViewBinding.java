/*
 * Binds ZHYAQActivity's five view fields from a root view and routes clicks on both rows to its
 * onClick through debouncing listeners; unbind reverses all of this and may run only once.
 */
package com.ixvera.magic.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ZHYAQActivity_ViewBinding implements Unbinder {
  private ZHYAQActivity target;

  private View llSmrzView;

  private View llCzmmView;

  public ZHYAQActivity_ViewBinding(ZHYAQActivity target) {
    // Uses the activity window's decor view as the root, so the content layout must be set before
    // this runs or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ZHYAQActivity_ViewBinding(final ZHYAQActivity target, View source) {
    this.target = target;

    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvSmrz = Utils.findRequiredViewAsType(source, R.id.tv_smrz, "field 'tvSmrz'", TextView.class);
    // The required lookup throws if the id is absent; the row view is kept in llSmrzView so unbind
    // can detach its listener.
    view = Utils.findRequiredView(source, R.id.ll_smrz, "field 'llSmrz' and method 'onClick'");
    target.llSmrz = Utils.castView(view, R.id.ll_smrz, "field 'llSmrz'", LinearLayout.class);
    llSmrzView = view;
    // The debouncing listener ignores a click that follows too quickly after one already handled,
    // so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCzmm = Utils.findRequiredViewAsType(source, R.id.tv_czmm, "field 'tvCzmm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_czmm, "field 'llCzmm' and method 'onClick'");
    target.llCzmm = Utils.castView(view, R.id.ll_czmm, "field 'llCzmm'", LinearLayout.class);
    llCzmmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZHYAQActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.tvSmrz = null;
    target.llSmrz = null;
    target.tvCzmm = null;
    target.llCzmm = null;

    llSmrzView.setOnClickListener(null);
    llSmrzView = null;
    llCzmmView.setOnClickListener(null);
    llCzmmView = null;
  }
}
