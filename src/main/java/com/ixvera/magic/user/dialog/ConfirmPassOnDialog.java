/*
 * Shows a confirmation popup for giving a collection item to another user and sends the transfer
 * request when the user confirms. The constructor stores the user info, the item, a code, a
 * payment password and a receiving address. onCreate shows the item name and the user's block id
 * and mobile, and a tap on tv_set posts the stored values to the donation endpoint. On a
 * successful reply the popup closes itself and finishes every activity except the one routed as
 * the home main screen.
 */
package com.ixvera.magic.user.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.magic.UserRequestApi;
import com.ixvera.magic.user.R;
import com.ixvera.magic.user.R2;
import com.ixvera.magic.user.bean.CollectionBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.bean.UserInfo;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class ConfirmPassOnDialog extends CenterPopupView {
    @BindView(R2.id.tv_qkl)
    TextView tvQkl;
    @BindView(R2.id.tv_phone)
    TextView tvPhone;
    @BindView(R2.id.tv_set)
    TextView tvSet;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    /**
     * Read in onCreate for display only; the request uses the item id and the other three stored
     * strings.
     */
    private UserInfo userInfoBean;
    private CollectionBean collectionBean;
    private String code;
    private String payPwd;
    private String buyuserid;

    public ConfirmPassOnDialog(@NonNull Context context, UserInfo userInfo, CollectionBean collectionBean, String code, String payPwd, String buyuserid) {
        super(context);
        userInfoBean = userInfo;
        this.collectionBean = collectionBean;
        this.code = code;
        this.payPwd = payPwd;
        this.buyuserid = buyuserid;

    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_confirm_pass_on;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        tvTitle.setText(collectionBean.getGoodname());
        tvQkl.setText(userInfoBean.getBlockuserid());
        tvPhone.setText(userInfoBean.getMobile());
    }

    @OnClick({R2.id.tv_set})
    public void onClick() {
        goodGive();
    }

    private void goodGive() {
        // The top activity, not this popup's context, is handed to the request builder; roamId
        // carries the item id and address carries buyuserid.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(UserRequestApi.getUrl("/user/goods/donationGoods"))
                .addParam("roamId", collectionBean.getId())
                .addParam("code", code)
                .addParam("payPassword", payPwd)
                .addParam("address", buyuserid)
                .build()
                .postAsync(true, new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        // The server message is shown whether or not the reply counts as a
                        // success.
                        ToastUtils.showLong(data.getMsg());
                        if (data.isSucc(false)) {
                            dismiss();
                            Postcard postcard = ARouter.getInstance().build("/home/MainActivity");
                            // build only names the route; completion looks it up in ARouter's
                            // table and fills in the destination class, without which
                            // getDestination would not give the activity to keep.
                            LogisticsCenter.completion(postcard);
                            ActivityUtils.finishOtherActivities((Class) postcard.getDestination());
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String message) {
                    }
                });
    }
}
