/*
 * Binds the gift screen's eight view fields and two click handlers. Each view is found by id under
 * the root, cast to its field's type and assigned. The set and code buttons also get debouncing
 * listeners that forward to the activity's one onClick, which tells them apart by view id. unbind
 * reverses this once by nulling the fields and detaching both listeners.
 */
package com.ixvera.magic.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.base.widget.RadiusImageView;

public class PassOnActivity_ViewBinding implements Unbinder {
  private PassOnActivity target;

  /**
   * Kept so that unbind can detach the listener without going through the activity's field.
   */
  private View viewTvSet;

  private View viewTvCode;

  public PassOnActivity_ViewBinding(PassOnActivity target) {
    // Searches the window's decor view, so the layout must already be inflated when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PassOnActivity_ViewBinding(final PassOnActivity target, View source) {
    this.target = target;

    View view;
    target.rivImg = Utils.findRequiredViewAsType(source, R.id.riv_img, "field 'rivImg'", RadiusImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvArthor = Utils.findRequiredViewAsType(source, R.id.tv_arthor, "field 'tvArthor'", TextView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    // findRequiredView throws if the id is absent, and the description string names the field and
    // the method in that error.
    view = Utils.findRequiredView(source, R.id.tv_set, "field 'tvSet' and method 'onClick'");
    target.tvSet = Utils.castView(view, R.id.tv_set, "field 'tvSet'", TextView.class);
    viewTvSet = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap does not send the request
    // twice.
    viewTvSet.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The code button is found once and used both as the mTvCode field and as a click target.
    view = Utils.findRequiredView(source, R.id.tv_code_pass_on, "field 'mTvCode' and method 'onClick'");
    target.mTvCode = Utils.castView(view, R.id.tv_code_pass_on, "field 'mTvCode'", TextView.class);
    viewTvCode = view;
    viewTvCode.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.edt_code_pass_on, "field 'mEtCode'", EditText.class);
  }

  @Override
  public void unbind() {
    PassOnActivity target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivImg = null;
    target.tvNumber = null;
    target.tvArthor = null;
    target.etInput = null;
    target.tvSet = null;
    target.tvTitle = null;
    target.mTvCode = null;
    target.mEtCode = null;

    // Detaching the listeners stops the views from holding a reference to the activity after it is
    // unbound.
    viewTvSet.setOnClickListener(null);
    viewTvSet = null;
    viewTvCode.setOnClickListener(null);
    viewTvCode = null;
  }
}
