/*
 * Links the seven views of the confirm order screen to the activity's fields, and sets each back
 * to null on unbind. After unbind, a field holds null rather than an old view.
 */
package com.ixvera.magic.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  private ConfirmOrderActivity target;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // Searches from the window's decor view, so views anywhere in the activity's content are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target, View source) {
    this.target = target;

    // Each lookup stops the binding with an error if the id is missing or the view is of another
    // class. The string names the field in that message.
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv_confirmOrder, "field 'mIv'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name_confirmOrder, "field 'mTvName'", TextView.class);
    target.mTvPublisher = Utils.findRequiredViewAsType(source, R.id.tv_publish_confirmOrder, "field 'mTvPublisher'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price_confirmOrder, "field 'mTvPrice'", TextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total_confirmOrder, "field 'mTvTotal'", TextView.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_totalPrice_confirmOrder, "field 'mTvTotalPrice'", TextView.class);
    target.mTvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay_confirmOrder, "field 'mTvPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // A second unbind throws, as the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the references to the views so the activity no longer holds them.
    target.mIv = null;
    target.mTvName = null;
    target.mTvPublisher = null;
    target.mTvPrice = null;
    target.mTvTotal = null;
    target.mTvTotalPrice = null;
    target.mTvPay = null;
  }
}
