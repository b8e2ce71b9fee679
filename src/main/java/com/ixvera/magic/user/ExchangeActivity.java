/*
 * Redeems a code against a goods item the user picks. When the screen starts, the list is fetched
 * from /user/verificationGoodsList into goodsList. Tapping the product row shows that list in an
 * ExchangeWindow dropdown. The window's callback stores the pick in goodsData and shows its name.
 * Confirm checks that both a pick and a non-blank code exist, then posts the item id and the
 * trimmed code to /user/verificationGoods.
 */
package com.ixvera.magic.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.magic.UserRequestApi;
import com.ixvera.magic.user.bean.ExchangeGoodsBean;
import com.ixvera.magic.user.dialog.ExchangeWindow;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class ExchangeActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R2.id.rl_product_exchange)
    RelativeLayout mRlProduct;
    @BindView(R2.id.tv_product_exchange)
    TextView mTvGoods;
    @BindView(R2.id.et_exchangeCode)
    EditText mEtCode;
    @BindView(R2.id.tv_confirm_exchange)
    TextView mTvConfirm;

    ExchangeWindow mExchangeWindow;
    /**
     * Starts empty, so a tap on the product row does nothing until the list request succeeds.
     */
    private List<ExchangeGoodsBean> goodsList = new ArrayList<>();
    /**
     * Stays null until the window reports a choice; onClick refuses to confirm while it is null.
     */
    ExchangeGoodsBean goodsData;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_exchange;
    }

    @Override
    protected void initViewsAndEvents() {
        initStatusBar(false);
        initTitle("兑换");
        mExchangeWindow = new ExchangeWindow(this);
        mExchangeWindow.setOnChooseExchangeGoods(new ExchangeWindow.OnChooseExchangeGoods() {
            @Override
            public void onChooseExchangeGoods(ExchangeGoodsBean itemData, int position) {
                goodsData = itemData;
                mTvGoods.setText(goodsData.getName());
            }
        });
        loadExchangeData();

    }

    /**
     * goodsList is replaced only when the response succeeds and carries non-null data; in every
     * other case the earlier list, possibly empty, remains. The isFinishing check skips UI work
     * once the activity is closing.
     */
    private void loadExchangeData() {
        ProRequest.get(mActivity)
                .setUrl(UserRequestApi.getUrl("/user/verificationGoodsList"))
                .build()
                .postAsync(true, new ICallback<BaseBean<List<ExchangeGoodsBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<ExchangeGoodsBean>> data) {
                        if (isFinishing()) {
                            return;
                        }
                        if (data.isSucc()) {
                            if (data.getData() != null) {
                                goodsList = data.data;
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isFinishing()) {
                        }
                    }
                });
    }

    /**
     * Requires goodsData to be non-null, which onClick ensures. On success the server's message is
     * shown and the code field is cleared, so a second confirm stops at the empty-code check until
     * a new code is typed.
     */
    private void handleExchange() {
        ProRequest.get(mActivity)
                .setUrl(UserRequestApi.getUrl("/user/verificationGoods"))
                .addParam("vid",goodsData.getId())
                .addParam("code",mEtCode.getText().toString().trim())
                .build()
                .postAsync(true, new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        if (isFinishing()) {
                            return;
                        }
                        showToast(data.getMsg());
                        mEtCode.setText("");
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isFinishing()) {
                        }
                    }
                });
    }

    /**
     * The dropdown opens only when the list is non-empty, placed 10 pixels below the product row,
     * and it is given the current goodsList each time.
     */
    @OnClick({R2.id.rl_product_exchange, R2.id.tv_confirm_exchange})
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rl_product_exchange) {
            if (null != goodsList && goodsList.size() > 0) {
                if (mExchangeWindow != null) {
                    mExchangeWindow.setGoodsList(goodsList);
                    mExchangeWindow.showAsDropDown(mRlProduct,0,10);
                }
            }
        } else if (view.getId() == R.id.tv_confirm_exchange) {
            if(goodsData==null){
                showToast("请选择要兑换的藏品");
                return;
            }
            // Trimming means a code made only of spaces counts as empty, and the same trimmed text
            // is what handleExchange sends.
            if(TextUtils.isEmpty(mEtCode.getText().toString().trim())){
                showToast("请输入兑换码");
                return;
            }
            handleExchange();
        }
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }
}
