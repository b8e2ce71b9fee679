/*
 * Connects LogOutActivity to its layout. It finds the logout text view under the root view, stores
 * it in the activity's field and routes its clicks through a debouncing listener to the
 * no-argument onClick. unbind clears the field and detaches the listener. It can run once; a
 * second call throws.
 */
package com.ixvera.magic.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LogOutActivity_ViewBinding implements Unbinder {
  private LogOutActivity target;

  /**
   * Kept only so unbind can detach the click listener later.
   */
  private View viewTvLogout;

  public LogOutActivity_ViewBinding(LogOutActivity target) {
    // For an activity, the window's decor view is the root searched for the id.
    this(target, target.getWindow().getDecorView());
  }

  public LogOutActivity_ViewBinding(final LogOutActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onClick'");
    target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    viewTvLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onClick takes no parameters, so the clicked view is not passed on.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    LogOutActivity target = this.target;
    // A null target means unbind already ran, and the call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLogout = null;

    // Detaching the listener drops the view's reference to the activity.
    viewTvLogout.setOnClickListener(null);
    viewTvLogout = null;
  }
}
