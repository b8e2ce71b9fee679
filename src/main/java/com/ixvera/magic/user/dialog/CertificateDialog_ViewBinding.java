/*
 * Links CertificateDialog's annotated fields to the views in its layout and routes clicks on the
 * close and save views to its onClick. ButterKnife.bind(this) in the dialog reaches the
 * two-argument constructor. That constructor looks up each id under the source view, assigns the
 * target's fields and keeps the two clickable views so unbind can detach their listeners. unbind
 * clears all of it and may run only once.
 */
package com.ixvera.magic.user.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.magic.user.R;

public class CertificateDialog_ViewBinding implements Unbinder {
  private CertificateDialog target;

  private View ivCliseView;

  private View tvSaveView;

  @UiThread
  public CertificateDialog_ViewBinding(CertificateDialog target) {
    // The dialog is itself a View, so it is both the object to fill and the root to search.
    this(target, target);
  }

  @UiThread
  public CertificateDialog_ViewBinding(final CertificateDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent from the layout, so a
    // renamed id fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.iv_clise, "field 'ivClise' and method 'onClick'");
    target.ivClise = Utils.castView(view, R.id.iv_clise, "field 'ivClise'", ImageView.class);
    ivCliseView = view;
    // The debouncing listener drops clicks that arrive before the re-enable it posts to the main
    // thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.clZs = Utils.findRequiredViewAsType(source, R.id.cl_zs, "field 'clZs'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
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
    CertificateDialog target = this.target;
    // A second unbind fails here instead of working on fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClise = null;
    target.ivBg = null;
    target.tvName = null;
    target.tvId = null;
    target.tvAccount = null;
    target.tvState = null;
    target.clZs = null;
    target.tvSave = null;

    ivCliseView.setOnClickListener(null);
    ivCliseView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
