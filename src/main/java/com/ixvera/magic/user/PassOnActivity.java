/*
 * Lets the user give one collection item to another user. The item and a payment password arrive
 * in the launch bundle, and the item's image, name, hallmark and author are shown. The code button
 * asks a presenter to send a code to the user's own mobile, and the reply comes back through
 * getChangePwdCodeRes. The set button checks both inputs, then looks up the recipient by the typed
 * address or phone. Only a successful lookup opens ConfirmPassOnDialog, which receives the
 * recipient, item, code, password and typed value.
 */
package com.ixvera.magic.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.TimerUtil;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.magic.UserRequestApi;
import com.ixvera.magic.login.bean.CodeResponse;
import com.ixvera.magic.user.bean.CollectionBean;
import com.ixvera.magic.user.dialog.ConfirmPassOnDialog;
import com.ixvera.magic.user.presenter.ChangePwdCodePresenter;
import com.ixvera.magic.user.presenter.IChangePwdCodeView;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.bean.UserInfo;
import com.ixvera.ui.base.manager.AccountManger;
import com.lxj.xpopup.XPopup;

public class PassOnActivity extends BaseActivity implements IChangePwdCodeView {

    @BindView(R.id.tv_code_pass_on)
    TextView mTvCode;
    @BindView(R.id.edt_code_pass_on)
    EditText mEtCode;
    @BindView(R.id.riv_img)
    RadiusImageView rivImg;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_arthor)
    TextView tvArthor;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.tv_set)
    TextView tvSet;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Must be present in the bundle under "data", because initViewsAndEvents reads its fields
     * directly.
     */
    private CollectionBean collectionBean;
    /**
     * Not read or changed in this class; it is only passed on to the confirm dialog.
     */
    private String payPwd;
    private ChangePwdCodePresenter mCodePresenter;

    @Override
    protected void getBundleData(Bundle bundle) {
        collectionBean = (CollectionBean) bundle.getSerializable("data");
        payPwd = bundle.getString("payPwd");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_pass_on;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("转赠好友");
        ImageLoader.loadNetImage(this,
                BaseRequestApi.getImageUrl(collectionBean.getTitileimage()), rivImg);

        tvTitle.setText(collectionBean.getGoodname());
        tvNumber.setText(collectionBean.getHallmark());
        tvArthor.setText(collectionBean.getAuthor());
        // This activity is the presenter's view, so the result of changePwdCodeReq arrives in
        // getChangePwdCodeRes.
        mCodePresenter = new ChangePwdCodePresenter(this);
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }


    @OnClick({R.id.tv_set, R.id.tv_code_pass_on})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_set) {
            getBuyUserInfo();
        } else if (view.getId() == R.id.tv_code_pass_on) {
            // The code is sent to the logged-in user's own mobile number from the cached profile,
            // not to the recipient.
            mCodePresenter.changePwdCodeReq(AccountManger.getInstance().getUserInfo().getMobile());
        }
    }

    /**
     * Checks the recipient field first and the code field second, and stops with a toast at the
     * first empty one. Text made only of spaces passes, because TextUtils.isEmpty only tests for
     * null or zero length.
     */
    private void getBuyUserInfo() {
        String buyuserid = etInput.getText().toString();
        if (TextUtils.isEmpty(buyuserid)) {
            toast("请输入好友的区块链地址/手机号");
            return;
        }
        String code = mEtCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            toast("请输入您的手机验证码");
            return;
        }
        // The typed text is sent as the single "address" parameter, whether it is an address or a
        // phone number.
        ProRequest.get(mActivity)
                .setUrl(UserRequestApi.getUrl("/user/donation/userDetail"))
                .addParam("address", buyuserid)
                .build().postAsync(true, new ICallback<BaseBean<UserInfo>>() {
                    @Override
                    public void onSuccess(BaseBean<UserInfo> bean) {
                        // A reply that arrives while the activity is finishing is dropped, so no
                        // dialog is attached to a closing screen.
                        if (isFinishing()) {
                            return;
                        }
                        // An unsuccessful reply shows nothing from here.
                        if (bean.isSucc()) {
                            new XPopup.Builder(PassOnActivity.this).asCustom(new ConfirmPassOnDialog(PassOnActivity.this,
                                    bean.getData(), collectionBean, code, payPwd, buyuserid)).show();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isFinishing()) {
                        }
                    }
                });
    }

    @Override
    public void getChangePwdCodeRes(CodeResponse response) {
        // A null response does nothing. Any other response shows its message, and only code 200
        // also starts the timer on the code button. For example, {code 200} gives a toast and the
        // timer, while {code 500} gives only the toast.
        if (response != null) {
            showToast(response.msg);
            if (response.code == 200) {
                // Each successful reply creates and starts a new TimerUtil bound to mTvCode.
                TimerUtil timerUtil = new TimerUtil(mTvCode);
                timerUtil.timers();
            }
        }
    }
}
