/*
 * Tab-like adapter over TypeBean whose selection lives in each bean's isSelected flag: a selected
 * title is cyan with its underline view shown, the others grey with it hidden.
 */
package com.ixvera.magic.user.adapter;

import android.graphics.Color;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.magic.user.R;
import com.ixvera.ui.base.bean.TypeBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MyBlindBoxTypeAdapter extends CommonQuickAdapter<TypeBean> {
    public MyBlindBoxTypeAdapter() {
        super(R.layout.item_my_blind_box_type);
    }

    @Override
    protected void convert(BaseViewHolder holder, TypeBean item) {
        holder.setText(R.id.tv_type, item.getTitle());
        if (item.isSelected){
            holder.setTextColor(R.id.tv_type, Color.parseColor("#89EBF5"))
                    .setVisible(R.id.tv_type_view, true);
        }else {
            holder.setTextColorRes(R.id.tv_type, R.color.color_666666)
                    .setVisible(R.id.tv_type_view, false);
        }
    }

    private int curSelected = -1; // -1 表示尚未选中
    /**
     * Marks the position selected, clears the previously selected one and redraws all rows; a
     * position at or past the list size is ignored. Selecting 2 and then 0 leaves only item 0
     * selected, with curSelected 0.
     */
    public void setSelected(int position) {
        if (getData().size()>position){
            getData().get(position).isSelected=true;
            if (curSelected!=-1&&position!=curSelected){
                getData().get(curSelected).isSelected=false;
            }
            curSelected=position;
            notifyDataSetChanged();
        }
    }
}
