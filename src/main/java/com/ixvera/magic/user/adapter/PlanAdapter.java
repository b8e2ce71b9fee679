/*
 * Adapter for synthesis plans that highlights the one whose id equals mChosenId with cyan text and
 * a cyan border, and draws the rest white with the other border.
 */
package com.ixvera.magic.user.adapter;

import android.graphics.Color;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.magic.user.R;
import com.ixvera.magic.user.bean.SynthesisBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PlanAdapter extends CommonQuickAdapter<SynthesisBean> {

    /**
     * Stays -1 until setChosenId is called.
     */
    private int mChosenId = -1;

    public PlanAdapter() {
        super(R.layout.item_plan);
    }

    /**
     * Redraws every row, because both the newly chosen row and the previously chosen one must be
     * repainted.
     */
    public void setChosenId(int chosenId) {
        mChosenId = chosenId;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, SynthesisBean item) {
        holder.setText(R.id.tv_planName_item_plan, item.getName());
        // Matches by item id, not position, so the highlight follows the plan if the list order
        // changes.
        if (mChosenId == item.getId()) {
            holder.setTextColor(R.id.tv_planName_item_plan, Color.parseColor("#89EBF5"));
            holder.setBackgroundResource(R.id.flag_item_plan, R.drawable.bg_border_89ebf5);
        } else {
            holder.setTextColor(R.id.tv_planName_item_plan, Color.parseColor("#FFFFFF"));
            holder.setBackgroundResource(R.id.flag_item_plan, R.drawable.bg_border_497784);
        }
    }
}
