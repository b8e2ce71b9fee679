/*
 * Connects a PasswordUpActivity to its layout, filling the phone, code and two password fields and
 * the get-code text. The get-code and submit views both call onViewClicked with the clicked view,
 * which the activity tells apart by id. Clickable views are also held here, so unbind can detach
 * their listeners after nulling the activity's fields.
 */
package com.ixvera.magic.settings;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the phone, code and password fields and routes the code and submit clicks to
 * onViewClicked.
 */
public class PasswordUpActivity_ViewBinding implements Unbinder {
  private PasswordUpActivity target;

  private View tvGetCodeView;

  private View tvSubmitView;

  public PasswordUpActivity_ViewBinding(PasswordUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PasswordUpActivity_ViewBinding(final PasswordUpActivity target, View source) {
    this.target = target;

    View view;
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
    // One lookup fills tvGetCode and takes the listener, so the countdown runs on the tapped view.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The password fields are bound between the two listeners, following their order in the
    // activity.
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    target.edtConfirm = Utils.findRequiredViewAsType(source, R.id.edt_confirm, "field 'edtConfirm'", EditText.class);
    // Submit has no activity field, so this binding keeps its only reference.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PasswordUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw rather than run twice.
    this.target = null;

    target.edtPhone = null;
    target.edtCode = null;
    target.tvGetCode = null;
    target.edtPassword = null;
    target.edtConfirm = null;

    // Removing the listeners stops the views from keeping the activity reachable.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
