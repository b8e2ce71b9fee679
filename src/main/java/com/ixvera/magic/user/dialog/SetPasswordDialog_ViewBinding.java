/*
 * Links SetPasswordDialog's two annotated fields and its close handler to views found by id, and
 * clears them again in unbind.
 */
package com.ixvera.magic.user.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.magic.user.R;
import com.ixvera.ui.base.widget.PasswordView;

public class SetPasswordDialog_ViewBinding implements Unbinder {
  private SetPasswordDialog target;

  private View ivCloseView;

  @UiThread
  public SetPasswordDialog_ViewBinding(SetPasswordDialog target) {
    // The dialog itself is the view tree searched for the ids.
    this(target, target);
  }

  @UiThread
  public SetPasswordDialog_ViewBinding(final SetPasswordDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent; the description string names the field and method in that
    // message.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // Filters rapid repeat taps before forwarding to the dialog's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.etText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'etText'", PasswordView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPasswordDialog target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.etText = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
