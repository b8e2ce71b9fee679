/*
 * Fills each purchase-order row with the cover image, the goods name and the price, and turns the
 * numeric pay status into a status label.
 */
package com.ixvera.magic.order.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.magic.order.R;
import com.ixvera.magic.order.bean.OrderListBean;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class OrderListAdapter extends CommonQuickAdapter<OrderListBean> {
    public OrderListAdapter() {
        super(R.layout.item_purchase_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean bean) {
        ImageLoader.loadNetImage(getContext(), BaseRequestApi.getImageUrl(bean.getTitileimage()), helper.getView(R.id.iv_image));
        helper.setText(R.id.tv_title, bean.getGoodname())
                .setText(R.id.tv_price, bean.getGoodprice());

        // Status 0 shows pending payment, 1 paid and 2 cancelled; any other value leaves the
        // tv_type text as it was.
        if (bean.getPaystatus() == 0) {
            helper.setText(R.id.tv_type, "待付款");
        } else if (bean.getPaystatus() == 1) {
            helper.setText(R.id.tv_type, "已付款");
        } else if (bean.getPaystatus() == 2) {
            helper.setText(R.id.tv_type, "已取消");
        }
    }
}
