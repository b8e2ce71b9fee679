/*
 * Sends a comment on an order to the server as an asynchronous POST and reports the outcome
 * through a CommonBack.
 */
package com.ixvera.magic.order.presenter;

import android.app.Activity;

import com.ixvera.magic.order.OrderRequestApi;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.interfaces.CommonBack;
import com.ixvera.ui.base.manager.AccountManger;

public class CommodityEvaluationPresenter {
    private Activity mActivity;

    public CommodityEvaluationPresenter(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * 提交订单评价
     *
     * @param orderSn
     * @param goodsComment
     * @param commonBack
     */
    public void submitOrderComment(String orderSn, String goodsComment, CommonBack<BaseResponse> commonBack) {
        // Besides the order number and comment text, the request adds the current user id from
        // AccountManger; the URL path is passed through OrderRequestApi.getUrl.
        ProRequest.get(mActivity)
                .setUrl(OrderRequestApi.getUrl("/api/v1/5dd6325e6face"))
                .addParam("order_sn", orderSn)
                .addParam("goods_comment", goodsComment)
                .addParam("user_id", AccountManger.getInstance().getUserId())
                .build()
                .postAsync(true, new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        // A null result is dropped: neither getSucc nor getError runs, so the
                        // caller gets no callback at all.
                        if (commonBack != null ) {
                            if(result != null){
                                commonBack.getSucc(result);
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Failures pass the code and message through unchanged; a null commonBack
                        // skips both the success and the failure callback.
                        if (commonBack != null) {
                            commonBack.getError(code, msg);
                        }
                    }
                });
    }
}
