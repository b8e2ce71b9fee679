/*
 * Fills each nested entry row of the offering-date list from an OfferingDateBean.Data: the title
 * image is loaded through BaseRequestApi.getImageUrl, and the name, count and price are set as
 * text.
 */
package com.mellato.magicforest.home.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mellato.magicforest.R;
import com.mellato.magicforest.home.beans.OfferingDateBean;

public class OfferingDateItemAdapter extends CommonQuickAdapter<OfferingDateBean.Data> {
    public OfferingDateItemAdapter() {
        super(R.layout.item_offering_date_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, OfferingDateBean.Data item) {
        ImageLoader.loadNetImage(getContext(), BaseRequestApi.getImageUrl(item.getTitileimage()), helper.getView(R.id.riv_img));
        // The count gets the unit 份 appended, so 5 shows as "5份"; the price text goes to iv_rmb,
        // so that id must name a TextView in item_offering_date_item.
        helper.setText(R.id.tv_title, item.getGoodname())
                .setText(R.id.tv_num, item.getGoodsize() + "份")
                .setText(R.id.iv_rmb, item.getPrice());

    }
}
