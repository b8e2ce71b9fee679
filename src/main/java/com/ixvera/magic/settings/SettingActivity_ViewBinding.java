/*
 * Connects a SettingActivity to its layout. The constructor finds two TextViews and writes them
 * into the activity's fields. It then finds seven clickable views and gives each a debouncing
 * listener that passes the tapped view on to onViewClicked. The clicked views are kept in fields
 * so that unbind can reach them later. unbind may run only once after construction: it clears the
 * activity's fields, the listeners and the held views, and a second call throws
 * IllegalStateException.
 */
package com.ixvera.magic.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the language and version texts and sends clicks on every row to onViewClicked.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View llSafeView;

  private View llLanguageView;

  private View llFeedbackView;

  private View llAboutView;

  private View llContactView;

  private View llUpdateView;

  private View tvLogoutView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Binds against the window's decor view, so every id is looked up in the activity's whole view
    // tree; the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is not a TextView; the
    // quoted text names the field in that error.
    target.tvLanguage = Utils.findRequiredViewAsType(source, R.id.tv_language, "field 'tvLanguage'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // One local variable is reused for every row, so each found view is copied into its own field
    // before it gets a listener.
    view = Utils.findRequiredView(source, R.id.ll_safe, "method 'onViewClicked'");
    llSafeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, and it is the only thing onViewClicked has to tell the seven
        // views apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_language, "method 'onViewClicked'");
    llLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feedback, "method 'onViewClicked'");
    llFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about, "method 'onViewClicked'");
    llAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contact, "method 'onViewClicked'");
    llContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_update, "method 'onViewClicked'");
    llUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onViewClicked'");
    tvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Makes a second unbind fail loudly instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so the check above catches every later call.
    this.target = null;

    target.tvLanguage = null;
    target.tvVersion = null;

    // Removing each listener drops the anonymous class and, with it, its hold on the captured
    // activity.
    llSafeView.setOnClickListener(null);
    llSafeView = null;
    llLanguageView.setOnClickListener(null);
    llLanguageView = null;
    llFeedbackView.setOnClickListener(null);
    llFeedbackView = null;
    llAboutView.setOnClickListener(null);
    llAboutView = null;
    llContactView.setOnClickListener(null);
    llContactView = null;
    llUpdateView.setOnClickListener(null);
    llUpdateView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
  }
}
