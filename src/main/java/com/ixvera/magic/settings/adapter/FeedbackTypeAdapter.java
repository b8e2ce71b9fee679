/*
 * Shows each feedback type as one text label, using the bean's title, or its name when the title
 * is empty. When the adapter is built with isShowCurrent false, each label is also styled from the
 * bean's select flag. With true, the styling from the layout is kept.
 */
package com.ixvera.magic.settings.adapter;

import android.widget.TextView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.magic.settings.R;
import com.ixvera.magic.settings.bean.FeedbackTypeBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FeedbackTypeAdapter extends CommonQuickAdapter<FeedbackTypeBean> {
    /**
     * The constructor always overwrites this true initializer.
     */
    private boolean mIsShowCurrent = true;

    public FeedbackTypeAdapter(int layoutResId, boolean isShowCurrent) {
        super(layoutResId);
        this.mIsShowCurrent = isShowCurrent;
    }

    @Override
    protected void convert(BaseViewHolder holder, FeedbackTypeBean data) {
        TextView tv_title = holder.getView(R.id.tv_title);


        // The name is shown when the title is empty, and the title otherwise.
        if (StringUtils.isEmpty(data.getTitle())) {
            // Concatenating with "" makes a null name display as "null" instead of throwing.
            tv_title.setText("" + data.getName());
        } else {
            tv_title.setText("" + data.getTitle());
        }
        if (!mIsShowCurrent) {
            if (data.isSelect()) {
                tv_title.setBackgroundResource(R.drawable.shape_feedback_4radius);
                tv_title.setTextColor(getContext().getResources().getColor(R.color.theme_color));
            } else {
                tv_title.setBackgroundResource(R.drawable.feedback_select_no_type_4dp);
                tv_title.setTextColor(getContext().getResources().getColor(R.color.color_999999));
            }
        }

    }
}
