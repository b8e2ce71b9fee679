/*
 * Shows a centred popup built from a CollectionBean and the signed-in account, and lets the user
 * close it or save part of it as an image. onCreate binds the views, then fills in the goods name,
 * the hallmark and the account's block id. The click handler either dismisses the popup or renders
 * the cl_zs layout to a bitmap and saves it to the album.
 */
package com.ixvera.magic.user.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.magic.user.R;
import com.ixvera.magic.user.R2;
import com.ixvera.magic.user.bean.CollectionBean;
import com.ixvera.ui.base.manager.AccountManger;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class CertificateDialog extends CenterPopupView {
    @BindView(R2.id.iv_clise)
    ImageView ivClise;
    @BindView(R2.id.iv_bg)
    ImageView ivBg;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_id)
    TextView tvId;
    @BindView(R2.id.tv_account)
    TextView tvAccount;
    @BindView(R2.id.tv_state)
    TextView tvState;
    @BindView(R2.id.cl_zs)
    ConstraintLayout clZs;
    @BindView(R2.id.tv_save)
    TextView tvSave;
    /**
     * Set once by the constructor and read in onCreate, so it must not be null when the popup is
     * shown.
     */
    private CollectionBean collectionBean;

    public CertificateDialog(@NonNull Context context, CollectionBean bean) {
        super(context);
        collectionBean = bean;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_certificate;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding has to happen before the setText calls below, since the view fields stay null
        // until they are bound.
        ButterKnife.bind(this);
        tvName.setText(collectionBean.getGoodname());
        tvId.setText(collectionBean.getHallmark());
        tvAccount.setText(AccountManger.getInstance().getUserInfo().getBlockid());
    }

    @OnClick({R2.id.iv_clise, R2.id.tv_save})
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == R.id.iv_clise) {
            dismiss();
        } else if (vid == R.id.tv_save) {
            // The bitmap is taken from the current on-screen state of cl_zs, so it includes the
            // text set in onCreate.
            Bitmap bitmap = ImageUtils.view2Bitmap(clZs);
            ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
            ToastUtils.showLong("已保存，请前往系统相册查看");
        }
    }
}
