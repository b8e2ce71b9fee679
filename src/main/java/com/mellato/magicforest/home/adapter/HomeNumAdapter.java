/*
 * Binds HomeNumBean items to item_home_num rows. Two images are loaded through
 * BaseRequestApi.getImageUrl and the text fields are filled. The item's status then picks one
 * color, which is shared by the tv_type label text and the iv_type icon tint. Every bound view is
 * set on each call, so a row's look depends only on its current item.
 */
package com.mellato.magicforest.home.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mellato.magicforest.R;
import com.mellato.magicforest.home.beans.HomeNumBean;

public class HomeNumAdapter extends CommonQuickAdapter<HomeNumBean> {

    public HomeNumAdapter() {
        super(R.layout.item_home_num);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeNumBean item) {
        // The bean's details image is shown in civ_avatar, below the title image.
        ImageLoader.loadNetImage(getContext(), BaseRequestApi.getImageUrl(item.getTitileimage()), helper.getView(R.id.riv_img));
        ImageLoader.loadNetImage(getContext(), BaseRequestApi.getImageUrl(item.getDetailsimage()), helper.getView(R.id.civ_avatar));
        // The goods size is joined with the unit 份, so a size of 20 shows as "20份"; the price is
        // passed through as returned.
        helper.setText(R.id.tv_title, item.getGoodname())
                .setText(R.id.tv_num, item.getGoodsize() + "份")
                .setText(R.id.tv_name, item.getPublisher())
                .setText(R.id.tv_price, item.getPrice());
        // White stays for any status other than 2, 3 or 4, and tv_type is then
        // emptied so a recycled view keeps no sale state.
        int color = Color.WHITE;
        switch (item.getStatus()) {
            case 2:
                color = Color.parseColor("#F6CE7D");
                // Status 2 appends the sale time after a space, so a saletime of "10:00" gives
                // "即将开售 10:00".
                helper.setText(R.id.tv_type, "即将开售 " + item.getSaletime());
                break;
            case 3:
                color = Color.parseColor("#89EBF5");
                helper.setText(R.id.tv_type, "售卖中");
                break;
            case 4:
                color = Color.parseColor("#BFC1C0");
                helper.setText(R.id.tv_type, "已售罄");
                break;
            default:
                helper.setText(R.id.tv_type, "");
                break;
        }
        // Applied after the switch so the label text and icon tint always match; in the default
        // case both are white.
        helper.setTextColor(R.id.tv_type, color);
        ((ImageView) helper.getView(R.id.iv_type)).setColorFilter(color);
    }
}
