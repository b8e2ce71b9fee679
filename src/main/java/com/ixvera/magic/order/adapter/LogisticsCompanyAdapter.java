/*
 * Renders each logistics company as a row holding its name and a checkbox icon that mirrors the
 * bean's selected flag. The adapter only reads that flag, so changing a selection means updating
 * the bean and rebinding its row.
 */
package com.ixvera.magic.order.adapter;

import android.widget.ImageView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.magic.order.R;
import com.ixvera.magic.order.bean.LogisticsCompanyBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class LogisticsCompanyAdapter extends CommonQuickAdapter<LogisticsCompanyBean> {
    public LogisticsCompanyAdapter() {
        super(R.layout.item_logistics_company);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsCompanyBean bean) {
        helper.setText(R.id.tv_company_name, bean.getName());
        ImageView imageView = helper.getView(R.id.iv_company_select);
        if (bean.isSelected()) {
            imageView.setImageResource(R.mipmap.icon_checkbox_checked);
        } else {
            imageView.setImageResource(R.mipmap.icon_checkbox_normal);
        }
    }
}
