/*
 * Wires EditNickNameDialog's old-name label and input field to its layout and sends clicks on the
 * cancel and confirm views to the dialog's onClick, which tells them apart by view id. The two
 * clickable views have no fields in the dialog, so they are held here only to clear their
 * listeners in unbind.
 */
package com.ixvera.magic.user.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.magic.user.R;

public class EditNickNameDialog_ViewBinding implements Unbinder {
  private EditNickNameDialog target;

  private View tvCancelView;

  private View tvConfirmView;

  @UiThread
  public EditNickNameDialog_ViewBinding(EditNickNameDialog target) {
    this(target, target);
  }

  @UiThread
  public EditNickNameDialog_ViewBinding(final EditNickNameDialog target, View source) {
    this.target = target;

    View view;
    target.tvOldName = Utils.findRequiredViewAsType(source, R.id.tv_oldName, "field 'tvOldName'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tvNickName'", EditText.class);
    // Looked up only for its click; findRequiredView still throws if tv_cancel is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditNickNameDialog target = this.target;
    // A second call throws here rather than touching the views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOldName = null;
    target.tvNickName = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
