/*
 * Connects ConfirmPassOnDialog's four view fields to its layout and forwards clicks on tv_set to
 * the dialog's no-argument onClick, which starts the transfer request. Only tv_set gets a
 * listener, so only that view is kept for unbind to detach.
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

public class ConfirmPassOnDialog_ViewBinding implements Unbinder {
  private ConfirmPassOnDialog target;

  private View tvSetView;

  @UiThread
  public ConfirmPassOnDialog_ViewBinding(ConfirmPassOnDialog target) {
    // The dialog is searched as its own root view.
    this(target, target);
  }

  @UiThread
  public ConfirmPassOnDialog_ViewBinding(final ConfirmPassOnDialog target, View source) {
    this.target = target;

    View view;
    target.tvQkl = Utils.findRequiredViewAsType(source, R.id.tv_qkl, "field 'tvQkl'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_set, "field 'tvSet' and method 'onClick'");
    target.tvSet = Utils.castView(view, R.id.tv_set, "field 'tvSet'", TextView.class);
    tvSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmPassOnDialog target = this.target;
    // A second unbind throws here. Otherwise the fields are cleared once and the listener is
    // removed, so the view no longer refers to the dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQkl = null;
    target.tvPhone = null;
    target.tvSet = null;
    target.tvTitle = null;

    tvSetView.setOnClickListener(null);
    tvSetView = null;
  }
}
