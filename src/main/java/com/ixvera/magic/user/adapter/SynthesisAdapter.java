/*
 * Adapter listing the items of a synthesis plan, each with its cover image, name and drop rate.
 */
package com.ixvera.magic.user.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.magic.user.R;
import com.ixvera.magic.user.bean.SynthesisBean;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SynthesisAdapter extends CommonQuickAdapter<SynthesisBean.ResultDTO> {
    public SynthesisAdapter() {
        super(R.layout.item_synthesis);
    }

    @Override
    protected void convert(BaseViewHolder holder, SynthesisBean.ResultDTO item) {
        ImageLoader.loadNetImage(getContext(), BaseRequestApi.getImageUrl(item.getTitileimage()), holder.getView(R.id.riv_img));
        // The rate follows the 暴率： label and gets a percent sign, so a rate of 5 reads 暴率：5%.
        holder.setText(R.id.tv_name, item.getGoodname())
                .setText(R.id.tv_rate_synthesis, "暴率：" + item.getRate() + "%");
    }
}
