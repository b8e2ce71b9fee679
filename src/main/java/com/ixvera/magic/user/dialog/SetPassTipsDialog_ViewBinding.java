/*
 * Binds SetPassTipsDialog's single tv_set field and forwards its clicks to the dialog's onClick,
 * keeping the view so unbind can remove the listener.
 */
package com.ixvera.magic.user.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.magic.user.R;

public class SetPassTipsDialog_ViewBinding implements Unbinder {
  private SetPassTipsDialog target;

  private View tvSetView;

  @UiThread
  public SetPassTipsDialog_ViewBinding(SetPassTipsDialog target) {
    this(target, target);
  }

  @UiThread
  public SetPassTipsDialog_ViewBinding(final SetPassTipsDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_set, "field 'tvSet' and method 'onClick'");
    target.tvSet = Utils.castView(view, R.id.tv_set, "field 'tvSet'", TextView.class);
    tvSetView = view;
    // Taps that arrive before the debounce re-enable has run are dropped, so a quick double tap
    // does not open two password dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPassTipsDialog target = this.target;
    // unbind may be called only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSet = null;

    tvSetView.setOnClickListener(null);
    tvSetView = null;
  }
}
