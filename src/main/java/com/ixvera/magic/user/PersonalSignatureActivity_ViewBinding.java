/*
 * Binds the bio screen's two view fields and two click targets. The bar and the text box become
 * fields. The back and save buttons get debouncing listeners that forward to the activity's
 * onClick, which tells them apart by id. unbind clears the fields and detaches both listeners, and
 * it may run only once.
 */
package com.ixvera.magic.user;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PersonalSignatureActivity_ViewBinding implements Unbinder {
  private PersonalSignatureActivity target;

  /**
   * Back and save have no field in the activity, so these views are kept here only so unbind can
   * detach them.
   */
  private View viewIvBack;

  private View viewTvSave;

  public PersonalSignatureActivity_ViewBinding(PersonalSignatureActivity target) {
    // Uses the window's decor view as the root, so the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalSignatureActivity_ViewBinding(final PersonalSignatureActivity target,
      View source) {
    this.target = target;

    View view;
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
    target.etConnet = Utils.findRequiredViewAsType(source, R.id.et_connet, "field 'etConnet'", EditText.class);
    // findRequiredView throws if the layout has no such id; the string names onClick in that
    // error.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalSignatureActivity target = this.target;
    // A second unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBar = null;
    target.etConnet = null;

    // Detaching the listeners drops the views' references to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
  }
}
