/*
 * Adapter for the user's blind boxes: each row shows the cover image, name, creation time, source,
 * serial mark and an open state driven by checkOpen.
 */
package com.ixvera.magic.user.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.magic.user.R;
import com.ixvera.magic.user.bean.MyBlindBoxBean;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MyBlindBoxListAdapter extends CommonQuickAdapter<MyBlindBoxBean> {
    public MyBlindBoxListAdapter() {
        super(R.layout.item_my_blind_box);
        // Registering tv_open lets the host receive child-click events for the open button.
        addChildClickViewIds(R.id.tv_open);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyBlindBoxBean item) {
        ImageLoader.loadNetImage(getContext(), BaseRequestApi.getImageUrl(item.getTitileimage()), holder.getView(R.id.iv_image));
        // checkOpen of 0 means unopened: the open button shows, and the status gets the unopened
        // text, cyan color and closed icon; any other value hides the button and uses the grey
        // opened look.
        holder.setText(R.id.tv_title, item.getGoodname())
                .setText(R.id.tv_time, item.getCreateTime())
                .setText(R.id.tv_from, item.getPaytype_text()) // 来源
                .setText(R.id.tv_id, item.getHallmark()) // 编号
                .setVisible(R.id.tv_open, item.getCheckOpen()==0)
                .setText(R.id.tv_type, item.getCheckOpen()==0?"未开启":"已开启")
                .setTextColor(R.id.tv_type, Color.parseColor(item.getCheckOpen()==0?"#89EBF5":"#BFC1C0"));
        ((TextView)holder.getView(R.id.tv_type))
                .setCompoundDrawablesWithIntrinsicBounds(item.getCheckOpen()==0?R.mipmap.ic_blind_box_type:R.mipmap.ic_blind_box_type_open,0,0,0);
    }
}
