/*
 * Adapter that fills each item_message row with a MessageBean's title and content text through the
 * view holder's chained setText calls; it keeps no state.
 */
package com.ixvera.magic.user.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.magic.user.R;
import com.ixvera.magic.user.bean.MessageBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MessageAdapter extends CommonQuickAdapter<MessageBean> {
    public MessageAdapter() {
        super(R.layout.item_message);
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageBean item) {
        holder.setText(R.id.tv_title,item.getMsgtitle())
                .setText(R.id.tv_connet,item.getMsgcontent());
    }
}
