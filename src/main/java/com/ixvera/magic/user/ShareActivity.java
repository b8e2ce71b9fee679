/*
 * Shows an invite screen. It fetches the user's invite data once on start, then lets the user
 * share a link through the share library, copy the link or the invite code, and save the card
 * layout as an image. The fetched InviteBean is the shared state. Until the request succeeds it
 * stays null, and the share and copy-link actions fall back to the account's stored invite URL.
 * The QR code comes from a server image when one is given; otherwise it is drawn locally from the
 * invite code.
 */
package com.ixvera.magic.user;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.ZXingUtils;
import com.ixvera.magic.UserRequestApi;
import com.ixvera.magic.user.bean.InviteBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.share.utils.UMShareUtils;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.manager.AccountManger;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ImageUtils;

/**
 * @describe 分享
 */

public class ShareActivity extends BaseActivity {

    @BindView(R2.id.iv_bg)
    ImageView ivBg;
    @BindView(R2.id.iv_bg2)
    ImageView ivBg2;
    @BindView(R2.id.iv_img)
    ImageView ivImg;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_tips1)
    TextView tvTips1;
    @BindView(R2.id.tv_tips2)
    TextView tvTips2;
    @BindView(R2.id.iv_qrCode)
    ImageView ivQrCode;
    @BindView(R2.id.tv_wx)
    TextView tvWx;
    @BindView(R2.id.tv_copy)
    TextView tvCopy;
    @BindView(R2.id.tv_save)
    TextView tvSave;
    @BindView(R2.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R2.id.cl_img)
    ConstraintLayout clImg;
    @BindView(R2.id.tv_inviteCode)
    TextView mTvInviteCode;

    /**
     * Null until the invite request succeeds; each click branch that reads it checks for null
     * first.
     */
    private InviteBean inviteBean;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_share;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("邀请好友");
        // Raises the invite code view above overlapping siblings in its parent, so it draws on top
        // and can receive the taps handled in onClick.
        mTvInviteCode.bringToFront();
        getData();
    }

    @OnClick({R2.id.tv_wx, R2.id.tv_copy, R2.id.tv_save, R2.id.tv_inviteCode})
    public void onClick(View view) {
        // One handler serves all four bound views, and the branch is chosen by the clicked view's
        // id.
        int i = view.getId();
        if (i == R.id.tv_wx) {
            // The share title is whatever tvTitle currently shows, and status messages from the
            // share library are shown as toasts.
            UMShareUtils.getInstance()
                    .shareUMWebToWx(ShareActivity.this,
                            inviteBean != null ? inviteBean.getInviteurl() : AccountManger.getInstance().getUserInfo().getInviteurl(),
                            tvTitle.getText().toString(),
                            "扫码打开示例APP,探索有趣数字藏品",
                            "",
                            R.mipmap.ic_logo,
                            new UMShareUtils.OnShareInfoListener() {
                                @Override
                                public void onInfo(String info) {
                                    toast(info);
                                }
                            });
        } else if (i == R.id.tv_copy) {
            ClipboardUtils.copyText(inviteBean != null ? inviteBean.getInviteurl() : AccountManger.getInstance().getUserInfo().getInviteurl());
            toast("复制成功");
        } else if (i == R.id.tv_save) {
            // Renders the current contents of clImg, including the QR code if it has loaded, into
            // a bitmap and stores it in the gallery as a JPEG.
            ImageUtils.save2Album(ImageUtils.view2Bitmap(clImg), Bitmap.CompressFormat.JPEG);
            toast("已保存，请前往系统相册查看");
        } else if (i == R.id.tv_inviteCode) {//点击复制邀请码
            // Copies only after the data has loaded with a non-empty code, so a tap before that
            // does nothing.
            if (inviteBean != null && !TextUtils.isEmpty(inviteBean.getInvitation())) {
                ClipboardUtils.copyText(inviteBean.getInvitation());
                toast("复制成功");
            }
        }
    }

    private void getData() {
        ProRequest.get(mActivity)
                .setUrl(UserRequestApi.getUrl("/user/invitePageData"))
                .build().postAsync(true, new ICallback<BaseBean<InviteBean>>() {

                    @Override
                    public void onSuccess(BaseBean<InviteBean> baseBean) {
                        // Skips all view updates when the reply arrives after the screen has
                        // started finishing.
                        if (isFinishing()) return;

                        if (baseBean.isSucc() && baseBean.getData() != null) {
                            // Stored before the view updates, so later clicks use the fetched link
                            // and code instead of the account fallback.
                            inviteBean = baseBean.getData();
                            if (!TextUtils.isEmpty(inviteBean.getInvitation())) {
                                // An empty code leaves the label's existing text in place.
                                mTvInviteCode.setText(inviteBean.getInvitation());
                            }
                            // A server-supplied QR image takes priority. Without one, a QR bitmap
                            // of size 150 is encoded locally from a register page address carrying
                            // the invite code.
                            if (!TextUtils.isEmpty(baseBean.getData().getInviteqrcodeimage())) {
                                ImageLoader.loadNetImage(ShareActivity.this, BaseRequestApi.getImageUrl(baseBean.getData().getInviteqrcodeimage()), ivQrCode);
                            } else {
                                Bitmap bitmap = ZXingUtils.createQRCode("http://h5.sample.example/#/pages/index/register?invitation=" + baseBean.getData().getInvitation(), 150);
                                ivQrCode.setImageBitmap(bitmap);
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }
}
