/*
 * Lists languages, with the selected one drawn in the main colour and marked by a check icon.
 * curPos holds the selected row's index, so setSelectLanguage can clear it directly without
 * scanning the list.
 */
package com.ixvera.magic.settings.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.magic.settings.R;
import com.ixvera.magic.settings.bean.LanguageBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class LanguageLikeAdapter extends CommonQuickAdapter<LanguageBean> {
    /**
     * -1 means no selected row has been bound yet. convert updates it whenever it binds a selected
     * bean, so it only reflects rows that have already been drawn.
     */
    public int curPos = -1;

    public LanguageLikeAdapter() {
        super(R.layout.item_language_like);
    }

    @Override
    protected void convert(BaseViewHolder holder, LanguageBean data) {
        holder.setText(R.id.tv_language_name, data.name);
        if (data.isSelect) {
            // If several beans are flagged as selected, curPos ends at whichever of them was bound
            // last.
            curPos = getItemPosition(data);
            holder.setTextColorRes(R.id.tv_language_name, R.color.main_color);
            holder.setVisible(R.id.iv_language_select, true);
        } else {
            holder.setTextColorRes(R.id.tv_language_name, R.color.black);
            holder.setGone(R.id.iv_language_select, true);
        }

    }

    /**
     * The previous selection is cleared before the new one is marked, and then every row is
     * redrawn. position must be a valid index.
     */
    public void setSelectLanguage(int position) {
        if (curPos >= 0)
            getData().get(curPos).isSelect = false;
        getData().get(position).isSelect = true;
        curPos = position;
        notifyDataSetChanged();
    }
}
