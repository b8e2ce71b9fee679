/*
 * Adapter for the user's collection items, showing each CollectionBean's cover image, name, serial
 * mark and author.
 */
package com.ixvera.magic.user.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.magic.user.R;
import com.ixvera.magic.user.bean.CollectionBean;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MyCollectionAdapter extends CommonQuickAdapter<CollectionBean> {
    public MyCollectionAdapter() {
        super(R.layout.item_my_collection);

    }

    @Override
    protected void convert(BaseViewHolder holder, CollectionBean item) {
        // The stored image path becomes a full URL through BaseRequestApi.getImageUrl before
        // loading.
        ImageLoader.loadNetImage(getContext(), BaseRequestApi.getImageUrl(item.getTitileimage()), holder.getView(R.id.riv_img));
        holder.setText(R.id.tv_title, item.getGoodname())
                .setText(R.id.tv_number, item.getHallmark())
                .setText(R.id.tv_push, item.getAuthor());
    }

}
