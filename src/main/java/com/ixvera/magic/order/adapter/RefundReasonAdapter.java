/*
 * Lists the refund reasons given at construction and draws the selected one in darker text than
 * the rest; selection is kept on each PostSaleTypeBean and is only read here.
 */
package com.ixvera.magic.order.adapter;

import android.graphics.Color;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.magic.order.R;
import com.ixvera.magic.order.bean.PostSaleTypeBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Describe: 退款原因的adapter class
 */
public class RefundReasonAdapter extends CommonQuickAdapter<PostSaleTypeBean> {
    public RefundReasonAdapter(List<PostSaleTypeBean> lists) {
        super(R.layout.item_refund_reason);
        addNewData(lists);
    }

    @Override
    protected void convert(BaseViewHolder holder, PostSaleTypeBean item) {

        // Both branches set a colour, so a recycled row never keeps the previous reason's colour.
        if (item.isSelect()) {
            holder.setTextColor(R.id.tv_refund_reason, Color.parseColor("#333333"));
        } else {
            holder.setTextColor(R.id.tv_refund_reason, Color.parseColor("#999999"));
        }
        holder.setText(R.id.tv_refund_reason, item.getType());
    }
}
