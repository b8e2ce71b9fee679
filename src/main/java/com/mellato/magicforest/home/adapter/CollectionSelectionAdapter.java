/*
 * Fills each item_home_collection_selection row from a HomeNumBean: the title image is loaded into
 * riv_img through BaseRequestApi.getImageUrl, and the goods name and details notice are set as
 * text.
 */
package com.mellato.magicforest.home.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mellato.magicforest.R;
import com.mellato.magicforest.home.beans.HomeNumBean;

public class CollectionSelectionAdapter extends CommonQuickAdapter<HomeNumBean> {
    public CollectionSelectionAdapter() {
        super(R.layout.item_home_collection_selection);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeNumBean item) {
        // getImageUrl maps the bean's image value to the address that is loaded into riv_img.
        ImageLoader.loadNetImage(getContext(), BaseRequestApi.getImageUrl(item.getTitileimage()), helper.getView(R.id.riv_img));
        helper.setText(R.id.tv_title, item.getGoodname())
                .setText(R.id.tv_des, item.getDetailsnotice());
    }
}
