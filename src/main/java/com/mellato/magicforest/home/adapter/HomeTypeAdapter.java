/*
 * Renders SelectBean tabs in item_home_type rows; the selected tab is drawn larger, in a different
 * color and with the iv_line marker shown.
 */
package com.mellato.magicforest.home.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.ui.base.bean.SelectBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mellato.magicforest.R;

public class HomeTypeAdapter extends CommonQuickAdapter<SelectBean> {


    public HomeTypeAdapter() {
        super(R.layout.item_home_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectBean item) {
        // All three styles follow isSelect, so flipping it and refreshing the item moves the
        // highlight; setTextSize takes sp, giving 16sp when selected and 14sp otherwise.
        helper.setText(R.id.tv_name, item.getName())
                .setVisible(R.id.iv_line, item.isSelect())
                .setTextColor(R.id.tv_name, Color.parseColor(item.isSelect() ? "#89EBF5" : "#BFC1C0"));
        ((TextView) helper.getView(R.id.tv_name)).setTextSize(item.isSelect() ? 16 : 14);
    }
}
