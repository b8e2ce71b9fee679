/*
 * Shows each NoticeListBean as an item_notice_list row with its title and a publication time line.
 */
package com.mellato.magicforest.home.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mellato.magicforest.R;
import com.mellato.magicforest.home.beans.NoticeListBean;

public class NoticeListAdapter extends CommonQuickAdapter<NoticeListBean> {
    public NoticeListAdapter() {
        super(R.layout.item_notice_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeListBean item) {
        // The createtime value appears after the fixed label 发布时间：, with no formatting applied
        // here.
        helper.setText(R.id.tv_name, item.getMsgtitle())
                .setText(R.id.tv_time, "发布时间：" + item.getCreatetime());
    }
}
