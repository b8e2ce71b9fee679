/*
 * Shows one order's details. It reads an order summary from the launch bundle, fetches the full
 * record from the order endpoint on start, and fills the goods, price, time and source rows from
 * that record. initOrderType then chooses which rows and buttons are visible by pay status. For an
 * unpaid order with time left, it runs a one-second countdown that refetches the order when it
 * ends. Tapping the pay button posts a payment request, and the result either refetches at once or
 * opens a web view with a dialog whose success button refetches. Each response handler ignores its
 * result once the activity is finishing.
 */
package com.ixvera.magic.order;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.BaseGoto;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.ui.QuickActivity;
import com.ixvera.base.utils.ClickUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.magic.order.bean.OrderDetBean;
import com.ixvera.magic.order.bean.OrderListBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.ixvera.ui.base.bean.BaseBean;

/**
 * Views and the two click targets are bound by ButterKnife through
 * OrderDetailedActivity_ViewBinding, which routes both the copy and pay buttons to onClick.
 */
public class OrderDetailedActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_status_bar)
    RelativeLayout rlStatusBar;
    @BindView(R.id.llyt_title)
    LinearLayout llytTitle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.riv_img)
    RadiusImageView rivImg;
    @BindView(R.id.tv_from)
    TextView tvFrom;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_totalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_copy)
    ImageView tvCopy;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_payTime)
    TextView tvPayTime;
    @BindView(R.id.tv_payType)
    TextView tvPayType;
    @BindView(R.id.tv_payNo)
    TextView tvPayNo;
    @BindView(R.id.tv_allPrice)
    TextView tvAllPrice;
    @BindView(R.id.tv_order_pay)
    TextView tvOrderPay;
    @BindView(R.id.ll_bt_view)
    LinearLayout llBtView;
    @BindView(R.id.ll_orderInfo)
    LinearLayout llOrderInfo;
    @BindView(R.id.tv_payTimeTitle)
    TextView tvPayTimeTitle;
    @BindView(R.id.ll_payTime)
    LinearLayout llPayTime;
    @BindView(R.id.ll_payType)
    LinearLayout llPayType;
    @BindView(R.id.ll_payNo)
    LinearLayout llPayNo;
    @BindView(R.id.tv_payExpire)
    TextView tvPayExpire;
    /**
     * Declared as a plain View because it is only passed to addTopMargin during
     * initViewsAndEvents.
     */
    @BindView(R.id.ll_type)
    View ll_type;

    /**
     * Converts the server's countdown seconds to CountDownTimer milliseconds, and also serves as
     * the one-second tick interval.
     */
    private static final long MILLIS_PER_SECOND = 1000L;
    /**
     * Summary handed over by the launching screen. Its getId() builds the URLs of both orderDet
     * and createOrder, so those requests depend on it being present.
     */
    private OrderListBean orderData;
    /**
     * Latest record from the server, replaced on each successful orderDet. initOrderType reads its
     * pay time, cancel time, payway, payorder and countdown.
     */
    private OrderDetBean orderDetBean;

    private String orderSn;
    private String orderTime;
    /**
     * At most one timer is kept. initOrderType cancels the previous one before each re-render, so
     * repeated fetches do not leave several timers ticking on the same view.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void getBundleData(Bundle bundle) {
        // Missing keys give an empty orderSn and a null orderData.
        orderSn = bundle.getString("orderSn", "");
        orderData = (OrderListBean) bundle.getSerializable("orderData");
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        // false tells the base class not to load its default title bar. The title text is set
        // through initTitle instead.
        return false;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("订单详情");
        initStatusBar(false);
        addTopMargin(ll_type);
        // The screen is filled from the fetched record rather than the bundle summary, so views
        // keep their layout content until orderDet succeeds.
        orderDet();
    }

    /**
     * Fills the same views as showDetData, but from the bundle's OrderListBean, taking the status
     * label straight from getPaystatus_text. It returns without touching any view when no summary
     * was passed.
     */
    private void showData() {
        if (orderData == null) {
            return;
        }
        tvType.setText(orderData.getPaystatus_text());
        tvName.setText(orderData.getGoodname());
        ImageLoader.loadNetImage(this, BaseRequestApi.getImageUrl(orderData.getTitileimage()), rivImg);
        tvPrice.setText(orderData.getGoodprice());
        tvNumber.setText("X" + orderData.getNum());
        tvTotalPrice.setText(orderData.getPayprice());
        tvOrderNumber.setText(orderData.getOrderno());
        tvTime.setText(orderData.getCreatetime());
        tvAllPrice.setText("¥ " + orderData.getPayprice());
        // Paytype values outside 0 to 6 match no case, so the source row is set to an empty label.
        String source = "";
        switch (orderData.getPaytype()) {

            case 0:
                source = "注册赠送";
                break;

            case 1:
                source = "推荐赠送";
                break;

            case 2:
                source = "转赠";
                break;

            case 3:
                source = "转入";
                break;

            case 4:
                source = "转出";
                break;

            case 5:
                source = "购买";
                break;

            case 6:
                source = "合成";
                break;

        }
        tvFrom.setText(source);
        initOrderType(orderData.getPaystatus());
    }

    /**
     * Renders the fetched record. The status label has fixed texts for paystatus 0, 1 and 2; any
     * other value leaves tvType's previous text in place, while initOrderType still runs.
     */
    private void showDetData() {
        if (orderDetBean == null) {
            return;
        }
        if (orderDetBean.getPaystatus() == 0) {
            tvType.setText("待付款");
        } else if (orderDetBean.getPaystatus() == 1) {
            tvType.setText("已付款");
        } else if (orderDetBean.getPaystatus() == 2) {
            tvType.setText("已取消");
        }

        tvName.setText(orderDetBean.getGoodname());
        ImageLoader.loadNetImage(this, BaseRequestApi.getImageUrl(orderDetBean.getTitileimage()), rivImg);
        tvPrice.setText(orderDetBean.getGoodprice());
        tvNumber.setText("X" + orderDetBean.getNum());
        tvTotalPrice.setText(orderDetBean.getPayprice());
        tvOrderNumber.setText(orderDetBean.getOrderno());
        tvTime.setText(orderDetBean.getCreatetime());
        tvAllPrice.setText("¥ " + orderDetBean.getPayprice());
        String source = "";
        // Same paytype-to-source mapping as in showData, so a new source type needs adding in both
        // switches.
        switch (orderDetBean.getPaytype()) {

            case 0:
                source = "注册赠送";
                break;

            case 1:
                source = "推荐赠送";
                break;

            case 2:
                source = "转赠";
                break;

            case 3:
                source = "转入";
                break;

            case 4:
                source = "转出";
                break;

            case 5:
                source = "购买";
                break;

            case 6:
                source = "合成";
                break;

        }
        tvFrom.setText(source);
        // Runs after the common fields so the status-specific rows, icon and timer are applied
        // last.
        initOrderType(orderDetBean.getPaystatus());
    }

    @OnClick({R.id.tv_copy, R.id.tv_order_pay})
    public void onClick(View view) {
        // Both actions are gated by ClickUtil.canClick, and a rejected tap does nothing.
        if (!ClickUtil.canClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.tv_copy) {
            // Copies the text tvOrderNumber currently shows, which is the orderno from the last
            // render.
            StringUtils.copyToClipBoard(mActivity, tvOrderNumber.getText().toString());
            ToastUtils.show(mActivity, "复制成功");
        } else if (id == R.id.tv_order_pay) {
            createOrder();
        }
    }

    /**
     * 订单详情
     */
    private void orderDet() {
        // GETs /order/{id} with orderData's id. On success it stores the record and re-renders
        // through showDetData; otherwise it toasts the server message. It is called on start,
        // after a free payment, from the dialog's success button and when the countdown finishes.
        ProRequest.get(mActivity).setUrl(OrderRequestApi.getUrl("/order/" + orderData.getId())).build().getAsync(true, new ICallback<BaseBean<OrderDetBean>>() {
            @Override
            public void onSuccess(BaseBean<OrderDetBean> data) {
                // Keeps a late response from updating views of an activity that is closing.
                if (isFinishing()) {
                    return;
                }
                // A successful response without data takes the toast branch, as does any failed
                // one.
                if (data.isSucc(false) && data.getData() != null) {
                    orderDetBean = data.getData();
                    showDetData();
                } else {
                    toast(data.getMsg());
                }
            }

            @Override
            public void onFail(int code, String error) {
                if (isFinishing()) {
                    return;
                }

            }
        });
    }


    /**
     * 订单交易
     */
    private void createOrder() {
        // POSTs to /payment/goods/{id}, sending the same id again as a request parameter. The
        // returned string is either the literal "free" or a value handed to BaseGoto.toWebView.
        ProRequest.get(mActivity)
                .setUrl(OrderRequestApi.getUrl("/payment/goods/" + orderData.getId()))
                .addParam("id", orderData.getId())
                .build()
                .postAsync(true, new ICallback<BaseBean<String>>() {
                    @Override
                    public void onSuccess(BaseBean<String> data) {
                        if (isFinishing()) {
                            return;
                        }
                        if (data.isSucc(false) && data.getData() != null) {

                            // A "free" result skips the web view and dialog, and the order is
                            // refetched at once to show its new status.
                            if (data.getData().equals("free")) {
                                orderDet();
                            } else {
                                BaseGoto.toWebView(OrderDetailedActivity.this, null, data.getData());
                                // The web view reports no outcome back here, so the dialog asks
                                // the user. Only rightClick, the success button, refetches;
                                // leftClick leaves the screen unchanged.
                                showTwoBtnDialog("请选择支付结果", "支付失败", "支付成功", new QuickActivity.IDialogListener() {
                                    @Override
                                    public void leftClick() {

                                    }

                                    @Override
                                    public void rightClick() {
                                        orderDet();
                                    }
                                });
                            }
                        } else {
                            toast(data.getMsg());
                        }
                    }

                    @Override
                    public void onFail(int code, String error) {
                        if (isFinishing()) {
                            return;
                        }

                    }
                });

    }

    /**
     * First hides the expiry text and bottom button bar and stops any running timer. Then it shows
     * the rows for the status: 0 gets the pay button and an optional countdown, 1 gets pay time,
     * payway and an optional pay order number, and 2 gets the cancel time. Any other value leaves
     * just those two views hidden and the other rows unchanged.
     */
    private void initOrderType(int orderStatus) {
        tvPayExpire.setVisibility(View.GONE);
        llBtView.setVisibility(View.GONE);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        switch (orderStatus) {
            case 0:
                tvType.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_order_det_dfk, 0, 0, 0);
                llOrderInfo.setVisibility(View.GONE);
                llPayTime.setVisibility(View.GONE);
                llBtView.setVisibility(View.VISIBLE);

                // The countdown starts only when a fetched record reports a positive number of
                // seconds left. A render with no record shows the pay button without a countdown.
                if (orderDetBean != null && orderDetBean.getCountDown() > 0) {
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    // Example: getCountDown() of 125 gives a 125000 ms timer that ticks every 1000
                    // ms.
                    countDownTimer = new CountDownTimer(orderDetBean.getCountDown() * MILLIS_PER_SECOND, MILLIS_PER_SECOND) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // unbind sets tvPayExpire to null, so a tick after teardown cancels
                            // the timer instead of writing to a released view.
                            if (tvPayExpire != null) {
                                tvPayExpire.setVisibility(View.VISIBLE);
                                // Minutes and seconds come from whole seconds left. For example,
                                // 125000 ms is 125 s, which is shown as 2 minutes and 5 seconds.
                                tvPayExpire.setText("请在" + millisUntilFinished / MILLIS_PER_SECOND / 60 + "分" + millisUntilFinished / MILLIS_PER_SECOND % 60 + "秒内尽快付款");
                            } else {
                                cancel();
                            }
                        }

                        @Override
                        public void onFinish() {
                            if (tvPayExpire != null) {
                                tvPayExpire.setText("购买已超时");
                            }
                            // After the timeout text is shown, the order is refetched, and its new
                            // status runs initOrderType again.
                            cancel();
                            orderDet();

                        }
                    }.start();
                }
                break;

            case 1:
                tvType.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_order_det_yfk, 0, 0, 0);
                llOrderInfo.setVisibility(View.VISIBLE);
                llPayTime.setVisibility(View.VISIBLE);
                tvPayTimeTitle.setText("付款时间：");
                tvPayTime.setText(orderDetBean.getPaytime());
                llPayType.setVisibility(View.VISIBLE);
                // Payway 0 and 1 get named labels; any other code gets the generic label.
                if (orderDetBean.getPayway() == 0) {
                    tvPayType.setText("支付宝");
                } else if (orderDetBean.getPayway() == 1) {
                    tvPayType.setText("微信");
                } else {
                    tvPayType.setText("其他");
                }
                // The pay order row appears only for a non-empty payorder; TextUtils.isEmpty
                // treats null as empty too.
                if (!TextUtils.isEmpty(orderDetBean.getPayorder())) {
                    llPayNo.setVisibility(View.VISIBLE);
                    tvPayNo.setText(orderDetBean.getPayorder());
                } else {
                    llPayNo.setVisibility(View.GONE);
                }

                break;
            case 2:
                tvType.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_order_det_yqx, 0, 0, 0);
                llOrderInfo.setVisibility(View.VISIBLE);
                llPayTime.setVisibility(View.VISIBLE);
                tvPayTimeTitle.setText("取消时间：");
                tvPayTime.setText(orderDetBean.getCanceltime());
                // A cancelled order hides the payway and pay number rows, so only the cancel time
                // is shown.
                llPayType.setVisibility(View.GONE);
                llPayNo.setVisibility(View.GONE);
                break;
        }
    }
}
