/*
 * Connects a ModifyPayPwdActivity to its layout by filling the old, new and confirm password
 * fields and wiring the submit view to onViewClicked. The activity's handler takes no view, so the
 * listener drops the clicked view. unbind nulls the three fields and detaches the listener in one
 * step.
 */
package com.ixvera.magic.settings;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the three pay password fields and routes the submit click to onViewClicked.
 */
public class ModifyPayPwdActivity_ViewBinding implements Unbinder {
  private ModifyPayPwdActivity target;

  private View tvSubmitView;

  public ModifyPayPwdActivity_ViewBinding(ModifyPayPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPayPwdActivity_ViewBinding(final ModifyPayPwdActivity target, View source) {
    this.target = target;

    View view;
    // edt_old is bound in both modes; the activity hides it when no pay password exists yet, so it
    // must still be present in the layout.
    target.edtOld = Utils.findRequiredViewAsType(source, R.id.edt_old, "field 'edtOld'", EditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    target.edtConfirm = Utils.findRequiredViewAsType(source, R.id.edt_confirm, "field 'edtConfirm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Called without the view because the activity method takes no parameter.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPayPwdActivity target = this.target;
    // target is cleared first, so calling unbind twice throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtOld = null;
    target.edtPassword = null;
    target.edtConfirm = null;

    // Detaching the listener keeps the submit view from holding a reference to the closed
    // activity.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
