/*
 * A Butter Knife binding for the account screen. It fills the two TextView fields and puts a
 * debouncing click listener on each of the five rows. Every listener calls onViewClicked with the
 * tapped view, so the activity branches on the view's id. Each row is kept in its own field so
 * unbind can remove its listener. unbind also clears the text fields and the target.
 */
package com.ixvera.magic.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the phone and pay password texts and sends clicks on every row to onViewClicked.
 */
public class AccountSafeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so null marks the binding as already undone.
   */
  private AccountSafeActivity target;

  /**
   * The row views are kept only so unbind can detach their listeners.
   */
  private View llPhoneView;

  private View llLoginPwdView;

  private View llPayPwdView;

  private View llCancelView;

  private View llWithdrawView;

  public AccountSafeActivity_ViewBinding(AccountSafeActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public AccountSafeActivity_ViewBinding(final AccountSafeActivity target, View source) {
    this.target = target;

    // Reused for each row: the row is looked up, stored in its own field, and then given its
    // listener.
    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvPayPwd = Utils.findRequiredViewAsType(source, R.id.tv_pay_pwd, "field 'tvPayPwd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onViewClicked'");
    llPhoneView = view;
    // Butter Knife's debouncing listener drops a click that arrives while an earlier one is still
    // being handled, then forwards the tapped view itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login_pwd, "method 'onViewClicked'");
    llLoginPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_pwd, "method 'onViewClicked'");
    llPayPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cancel, "method 'onViewClicked'");
    llCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_withdraw, "method 'onViewClicked'");
    llWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountSafeActivity target = this.target;
    // A second unbind throws, because the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.tvPayPwd = null;

    // Listeners are removed before the fields are nulled, so the rows can no longer call into the
    // activity.
    llPhoneView.setOnClickListener(null);
    llPhoneView = null;
    llLoginPwdView.setOnClickListener(null);
    llLoginPwdView = null;
    llPayPwdView.setOnClickListener(null);
    llPayPwdView = null;
    llCancelView.setOnClickListener(null);
    llCancelView = null;
    llWithdrawView.setOnClickListener(null);
    llWithdrawView = null;
  }
}
