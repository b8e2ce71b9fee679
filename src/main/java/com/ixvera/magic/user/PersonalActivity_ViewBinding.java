/*
 * Binds the profile screen's six view fields and four click targets under a root view. The avatar
 * and the cover row are both fields and click targets. The nickname and signature rows are only
 * click targets. Every listener is debouncing and forwards to the activity's one onViewClicked,
 * which branches on view id. unbind nulls the fields and detaches the four listeners, and it may
 * run only once.
 */
package com.ixvera.magic.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.base.widget.CircleImageView;

public class PersonalActivity_ViewBinding implements Unbinder {
  private PersonalActivity target;

  /**
   * Each view field below keeps its clicked view, so unbind can detach the listener, including for
   * rows that have no field in the activity.
   */
  private View viewIvHeader;

  private View viewLlCover;

  private View viewLlPersonalSignature;

  private View viewLlNickName;

  public PersonalActivity_ViewBinding(PersonalActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
    this.target = target;

    View view;
    // The avatar view is found once and then used both for the ivHeader field and for the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onViewClicked'");
    target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    viewIvHeader = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only; no listener is attached.
    target.llInfoHeader = Utils.findRequiredViewAsType(source, R.id.ll_info_header, "field 'llInfoHeader'", LinearLayout.class);
    target.edtNickName = Utils.findRequiredViewAsType(source, R.id.edt_nick_name, "field 'edtNickName'", TextView.class);
    target.edtProfile = Utils.findRequiredViewAsType(source, R.id.edt_profile, "field 'edtProfile'", TextView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_cover, "field 'llCover' and method 'onViewClicked'");
    target.llCover = Utils.castView(view, R.id.ll_cover, "field 'llCover'", LinearLayout.class);
    viewLlCover = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two rows have no activity field, so the view is kept only in this binder.
    view = Utils.findRequiredView(source, R.id.ll_personalSignature, "method 'onViewClicked'");
    viewLlPersonalSignature = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nick_name, "method 'onViewClicked'");
    viewLlNickName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalActivity target = this.target;
    // Calling unbind again throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.llInfoHeader = null;
    target.edtNickName = null;
    target.edtProfile = null;
    target.ivCover = null;
    target.llCover = null;

    // Listeners are removed after the fields are cleared, using the views kept in this binder.
    viewIvHeader.setOnClickListener(null);
    viewIvHeader = null;
    viewLlCover.setOnClickListener(null);
    viewLlCover = null;
    viewLlPersonalSignature.setOnClickListener(null);
    viewLlPersonalSignature = null;
    viewLlNickName.setOnClickListener(null);
    viewLlNickName = null;
  }
}
