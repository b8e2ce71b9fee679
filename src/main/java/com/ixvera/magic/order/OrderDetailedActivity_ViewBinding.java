/*
 * Connects OrderDetailedActivity's @BindView fields and @OnClick handler to the views of its
 * layout for ButterKnife. The constructor looks up each id under the given root view, and
 * ButterKnife's required lookups throw if a view is missing or of the wrong type. For the copy and
 * pay buttons it attaches debouncing listeners that forward to target.onClick. unbind undoes this
 * by clearing every field and both listeners, and it may run only once.
 */
package com.ixvera.magic.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.base.widget.RadiusImageView;

/**
 * Keeps the target and the two clickable views so that unbind can detach their listeners later.
 */
public class OrderDetailedActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private OrderDetailedActivity target;

  private View copyView;

  private View orderPayView;

  /**
   * Searches from the activity window's decor view, so the content view must be set before this
   * runs.
   */
  public OrderDetailedActivity_ViewBinding(OrderDetailedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailedActivity_ViewBinding(final OrderDetailedActivity target, View source) {
    this.target = target;

    View view;
    // Each description string appears in the exception ButterKnife throws when the id is missing
    // or the view has a different type.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rlStatusBar = Utils.findRequiredViewAsType(source, R.id.rl_status_bar, "field 'rlStatusBar'", RelativeLayout.class);
    target.llytTitle = Utils.findRequiredViewAsType(source, R.id.llyt_title, "field 'llytTitle'", LinearLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.rivImg = Utils.findRequiredViewAsType(source, R.id.riv_img, "field 'rivImg'", RadiusImageView.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_totalPrice, "field 'tvTotalPrice'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    // Views that have a click handler are looked up with findRequiredView and then castView. This
    // way the same View is both assigned to the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onClick'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", ImageView.class);
    copyView = view;
    // DebouncingOnClickListener drops clicks that come too soon after another. It forwards the
    // clicked view, and onClick tells the two buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_payTime, "field 'tvPayTime'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_payType, "field 'tvPayType'", TextView.class);
    target.tvPayNo = Utils.findRequiredViewAsType(source, R.id.tv_payNo, "field 'tvPayNo'", TextView.class);
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_allPrice, "field 'tvAllPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_pay, "field 'tvOrderPay' and method 'onClick'");
    target.tvOrderPay = Utils.castView(view, R.id.tv_order_pay, "field 'tvOrderPay'", TextView.class);
    orderPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llBtView = Utils.findRequiredViewAsType(source, R.id.ll_bt_view, "field 'llBtView'", LinearLayout.class);
    target.llOrderInfo = Utils.findRequiredViewAsType(source, R.id.ll_orderInfo, "field 'llOrderInfo'", LinearLayout.class);
    target.tvPayTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_payTimeTitle, "field 'tvPayTimeTitle'", TextView.class);
    target.llPayTime = Utils.findRequiredViewAsType(source, R.id.ll_payTime, "field 'llPayTime'", LinearLayout.class);
    target.llPayType = Utils.findRequiredViewAsType(source, R.id.ll_payType, "field 'llPayType'", LinearLayout.class);
    target.llPayNo = Utils.findRequiredViewAsType(source, R.id.ll_payNo, "field 'llPayNo'", LinearLayout.class);
    target.tvPayExpire = Utils.findRequiredViewAsType(source, R.id.tv_payExpire, "field 'tvPayExpire'", TextView.class);
    // ll_type is typed as a plain View, so no cast or type check is applied.
    target.ll_type = Utils.findRequiredView(source, R.id.ll_type, "field 'll_type'");
  }

  @Override
  public void unbind() {
    OrderDetailedActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets activity code notice that views are gone, as the countdown's
    // tvPayExpire null check does.
    target.imgBack = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.ivRight = null;
    target.rlStatusBar = null;
    target.llytTitle = null;
    target.tvType = null;
    target.rivImg = null;
    target.tvFrom = null;
    target.tvName = null;
    target.tvTag = null;
    target.tvPrice = null;
    target.tvNumber = null;
    target.tvTotalPrice = null;
    target.tvOrderNumber = null;
    target.tvCopy = null;
    target.tvTime = null;
    target.tvPayTime = null;
    target.tvPayType = null;
    target.tvPayNo = null;
    target.tvAllPrice = null;
    target.tvOrderPay = null;
    target.llBtView = null;
    target.llOrderInfo = null;
    target.tvPayTimeTitle = null;
    target.llPayTime = null;
    target.llPayType = null;
    target.llPayNo = null;
    target.tvPayExpire = null;
    target.ll_type = null;

    // Removing the listeners stops the button views from holding references back to the target.
    copyView.setOnClickListener(null);
    copyView = null;
    orderPayView.setOnClickListener(null);
    orderPayView = null;
  }
}
