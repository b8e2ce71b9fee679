/*
 * Shows one collection item passed in through the intent extras, either looping its video in an
 * ExoPlayer or showing its title image, and fills the text views from the item and from the
 * signed-in account. getBundleData has to store collectionBean before initViewsAndEvents runs,
 * because that method reads the item without a null check. initViewsAndEvents builds the player
 * before handlePlayVideo uses it. onResume, onPause and onDestroy then play, pause and release
 * that same player. Taps on the bound buttons go through onClick, which opens certificate or
 * password dialogs for the item or captures the image view as a bitmap.
 */
package com.ixvera.magic.user;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.DrawableTextView;
import com.ixvera.magic.user.bean.CollectionBean;
import com.ixvera.magic.user.dialog.CertificateDialog;
import com.ixvera.magic.user.dialog.SetPassTipsDialog;
import com.ixvera.magic.user.dialog.SetPasswordDialog;
import com.ixvera.magic.user.utils.ScreenShotUtils;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.ixvera.ui.base.manager.AccountManger;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CollectionDetailsActivity extends BaseActivity {


    @BindView(R2.id.iv_bgTop)
    ImageView ivBgTop;
    @BindView(R2.id.iv_bg2)
    ImageView ivBg2;
    @BindView(R2.id.tv_number)
    TextView tvNumber;
    @BindView(R2.id.ll_tag)
    LinearLayout llTag;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.civ_avatar)
    CircleImageView civAvatar;
    @BindView(R2.id.tv_collector)
    TextView tvCollector;
    @BindView(R2.id.tv_creatTime)
    TextView tvCreatTime;
    @BindView(R2.id.tv_xuzhi)
    TextView tvXuzhi;
    @BindView(R2.id.tv_author)
    TextView tvAuthor;
    @BindView(R2.id.srl_classics_arrow)
    SmartRefreshLayout srlClassicsArrow;
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.dtv_zs)
    DrawableTextView dtvZs;
    @BindView(R2.id.dtv_zz)
    DrawableTextView dtvZz;
    @BindView(R2.id.iv_img)
    ImageView ivImg;
    @BindView(R2.id.playerView_collection)
    StyledPlayerView mVideoView;
    private CollectionBean collectionBean;
    private ExoPlayer mPlayer;

    /**
     * A missing "data" extra leaves collectionBean null; the dialog branches of onClick return
     * early in that case.
     */
    @Override
    protected void getBundleData(Bundle extras) {
        collectionBean = (CollectionBean) extras.getSerializable("data");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_collection_details;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as no video, so either one takes the image branch.
     */
    @Override
    protected void initViewsAndEvents() {
        initPlayer();

        if (TextUtils.isEmpty(collectionBean.getVideo_url())) {
            ivImg.setVisibility(View.VISIBLE);
            mVideoView.setVisibility(View.GONE);
            ImageLoader.loadNetImage(this, BaseRequestApi.getImageUrl(collectionBean.getTitileimage()), ivImg);
        } else {
            // INVISIBLE keeps the image view's layout space while the player shows, whereas the
            // image branch removes the player entirely with GONE.
            ivImg.setVisibility(View.INVISIBLE);
            mVideoView.setVisibility(View.VISIBLE);
            handlePlayVideo(collectionBean.getVideo_url());
        }
        // Runs in both branches, so ivImg always holds the title image; the screenshot in onClick
        // captures this view even when a video is playing.
        ImageLoader.loadNetImage(this, BaseRequestApi.getImageUrl(collectionBean.getTitileimage()), ivImg);
        // The avatar and collector name come from the current account rather than from the item.
        ImageLoader.loadNetImage(this, BaseRequestApi.getImageUrl(AccountManger.getInstance().getUserInfo().getAvatar()), civAvatar);
        tvName.setText(collectionBean.getGoodname());
        tvNumber.setText(collectionBean.getHallmark());
        tvCollector.setText(AccountManger.getInstance().getUserInfo().getNickname());
        tvCreatTime.setText(collectionBean.getCreatetime());
        tvAuthor.setText(collectionBean.getAuthor());
        // Html.fromHtml turns the description's markup into styled text before it is shown.
        tvXuzhi.setText(Html.fromHtml(collectionBean.getDesccontent()));
        srlClassicsArrow.setVisibility(View.VISIBLE);
    }

    /**
     * With the controller disabled, the view shows only the video and no playback controls.
     * REPEAT_MODE_ALL restarts the single item each time it ends, and the player is built on the
     * application context.
     */
    private void initPlayer() {
        mVideoView.setControllerAutoShow(false);
        mVideoView.setUseController(false);
//播放器创建
        mPlayer = new ExoPlayer.Builder(getApplication()).build();
        //设置视频循环
        mPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);

        //播放的视图设置
        mVideoView.setPlayer(mPlayer);
    }

    /**
     * A new item is set and prepared only while the player is not loading. play() runs in either
     * case, so a call made during loading only starts playback of what is already loading.
     */
    private void handlePlayVideo(String playUrl) {
        {
            if (!mPlayer.isLoading()) {
                MediaItem mediaItem = MediaItem.fromUri(playUrl);
                mPlayer.setMediaItem(mediaItem);
                //准备播放资源
                mPlayer.prepare();

            }
        }
        mPlayer.play();
    }

    /**
     * Dispatches on the view id: back, the certificate dialog, the password-gated dialog, or the
     * image capture.
     */
    @OnClick({R2.id.iv_back, R2.id.dtv_zs, R2.id.dtv_zz,R2.id.tv_generate_img})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            onBackPressed();
        } else if (view.getId() == R.id.dtv_zs) {
            if (collectionBean == null) {
                return;
            }
            new XPopup.Builder(this)
                    .asCustom(new CertificateDialog(this, collectionBean))
                    .show();
        } else if (view.getId() == R.id.dtv_zz) {
            if (collectionBean == null) {
                return;
            }
            // A flag of 0 shows SetPassTipsDialog; any other value opens SetPasswordDialog
            // carrying the item.
            if (AccountManger.getInstance().getUserInfo().getIspaypassword() == 0) {
                new XPopup.Builder(this)
                        .asCustom(new SetPassTipsDialog(this))
                        .show();
            } else {
                // Built on ActivityUtils.getTopActivity() rather than this; while this activity is
                // in front, both are the same instance.
                new XPopup.Builder(ActivityUtils.getTopActivity()).asCustom(new SetPasswordDialog(ActivityUtils.getTopActivity(), false).setCollectionBean(collectionBean)).show();
            }
        }else if (view.getId()==R.id.tv_generate_img){
            // The toast appears only for a non-null bitmap, and the bitmap is not kept here.
            Bitmap bitmap=ScreenShotUtils.getViewBitmap(this,ivImg);
            if (bitmap!=null){
                showToast("生成成功");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check covers a resume that comes before initViewsAndEvents has built the
        // player.
        if (mPlayer != null) {
            mPlayer.play();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mPlayer != null) {
            mPlayer.pause();
        }
    }

    /**
     * Frees the player's decoders and network resources; the player cannot be used after this.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPlayer.release();
    }
}
