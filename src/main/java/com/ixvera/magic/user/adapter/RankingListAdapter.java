/*
 * Leaderboard adapter: each row shows rank, avatar, nickname, two counts suffixed with 人 and a
 * divider, and is colored by whose row it is and where it sits. The current user's row, found by
 * comparing inviteUserId with the cached user id, gets a tinted background and white text; other
 * rows take a distinct color for each of the first three positions and white after that.
 */
package com.ixvera.magic.user.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.magic.user.R;
import com.ixvera.magic.user.bean.RankingListBean;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.ixvera.ui.base.manager.AccountManger;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RankingListAdapter extends CommonQuickAdapter<RankingListBean.ToptenDTO> {
    public RankingListAdapter() {
        super(R.layout.item_ranking_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, RankingListBean.ToptenDTO item) {
        // A null rank falls back to position plus one, so the third row shows 3; a rank of "0"
        // shows a dash; any other value is shown as given.
        if (item.getRank() == null) {
            holder.setText(R.id.tv_ranking, String.valueOf(getItemPosition(item) + 1));
        } else {
            if (item.getRank().equals("0")) {
                holder.setText(R.id.tv_ranking, "-");
            } else {
                holder.setText(R.id.tv_ranking, item.getRank());
            }
        }
        ImageLoader.loadNetImage(getContext(), BaseRequestApi.getImageUrl(item.getAvatar()), holder.getView(R.id.civ_avatar));
        holder.setText(R.id.tv_name, item.getNickname())
                .setText(R.id.tv_invitation, item.getNum() + "人")
                .setText(R.id.tv_number, item.getConsumeCount() + "人")
                .setVisible(R.id.v_line, getItemPosition(item) < getItemCount() - 2);
        String userId = AccountManger.getInstance().getUserInfo().getId();
        // inviteUserId is turned into a string to compare with the cached string id;
        // TextUtils.equals also copes with a null id.
        if (TextUtils.equals(String.valueOf(item.getInviteUserId()), userId)) {
            // The current user's row gets this look whatever its position, so the top-three colors
            // never apply to it.
            holder.setBackgroundColor(R.id.ll_root, Color.parseColor("#A1A7DCD3"))
                    .setTextColor(R.id.tv_ranking, Color.parseColor("#FFFFFF"))
                    .setTextColor(R.id.tv_invitation, Color.parseColor("#FFFFFF"))
                    .setTextColor(R.id.tv_number, Color.parseColor("#FFFFFF"));
        } else {
            // Rows are recycled, so the background is cleared and all three text colors are set in
            // every branch; otherwise a previous row's highlight would stay.
            holder.setBackgroundResource(R.id.ll_root, 0);
            // Positions 0, 1 and 2 each get their own color; later rows are white.
            if (getItemPosition(item) == 0) {
                holder.setTextColor(R.id.tv_ranking, Color.parseColor("#FFD7A7"))
                        .setTextColor(R.id.tv_invitation, Color.parseColor("#FFD7A7"))
                        .setTextColor(R.id.tv_number, Color.parseColor("#FFD7A7"));
            } else if (getItemPosition(item) == 1) {
                holder.setTextColor(R.id.tv_ranking, Color.parseColor("#D2D2D2"))
                        .setTextColor(R.id.tv_invitation, Color.parseColor("#D2D2D2"))
                        .setTextColor(R.id.tv_number, Color.parseColor("#D2D2D2"));
            } else if (getItemPosition(item) == 2) {
                holder.setTextColor(R.id.tv_ranking, Color.parseColor("#D5A874"))
                        .setTextColor(R.id.tv_invitation, Color.parseColor("#D5A874"))
                        .setTextColor(R.id.tv_number, Color.parseColor("#D5A874"));
            } else {
                holder.setTextColor(R.id.tv_ranking, Color.parseColor("#FFFFFF"))
                        .setTextColor(R.id.tv_invitation, Color.parseColor("#FFFFFF"))
                        .setTextColor(R.id.tv_number, Color.parseColor("#FFFFFF"));
            }
        }
    }
}
