/*
 * Shows a leaderboard screen. On start it sets up the list adapter and requests the top list from
 * the user service. A successful reply fills the adapter and the three podium slots (avatar and
 * nickname) from the first three entries. It then appends the logged-in user's own record when
 * that user is not already in the list. Tapping the invite text opens ShareActivity.
 */
package com.ixvera.magic.user;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.widget.CircleImageView;
import com.ixvera.magic.UserRequestApi;
import com.ixvera.magic.user.adapter.RankingListAdapter;
import com.ixvera.magic.user.bean.RankingListBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.manager.AccountManger;

/**
 * @describe 排行榜
 */

public class RankingListActivity extends BaseActivity {

    @BindView(R2.id.iv_bgOne)
    ImageView ivBgOne;
    @BindView(R2.id.civ_one)
    CircleImageView civOne;
    @BindView(R2.id.tv_oneName)
    TextView tvOneName;
    @BindView(R2.id.iv_bgTwo)
    ImageView ivBgTwo;
    @BindView(R2.id.civ_two)
    CircleImageView civTwo;
    @BindView(R2.id.tv_twoName)
    TextView tvTwoName;
    @BindView(R2.id.iv_bgThree)
    ImageView ivBgThree;
    @BindView(R2.id.civ_three)
    CircleImageView civThree;
    @BindView(R2.id.tv_threeName)
    TextView tvThreeName;
    @BindView(R2.id.rv_content)
    RecyclerView rvContent;
    @BindView(R2.id.tv_in)
    TextView tvIn;

    /**
     * Holds the list rows: the server's top list goes in first, and the user's own record, when
     * appended, comes after the ranked rows.
     */
    private RankingListAdapter listAdapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_ranking_list;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected boolean isLoadDefaultTitleBarLine() {
        return false;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("");
        // The adapter is attached before the request starts, so the async success callback always
        // has a non-null listAdapter to write into.
        listAdapter = new RankingListAdapter();
        rvContent.setAdapter(listAdapter);
        getData();
    }

    @OnClick(R2.id.tv_in)
    public void onClick() {
        openActivity(ShareActivity.class);
    }

    private void getData() {
        ProRequest.get(mActivity)
                .setUrl(UserRequestApi.getUrl("/user/topList"))
                .build().postAsync(true, new ICallback<BaseBean<RankingListBean>>() {
                    @Override
                    public void onSuccess(BaseBean<RankingListBean> baseBean) {
                        // The reply can arrive after the screen has begun closing; returning here
                        // skips writing to views that are going away.
                        if (isFinishing()) return;

                        if (baseBean.isSucc() && baseBean.getData() != null) {
                            // The full list, podium entries included, feeds the adapter, so the
                            // first three entries appear both in the slots below and in the list.
                            listAdapter.addNewData(baseBean.getData().getTopList());

                            // Slots are filled by position and capped by the list size: with two
                            // entries only slots one and two are set, and the third keeps whatever
                            // its layout shows.
                            for (int i = 0; i < 3; i++) {
                                if (i<baseBean.getData().getTopList().size()) {
                                    RankingListBean.ToptenDTO toptenDTO = baseBean.getData().getTopList().get(i);
                                    if (i==0){
                                        ImageLoader.loadNetImage(RankingListActivity.this,BaseRequestApi.getImageUrl(toptenDTO.getAvatar()),civOne);
                                        tvOneName.setText(toptenDTO.getNickname());
                                    }else if (i==1){
                                        ImageLoader.loadNetImage(RankingListActivity.this,BaseRequestApi.getImageUrl(toptenDTO.getAvatar()),civTwo);
                                        tvTwoName.setText(toptenDTO.getNickname());
                                    }else if (i==2){
                                        ImageLoader.loadNetImage(RankingListActivity.this,BaseRequestApi.getImageUrl(toptenDTO.getAvatar()),civThree);
                                        tvThreeName.setText(toptenDTO.getNickname());
                                    }
                                }
                            }
                            //判断是否已经在列表中
                            boolean isContain = false;
                            for (RankingListBean.ToptenDTO toptenDTO : baseBean.getData().getTopList()) {
                                // Entry ids are compared as text with the logged-in user's id
                                // string, so a numeric id 42 matches a stored id "42"; the loop
                                // stops at the first match.
                                if (TextUtils.equals(String.valueOf(toptenDTO.getId()), AccountManger.getInstance().getUserInfo().getId())) {
                                    isContain = true;
                                    break;
                                }
                            }
                            // The user's own record is appended only when they are absent from the
                            // ranked rows, so they never appear twice.
                            if (!isContain) {
                                listAdapter.addData(baseBean.getData().getMyself());
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }
}
