/*
 * Binds each collection-order record to one row of item_collection_order_list: the cover image is
 * loaded from a URL built from the stored image path, text fields are copied across as they are,
 * and the pay type code decides which of two optional sections appears.
 */
package com.ixvera.magic.order.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.magic.order.R;
import com.ixvera.magic.order.bean.CollectionOrderListBean;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CollectionOrderListAdapter extends CommonQuickAdapter<CollectionOrderListBean> {

    public CollectionOrderListAdapter() {
        super(R.layout.item_collection_order_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionOrderListBean bean) {
        ImageLoader.loadNetImage(getContext(), BaseRequestApi.getImageUrl(bean.getTitileimage()), helper.getView(R.id.iv_image));

        helper.setText(R.id.tv_type, bean.getPaytype_text())
              .setText(R.id.tv_title, bean.getGoodname())
              .setText(R.id.tv_number, bean.getHallmark())
              .setText(R.id.tv_time, bean.getCreatetime())
              .setText(R.id.tv_orderNo, bean.getOrderno());

        // Rows are recycled, so both optional sections are hidden first. Without this, a row
        // reused from a type 3 item would keep showing the name section for an item of another
        // type.
        helper.setGone(R.id.ll_name,true).setGone(R.id.ll_synthesis,true);

        // 3、4、5 显示对方昵称，6 显示合成时间
        int payType = bean.getPaytype();
        if (payType == 3 || payType == 4||payType==5){
            // The name section's title reuses the same pay-type text already shown in tv_type.
            helper.setVisible(R.id.ll_name,true).setText(R.id.tv_nameTitle,bean.getPaytype_text()).setText(R.id.tv_name,bean.getNickName());

        }else if (payType ==6){
            // Type 6 shows the creation time a second time, in the synthesis section; every other
            // code leaves both sections hidden.
            helper.setVisible(R.id.ll_synthesis,true).setText(R.id.tv_synthesis,bean.getCreatetime());
        }
    }
}
