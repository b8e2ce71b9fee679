/*
 * Shows order-type tabs whose highlight (theme colour plus indicator view) follows each TypeBean's
 * isSelected flag. setSelected moves that flag between positions and redraws every row.
 */
package com.ixvera.magic.order.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.magic.order.R;
import com.ixvera.ui.base.bean.TypeBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class OrderTypeAdapter extends CommonQuickAdapter<TypeBean> {
    /**
     * Index last passed to setSelected, or -1 before the first call; it is used to clear the
     * previous flag.
     */
    private int curSelected=-1;

    public OrderTypeAdapter() {
        super(R.layout.item_order_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeBean bean) {
        helper.setText(R.id.tv_type, bean.getTitle());
        if (bean.isSelected) {
            helper.setTextColorRes(R.id.tv_type, R.color.theme_color)
                    .setVisible(R.id.tv_type_view, true);
        } else {
            helper.setTextColorRes(R.id.tv_type, R.color.color_666666)
                .setVisible(R.id.tv_type_view, false);
        }
    }

    /**
     * 设置选中的
     *
     * @param position
     */
    public void setSelected(int position) {
        // Positions at or beyond the list size are ignored. For example, with curSelected 1,
        // setSelected(3) sets item 3, clears item 1 and stores 3. Calling setSelected(3) again
        // leaves item 3 set.
        if (getData().size() > position) {
            getData().get(position).isSelected = true;
            if (curSelected != -1 && position != curSelected) {
                getData().get(curSelected).isSelected = false;
            }
            this.curSelected = position;
            notifyDataSetChanged();
        }
    }

}
