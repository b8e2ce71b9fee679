/*
 * ButterKnife view binding for RefundReasonPop: the constructor looks up the title, cancel, OK and
 * list views in source by id, stores them in the target's fields, and routes clicks on cancel and
 * OK to target.onViewClicked through debouncing listeners. unbind undoes this and may be called
 * only once.
 */
package com.ixvera.magic.order.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.magic.order.R;

public class RefundReasonPop_ViewBinding implements Unbinder {
  private RefundReasonPop target;

  private View cancelView;

  private View okView;

  public RefundReasonPop_ViewBinding(RefundReasonPop target, View source) {
    this.target = target;

    target.tvRefundReasonTitle = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason_title, "field 'tvRefundReasonTitle'", TextView.class);
    View view;
    // findRequiredView fails with this description if the id is missing from source; one lookup
    // serves both the field and the click method.
    view = Utils.findRequiredView(source, R.id.tv_refund_reason_cancel, "field 'tvRefundReasonCancel' and method 'onViewClicked'");
    target.tvRefundReasonCancel = Utils.castView(view, R.id.tv_refund_reason_cancel, "field 'tvRefundReasonCancel'", TextView.class);
    // Kept so unbind can still remove the click listener after the target field has been cleared.
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refund_reason_ok, "field 'tvRefundReasonOk' and method 'onViewClicked'");
    target.tvRefundReasonOk = Utils.castView(view, R.id.tv_refund_reason_ok, "field 'tvRefundReasonOk'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rcvRefundReason = Utils.findRequiredViewAsType(source, R.id.rcv_refund_reason, "field 'rcvRefundReason'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RefundReasonPop target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRefundReasonTitle = null;
    target.tvRefundReasonCancel = null;
    target.tvRefundReasonOk = null;
    target.rcvRefundReason = null;

    // Detaching the listeners stops later clicks from calling onViewClicked on the released popup.
    cancelView.setOnClickListener(null);
    cancelView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
