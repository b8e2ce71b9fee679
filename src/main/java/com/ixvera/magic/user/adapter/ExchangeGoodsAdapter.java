/*
 * Adapter that inflates item_exchange_goods for each ExchangeGoodsBean and sets only the title
 * view to the item's name; it keeps no state of its own.
 */
package com.ixvera.magic.user.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.magic.user.R;
import com.ixvera.magic.user.bean.ExchangeGoodsBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ExchangeGoodsAdapter extends CommonQuickAdapter<ExchangeGoodsBean> {
    public ExchangeGoodsAdapter() {
        super(R.layout.item_exchange_goods);
    }

    @Override
    protected void convert(BaseViewHolder holder, ExchangeGoodsBean item) {
        holder.setText(R.id.tv_title_itemExchangeGoods,item.getName());
    }
}
