/*
 * Binds ExchangeActivity's four view fields under a root view and sends clicks on the product row
 * and the confirm button to its onClick, with rapid repeats suppressed. A missing id makes the
 * lookup fail with an error naming the field. unbind clears the fields and listeners.
 */
package com.ixvera.magic.user;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ExchangeActivity_ViewBinding implements Unbinder {
  private ExchangeActivity target;

  private View mRlProductView;

  private View confirmExchangeView;

  /**
   * Uses the activity window's decor view as the root, so the content view must already be set.
   */
  public ExchangeActivity_ViewBinding(ExchangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExchangeActivity_ViewBinding(final ExchangeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_product_exchange, "field 'mRlProduct' and method 'onClick'");
    target.mRlProduct = Utils.castView(view, R.id.rl_product_exchange, "field 'mRlProduct'", RelativeLayout.class);
    mRlProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvGoods = Utils.findRequiredViewAsType(source, R.id.tv_product_exchange, "field 'mTvGoods'", TextView.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_exchangeCode, "field 'mEtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm_exchange, "field 'mTvConfirm' and method 'onClick'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm_exchange, "field 'mTvConfirm'", TextView.class);
    confirmExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException. Listeners are removed through the stored views,
   * because the activity's fields are already null by then.
   */
  @Override
  public void unbind() {
    ExchangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlProduct = null;
    target.mTvGoods = null;
    target.mEtCode = null;
    target.mTvConfirm = null;

    mRlProductView.setOnClickListener(null);
    mRlProductView = null;
    confirmExchangeView.setOnClickListener(null);
    confirmExchangeView = null;
  }
}
