/*
 * Holds String items for rows inflated from item_home_type; convert binds nothing, so every row
 * shows that layout as inflated.
 */
package com.mellato.magicforest.auction.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mellato.magicforest.R;

public class AuctionListAdapter extends CommonQuickAdapter<String> {
    public AuctionListAdapter() {
        super(R.layout.item_home_type);
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {

    }
}
