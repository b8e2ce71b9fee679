/*
 * Shows a single item of an order for the user to confirm and starts payment for it. The image,
 * name, publisher, price and order id come from the launching bundle. Pressing pay sends the order
 * id to the payment endpoint. A "free" reply goes straight to OrderActivity; any other reply is
 * opened in a web view, followed by a dialog asking how the payment went. Choosing success there
 * queries the order and moves to OrderActivity only if its pay status is 1.
 */
package com.ixvera.magic.order;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.base.BaseGoto;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.ui.QuickActivity;
import com.ixvera.magic.order.bean.OrderDetBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.ixvera.ui.base.bean.BaseBean;

public class ConfirmOrderActivity extends BaseActivity {

    @BindView(R2.id.iv_confirmOrder)
    ImageView mIv;
    @BindView(R2.id.tv_name_confirmOrder)
    TextView mTvName;
    @BindView(R2.id.tv_publish_confirmOrder)
    TextView mTvPublisher;
    @BindView(R2.id.tv_price_confirmOrder)
    TextView mTvPrice;
    @BindView(R2.id.tv_total_confirmOrder)
    TextView mTvTotal;
    @BindView(R2.id.tv_totalPrice_confirmOrder)
    TextView mTvTotalPrice;
    @BindView(R2.id.tv_pay_confirmOrder)
    TextView mTvPay;
    /**
     * Display values and the order id read from the bundle. The id is used in the paths of both
     * the payment request and the status request.
     */
    private String goodsImage;
    private String goodsName;
    private String goodsPublisher;
    private String goodsPrice;
    private String orderId;

    @Override
    protected void initViewsAndEvents() {
        initTitle("确认订单");

        // The stored image value goes through BaseRequestApi.getImageUrl before it is loaded.
        ImageLoader.loadNetImage(this, BaseRequestApi.getImageUrl(goodsImage), mIv);
        mTvName.setText(goodsName);
        mTvPrice.setText(goodsPrice);
        mTvPublisher.setText(goodsPublisher);
        mTvTotal.setText(goodsPrice);
        // The same price string fills the unit price, the total and the total price, since one
        // item is confirmed here.
        mTvTotalPrice.setText(goodsPrice);

        // Each tap sends a new payment request.
        mTvPay.setOnClickListener(view -> confirmPay());
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected void getBundleData(Bundle bundle) {
        goodsImage = bundle.getString("goodsImage");
        goodsName = bundle.getString("goodsName");
        goodsPublisher = bundle.getString("goodsPublisher");
        goodsPrice = bundle.getString("goodsPrice");
        // A missing key leaves its field null.
        orderId = bundle.getString("orderId");
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    // 用户确认支付订单
    private void confirmPay() {
        ProRequest.get(mActivity).setUrl(OrderRequestApi.getUrl("/payment/goods/" + orderId))
                .addParam("id", orderId)
                .build()
                .postAsync(true, new ICallback<BaseBean<String>>() {
                    @Override
                    public void onSuccess(BaseBean<String> data) {
                        // The reply may arrive after the screen has started closing; nothing is
                        // done then.
                        if (isFinishing()) {
                            return;
                        }
                        // Only a successful reply with data is acted on; otherwise the server's
                        // message is shown.
                        if (data.isSucc(false) && data.getData() != null) {
                            // 返回free说明无需再支付
                            if (data.getData().equals("free")) {
                                // Nothing is left to pay, so the order list opens and this screen
                                // closes.
                                openActivity(OrderActivity.class);
                                finish();
                            } else {
                                // 跳转到第三方支付
                                BaseGoto.toWebView(ConfirmOrderActivity.this, null, data.getData());
                                // The web view opens first, then the dialog asks the user for the
                                // outcome, with "payment failed" on the left and "payment
                                // succeeded" on the right. The left button does nothing, so the
                                // user stays here and can tap pay again.
                                showTwoBtnDialog("请选择支付结果", "支付失败", "支付成功", new QuickActivity.IDialogListener() {
                                    @Override
                                    public void rightClick() {
                                        // 根据订单信息检查是否支付成功，若成功跳转至订单页
                                        orderStatus();
                                    }

                                    @Override
                                    public void leftClick() {
                                    }
                                });
                            }
                        } else {
                            toast(data.getMsg());
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                    }
                });
    }

    // 根据订单id检查一下当前支付状态
    private void orderStatus() {
        // A GET on the order by id; unlike confirmPay, it sends no parameters.
        ProRequest.get(mActivity).setUrl(OrderRequestApi.getUrl("/order/" + orderId))
                .build()
                .getAsync(true, new ICallback<BaseBean<OrderDetBean>>() {
                    @Override
                    public void onSuccess(BaseBean<OrderDetBean> data) {
                        if (isFinishing()) {
                            return;
                        }
                        if (data.isSucc(false) && data.getData() != null) {
                            // Any pay status other than 1 leaves the user on this screen with no
                            // message.
                            if (data.getData().getPaystatus()==1){
                                openActivity(OrderActivity.class);
                                finish();
                            }
                        } else {
                            toast(data.getMsg());
                        }
                        hideProgress();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                    }
                });
    }
}
