/*
 * Runs a compose screen: it fetches compose plans from the server, lists the chosen plan's rates
 * in a RecyclerView, shows up to six required items in fixed slots with have-versus-need badges,
 * and posts a compose request for that plan. getComposeList fills planList and currentPlan,
 * selects the first plan and calls showData. The PlanWindow callback swaps currentPlan and calls
 * showData again. goodCompose reads composeDTOS, which only showData sets, so a plan must be
 * loaded and drawn before a compose can start. A successful compose plays an SVGA animation and
 * then shows the result image with a save button; that button hides the overlay and reloads the
 * plans.
 */
package com.ixvera.magic.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.ClickUtil;
import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.magic.UserRequestApi;
import com.ixvera.magic.user.adapter.SynthesisAdapter;
import com.ixvera.magic.user.bean.SynthesisBean;
import com.ixvera.magic.user.bean.SynthesisResultBean;
import com.ixvera.magic.user.dialog.PlanWindow;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.ixvera.ui.base.bean.BaseBean;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.ArrayList;
import java.util.List;

public class SynthesisActivity extends BaseActivity {

    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.rl_bar)
    RelativeLayout rlBar;
    @BindView(R2.id.rv_content)
    RecyclerView rvContent;
    @BindView(R2.id.civ_leftTop)
    CircleImageView civLeftTop;
    @BindView(R2.id.civ_left)
    CircleImageView civLeft;
    @BindView(R2.id.civ_leftBottom)
    CircleImageView civLeftBottom;
    @BindView(R2.id.civ_rightBottom)
    CircleImageView civRightBottom;
    @BindView(R2.id.civ_right)
    CircleImageView civRight;
    @BindView(R2.id.civ_rightTop)
    CircleImageView civRightTop;
    @BindView(R2.id.tv_start)
    TextView tvStart;
    @BindView(R2.id.svgaiv)
    SVGAImageView svgaiv;
    @BindView(R2.id.riv_img)
    RadiusImageView riv_img;
    @BindView(R2.id.tv_save)
    TextView tv_save;
    @BindView(R2.id.tv_select)
    TextView mTvSelectPlan;
    @BindView(R2.id.tv_count_leftTop)
    TextView mTvCountLeftTop;
    @BindView(R2.id.tv_count_left)
    TextView mTvCountLeft;
    @BindView(R2.id.tv_count_leftBottom)
    TextView mTvCountLeftBottom;
    @BindView(R2.id.tv_count_rightBottom)
    TextView mTvCountRightBottom;
    @BindView(R2.id.tv_count_right)
    TextView mTvCountRight;
    @BindView(R2.id.tv_count_rightTop)
    TextView mTvCountRightTop;
    @BindView(R2.id.rl_leftTop)
    RelativeLayout mRlLeftTop;
    @BindView(R2.id.rl_left)
    RelativeLayout mRlLeft;
    @BindView(R2.id.rl_leftBottom)
    RelativeLayout mRlLeftBottom;
    @BindView(R2.id.rl_rightBottom)
    RelativeLayout mRlRightBottom;
    @BindView(R2.id.rl_right)
    RelativeLayout mRlRight;
    @BindView(R2.id.rl_rightTop)
    RelativeLayout mRlRightTop;

    /**
     * Created once in initViewsAndEvents. After each non-empty fetch it receives the plan list and
     * the chosen plan id.
     */
    private PlanWindow mPlanWindow;

    private SynthesisAdapter synthesisAdapter;
    /**
     * The last non-empty plan list from the server. It stays null until the first such fetch, and
     * while it is null the select click fetches instead of opening the window.
     */
    private List<SynthesisBean> planList;
    /**
     * The plan whose items and rates are on screen. It is null until the first non-empty fetch;
     * while it is null, showData does nothing and goodCompose only shows a toast.
     */
    private SynthesisBean currentPlan;
    /**
     * The item requirements of currentPlan as last drawn by showData; goodCompose checks this list
     * rather than currentPlan.
     */
    private List<SynthesisBean.ComposeDTO> composeDTOS;
    /** Shows the compose result once the animation has played; removed when the screen goes. */
    private Runnable mShowResult;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_synthesis;
    }

    @Override
    protected void initViewsAndEvents() {
        addTopMargin(rlBar);
        // With no item animator, replacing the rate list through addNewData runs no change
        // animations on the rows.
        rvContent.setItemAnimator(null);
        synthesisAdapter = new SynthesisAdapter();
        rvContent.setAdapter(synthesisAdapter);

        // Raises the result image above its siblings in the same parent, so it draws over them
        // once made visible.
        riv_img.bringToFront();

        mPlanWindow = new PlanWindow(this);
        // position is used as an index into planList, so PlanWindow must list plans in the same order
        // as the list passed to setPlanList.
        mPlanWindow.setOnChosenPlan((plan, position) -> {
            currentPlan = planList.get(position);
            synthesisAdapter.addNewData(currentPlan.getRateList());
            showData();
        });

        // The first fetch; its success selects plan 0 and fills the screen.
        getComposeList();
    }

    /**
     * Redraws the six slots from currentPlan.getVoList(). List index maps to slot as 0 left-top, 1
     * right-top, 2 left, 3 right, 4 left-bottom, 5 right-bottom. Entries past index 5 are not
     * shown.
     */
    private void showData() {
        if (currentPlan == null) {
            return;
        }

        composeDTOS = new ArrayList<>();
        composeDTOS = currentPlan.getVoList();

        // All six slots are blanked and hidden first, so switching to a plan with fewer items
        // leaves no image or slot from the previous plan. Each branch below then reveals only the
        // slots that the list size reaches.
        civLeftTop.setImageResource(0);
        civLeft.setImageResource(0);
        civLeftBottom.setImageResource(0);
        civRightBottom.setImageResource(0);
        civRight.setImageResource(0);
        civRightTop.setImageResource(0);
        civLeftTop.setTag(R.id.imageview_glide, null);
        civLeft.setTag(R.id.imageview_glide, null);
        civLeftBottom.setTag(R.id.imageview_glide, null);
        civRightBottom.setTag(R.id.imageview_glide, null);
        civRight.setTag(R.id.imageview_glide, null);
        civRightTop.setTag(R.id.imageview_glide, null);
        mRlLeft.setVisibility(View.GONE);
        mRlLeftTop.setVisibility(View.GONE);
        mRlLeftBottom.setVisibility(View.GONE);
        mRlRightTop.setVisibility(View.GONE);
        mRlRight.setVisibility(View.GONE);
        mRlRightBottom.setVisibility(View.GONE);

        //左上
        if (composeDTOS.size() > 0) {
            ImageLoader.loadNetImage(this, BaseRequestApi.getImageUrl(composeDTOS.get(0).getTitileimage()), this.civLeftTop);

            if (composeDTOS.get(0).getNum() > composeDTOS.get(0).getUseNum()) {
                mTvCountLeftTop.setBackgroundResource(R.mipmap.ic_count_red);
                mTvCountLeftTop.setText(composeDTOS.get(0).getUseNum() + "/" + composeDTOS.get(0).getNum());
            } else {
                mTvCountLeftTop.setBackgroundResource(R.mipmap.ic_count_blue);
                mTvCountLeftTop.setText("X" + composeDTOS.get(0).getNum());
            }

            mRlLeftTop.setVisibility(View.VISIBLE);
        } else {
            mTvCountLeftTop.setBackgroundResource(R.mipmap.ic_count_blue);
            mTvCountLeftTop.setText("X" + 0);

            mRlLeftTop.setVisibility(View.GONE);
        }

        //右上
        if (composeDTOS.size() > 1) {
            ImageLoader.loadNetImage(this, BaseRequestApi.getImageUrl(composeDTOS.get(1).getTitileimage()), this.civRightTop);

            if (composeDTOS.get(1).getNum() > composeDTOS.get(1).getUseNum()) {
                mTvCountRightTop.setBackgroundResource(R.mipmap.ic_count_red);
                mTvCountRightTop.setText(composeDTOS.get(1).getUseNum() + "/" + composeDTOS.get(1).getNum());
            } else {
                mTvCountRightTop.setBackgroundResource(R.mipmap.ic_count_blue);
                mTvCountRightTop.setText("X" + composeDTOS.get(1).getNum());
            }

            mRlRightTop.setVisibility(View.VISIBLE);
        } else {
            mTvCountRightTop.setBackgroundResource(R.mipmap.ic_count_blue);
            mTvCountRightTop.setText("X" + 0);

            mRlRightTop.setVisibility(View.GONE);
        }

        //左
        if (composeDTOS.size() > 2) {
            ImageLoader.loadNetImage(this, BaseRequestApi.getImageUrl(composeDTOS.get(2).getTitileimage()), this.civLeft);

            if (composeDTOS.get(2).getNum() > composeDTOS.get(2).getUseNum()) {
                mTvCountLeft.setBackgroundResource(R.mipmap.ic_count_red);
                mTvCountLeft.setText(composeDTOS.get(2).getUseNum() + "/" + composeDTOS.get(2).getNum());
            } else {
                mTvCountLeft.setBackgroundResource(R.mipmap.ic_count_blue);
                mTvCountLeft.setText("X" + composeDTOS.get(2).getNum());
            }
            mRlLeft.setVisibility(View.VISIBLE);
        } else {
            mTvCountLeft.setBackgroundResource(R.mipmap.ic_count_blue);
            mTvCountLeft.setText("X" + 0);

            mRlLeft.setVisibility(View.GONE);
        }

        //右
        if (composeDTOS.size() > 3) {
            ImageLoader.loadNetImage(this, BaseRequestApi.getImageUrl(composeDTOS.get(3).getTitileimage()), this.civRight);

            if (composeDTOS.get(3).getNum() > composeDTOS.get(3).getUseNum()) {
                mTvCountRight.setBackgroundResource(R.mipmap.ic_count_red);
                mTvCountRight.setText(composeDTOS.get(3).getUseNum() + "/" + composeDTOS.get(3).getNum());
            } else {
                mTvCountRight.setBackgroundResource(R.mipmap.ic_count_blue);
                mTvCountRight.setText("X" + composeDTOS.get(3).getNum());
            }

            mRlRight.setVisibility(View.VISIBLE);
        } else {
            mTvCountRight.setBackgroundResource(R.mipmap.ic_count_blue);
            mTvCountRight.setText("X" + 0);

            mRlRight.setVisibility(View.GONE);
        }

        //左下
        if (composeDTOS.size() > 4) {
            ImageLoader.loadNetImage(this, BaseRequestApi.getImageUrl(composeDTOS.get(4).getTitileimage()), this.civLeftBottom);

            if (composeDTOS.get(4).getNum() > composeDTOS.get(4).getUseNum()) {
                mTvCountLeftBottom.setBackgroundResource(R.mipmap.ic_count_red);
                mTvCountLeftBottom.setText(composeDTOS.get(4).getUseNum() + "/" + composeDTOS.get(4).getNum());
            } else {
                mTvCountLeftBottom.setBackgroundResource(R.mipmap.ic_count_blue);
                mTvCountLeftBottom.setText("X" + composeDTOS.get(4).getNum());
            }

            mRlLeftBottom.setVisibility(View.VISIBLE);
        } else {
            mTvCountLeftBottom.setBackgroundResource(R.mipmap.ic_count_blue);
            mTvCountLeftBottom.setText("X" + 0);

            mRlLeftBottom.setVisibility(View.GONE);
        }

        //右下
        if (composeDTOS.size() > 5) {
            ImageLoader.loadNetImage(this, BaseRequestApi.getImageUrl(composeDTOS.get(5).getTitileimage()), this.civRightBottom);

            if (composeDTOS.get(5).getNum() > composeDTOS.get(5).getUseNum()) {
                mTvCountRightBottom.setBackgroundResource(R.mipmap.ic_count_red);
                mTvCountRightBottom.setText(composeDTOS.get(5).getUseNum() + "/" + composeDTOS.get(5).getNum());
            } else {
                mTvCountRightBottom.setBackgroundResource(R.mipmap.ic_count_blue);
                mTvCountRightBottom.setText("X" + composeDTOS.get(5).getNum());
            }

            mRlRightBottom.setVisibility(View.VISIBLE);
        } else {
            mTvCountRightBottom.setBackgroundResource(R.mipmap.ic_count_blue);
            mTvCountRightBottom.setText("X" + 0);

            mRlRightBottom.setVisibility(View.GONE);
        }
    }

    @OnClick({R2.id.iv_back, R2.id.civ_leftTop, R2.id.civ_left, R2.id.civ_leftBottom, R2.id.tv_select,
            R2.id.civ_rightBottom, R2.id.civ_right, R2.id.civ_rightTop, R2.id.tv_start, R2.id.tv_save})
    public void onClick(View view) {
        if (!ClickUtil.canClick()) return;
        int i = view.getId();
        if (i == R.id.iv_back) {
            finish();
        } else if (i == R.id.civ_leftTop || i == R.id.civ_left || i == R.id.civ_leftBottom ||
                i == R.id.civ_rightBottom || i == R.id.civ_right || i == R.id.civ_rightTop) {

        } else if (i == R.id.tv_start) {
            // goodCompose checks the plan's items before any request is sent.
            goodCompose();

        } else if (i == R.id.tv_select) {
            // Before any plan list has arrived there is nothing to pick from, so this click starts
            // a fetch, and the window opens only on a later click.
            if (planList == null) {
                getComposeList();
                return;
            }
            // Offsets are in pixels: the window sits 40 pixels higher than the spot just below the
            // anchor.
            mPlanWindow.showAsDropDown(mTvSelectPlan, 0, -40);

        } else if (i == R.id.tv_save) {
            // Hides the result overlay, then refetches the plans. The refetch resets currentPlan
            // to the first plan in the new list, not to the plan just composed.
            tv_save.setVisibility(View.GONE);
            svgaiv.setVisibility(View.GONE);
            riv_img.setVisibility(View.GONE);

            getComposeList();
        }
    }

    /**
     * 获取合成列表
     */
    private void getComposeList() {
        ProRequest.get(mActivity)
                .setUrl(UserRequestApi.getUrl("/compose/composeList"))
                .build()
                .postAsync(true, new ICallback<BaseBean<List<SynthesisBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<SynthesisBean>> data) {
                        // A response can arrive after the screen has begun finishing; it is then
                        // dropped, so no views are touched.
                        if (isFinishing()) return;

                        if (data.isSucc() && data.getData() != null) {
                            // An empty list returns early and leaves the plans, the current plan and
                            // slots as they were, so the window's plans stay those of planList.
                            if (data.getData().isEmpty()) {
                                return;
                            }
                            // currentPlan must be set before the adapter and showData read it.
                            // PlanWindow then gets the same list and plan 0's id, so its marked
                            // choice matches the screen.
                            planList = data.getData();
                            currentPlan = planList.get(0);
                            synthesisAdapter.addNewData(currentPlan.getRateList());

                            showData();

                            if (mPlanWindow != null) {
                                mPlanWindow.setPlanList(planList);
                                mPlanWindow.setChosenPlanId(currentPlan.getId());
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String error) {
                        if (isFinishing()) return;
                    }
                });
    }

    private void goodCompose() {
        // With no plan nothing is checked or sent.
        if (currentPlan == null) {
            toast("请选择合成的方案");
            return;
        }

        // Stops at the first item that falls short of its need and reports the shortfall, num
        // minus useNum. For example, num 3 and useNum 1 reports 2 missing. This is the same case
        // that turns a slot's badge red.
        for (SynthesisBean.ComposeDTO composeDTO : composeDTOS) {
            if (composeDTO.getUseNum() < composeDTO.getNum()) {
                toast("合成所需藏品" + composeDTO.getGoodname() + "缺少" + (composeDTO.getNum() - composeDTO.getUseNum()) + "个");
                return;
            }
        }

        // Only the plan id is sent; the item counts shown on screen are not part of the request.
        ProRequest.get(mActivity)
                .setUrl(UserRequestApi.getUrl("/compose/synthesisGoods"))
                .addParam("composeId", currentPlan.getId())
                .build()
                .postAsync(true, new ICallback<BaseBean<SynthesisResultBean>>() {
                    @Override
                    public void onSuccess(BaseBean<SynthesisResultBean> dataBaseBean) {
                        if (isFinishing()) return;

                        // A failed or empty result shows nothing.
                        if (dataBaseBean.isSucc() && dataBaseBean.getData() != null) {
                            svgaiv.setVisibility(View.VISIBLE);

                            svgaiv.setCallback(new SVGACallback() {
                                @Override
                                public void onPause() {

                                }

                                @Override
                                public void onFinished() {
                                }

                                @Override
                                public void onRepeat() {
                                }

                                @Override
                                public void onStep(int i, double v) {

                                }
                            });
                            svgaiv.startAnimation();

                            // The result is revealed 3300 ms after the animation starts, by this
                            // delayed post and not by the animation callback. The runnable is kept
                            // in mShowResult so onDestroy can cancel it. The image comes from the
                            // captured dataBaseBean of this response.
                            svgaiv.postDelayed(mShowResult = () -> {
                                tv_save.setVisibility(View.VISIBLE);
                                riv_img.setVisibility(View.VISIBLE);
                                ImageLoader.loadNetImage(SynthesisActivity.this,
                                        BaseRequestApi.getImageUrl(dataBaseBean.getData().getTitileimage()), riv_img);
                            }, 3300);
                        }
                    }

                    @Override
                    public void onFail(int code, String error) {
                        if (isFinishing()) return;
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending result reveal so it cannot touch views after the screen is gone; this
        // runs before super.onDestroy().
        svgaiv.removeCallbacks(mShowResult);
        super.onDestroy();
    }

}
