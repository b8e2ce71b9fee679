/*
 * Connects a LanguageLikeActivity to its layout by filling the rcvLanguage and rightTitle fields
 * and wiring two click targets to the activity's single onViewClicked. Both listeners pass the
 * clicked view along, so one handler serves the confirm title and the back area. The binding keeps
 * its own references to the clickable views because rl_back has no field in the activity, and
 * unbind needs them to detach the listeners.
 */
package com.ixvera.magic.settings;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the language list and the confirm title, and routes the back and confirm clicks to
 * onViewClicked.
 */
public class LanguageLikeActivity_ViewBinding implements Unbinder {
  private LanguageLikeActivity target;

  /**
   * Kept only so unbind can remove its listener; the activity holds no field for this view.
   */
  private View rlBackView;

  private View rightTitleView;

  public LanguageLikeActivity_ViewBinding(LanguageLikeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LanguageLikeActivity_ViewBinding(final LanguageLikeActivity target, View source) {
    this.target = target;

    View view;
    target.rcvLanguage = Utils.findRequiredViewAsType(source, R.id.rcv_language, "field 'rcvLanguage'", RecyclerView.class);
    // A single lookup both fills rightTitle and gives the view the listener, so the field and the
    // click target are always the same view.
    view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onViewClicked'");
    target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
    rightTitleView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap does not confirm
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LanguageLikeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvLanguage = null;
    target.rightTitle = null;

    // Listeners are detached as well as the fields being nulled, so the views stop holding a
    // reference to the finished activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
  }
}
