/*
 * Type filter adapter that reuses the item_homepage_type layout, showing each type's name in cyan
 * when its bean reports selected and grey otherwise; the selection lives in the beans, not here.
 */
package com.ixvera.magic.user.adapter;

import android.graphics.Color;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.magic.user.R;
import com.ixvera.magic.user.bean.MyCollectionTypeBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MyCollectionTypeAdapter extends CommonQuickAdapter<MyCollectionTypeBean> {
    public MyCollectionTypeAdapter() {
        super(R.layout.item_homepage_type);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyCollectionTypeBean item) {
        holder.setText(R.id.tv_typeName, item.getName())
                .setTextColor(R.id.tv_typeName, Color.parseColor(item.isSelect() ? "#ff89ebf5" : "#A3A3A3"));
    }
}
