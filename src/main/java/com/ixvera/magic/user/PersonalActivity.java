/*
 * Shows and edits the user's profile: avatar, cover image, nickname and bio. Every resume loads
 * the profile from the server and fills the views. Tapping the avatar or the cover opens a gallery
 * picker. The picked file is previewed, uploaded through UploadImagePresenter, and the returned
 * value is saved through goEditUserInfo, which then reloads. The nickname is edited in a popup
 * that also calls goEditUserInfo. The bio is edited on PersonalSignatureActivity. isAvatar links
 * each tap to its picker result and its upload callback.
 */
package com.ixvera.magic.user;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.ClickUtil;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.base.widget.CircleImageView;
import com.ixvera.magic.UserRequestApi;
import com.ixvera.magic.user.dialog.EditNickNameDialog;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.bean.UserInfo;
import com.ixvera.ui.base.http.UploadImagePresenter;
import com.ixvera.ui.base.widget.selectorimage.GlideEngine;
import com.ixvera.ui.base.widget.selectorimage.ImageCropEngine;
import com.ixvera.ui.base.widget.selectorimage.PictureSelectorImageView;
import com.ixvera.ui.base.widget.selectorimage.UpdatePhotoInfo;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;

import java.util.Arrays;
import java.util.List;

public class PersonalActivity extends BaseActivity implements UploadImagePresenter.IUploadImageView {

    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.ll_info_header)
    LinearLayout llInfoHeader;
    @BindView(R.id.edt_nick_name)
    TextView edtNickName;
    @BindView(R.id.edt_profile)
    TextView edtProfile;
    @BindView(R.id.iv_cover)
    CircleImageView ivCover;
    @BindView(R.id.ll_cover)
    LinearLayout llCover;
    /**
     * Set when the avatar or cover is tapped, then read in onActivityResult and uploadSucc. If it
     * changed between the tap and the upload result, the image would be saved to the other field.
     */
    private boolean isAvatar;
    /**
     * Holds the server value after a load and the local file path after a pick.
     */
    private String headImg;
    /**
     * Only ever set to a picked local path.
     */
    private String coverImg;
    private TimePickerView mPvTime;
    private UploadImagePresenter mUploadPresenter;

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_personal;
    }

    @Override
    protected void initViewsAndEvents() {
        initStatusBar(false);
        initTitle("我的资料");
        // Created once; this activity receives the upload result in uploadSucc.
        mUploadPresenter = new UploadImagePresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume, not only on create, makes the bio saved on
        // PersonalSignatureActivity appear here on return.
        getUserInfo();
    }

    @OnClick({R.id.iv_header, R.id.ll_cover, R.id.ll_nick_name, R.id.ll_personalSignature})
    public void onViewClicked(View view) {
        // When ClickUtil.canClick refuses a tap, nothing happens, and the keyboard is not hidden
        // either.
        if (!ClickUtil.canClick())
            return;
        KeyboardUtils.hideSoftInput(this);
        int id = view.getId();
        if (id == R.id.iv_header) {
            isAvatar = true;
            showImgSelect();
        } else if (id == R.id.ll_cover) {
            isAvatar = false;
            showImgSelect();
        } else if (id == R.id.ll_nick_name) {
            new XPopup.Builder(this).asCustom(new EditNickNameDialog(this, new EditNickNameDialog.Back() {
                @Override
                public void back(String name) {
                    // Only the nickname is sent; the other three arguments are null.
                    goEditUserInfo(null, name, null, null);
                }
            })).show();
        } else if (id == R.id.ll_personalSignature) {
            openActivity(PersonalSignatureActivity.class);
        }
    }

    /**
     * Request code 110 must match the check in onActivityResult. The picker shows images only,
     * three per row, with a camera entry and no gifs, and crops and compresses the result before
     * returning it.
     */
    private void showImgSelect() {
        //相册图片选取，单选
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage()) // 用户选择图片->全部/图片/视频
                .setImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .setImageSpanCount(3)// 每行显示个数 int
                .setSelectionMode(1)// 多选 or 单选
                .isDisplayCamera(true)// 是否显示拍照按钮 true or false
                .isPreviewZoomEffect(true)// 图片列表点击 缩放效果
                .setCompressEngine(new PictureSelectorImageView.ImageCompressEngine())// 压缩引擎
                .setCropEngine(new ImageCropEngine())
                .isGif(false)// 是否显示gif true or false
                .forResult(110);
    }

    private void getUserInfo() {
        ProRequest.get(this)
                .setUrl(UserRequestApi.getUrl("/user/userDetail"))
                .build().postAsync(true, new ICallback<BaseBean<UserInfo>>() {
            @Override
            public void onSuccess(BaseBean<UserInfo> data) {
                // A null body or null data leaves the views unchanged.
                if (data == null || data.getData() == null)
                    return;
                UserInfo userInfo = data.getData();
                //头像
                ImageLoader.loadNetImage(PersonalActivity.this,
                        BaseRequestApi.getImageUrl(userInfo.getAvatar()), R.mipmap.ic_default_avatar, ivHeader);
                // Keeps the raw server value, not the display URL built from it by getImageUrl.
                headImg = userInfo.getAvatar();
                //用户昵称
                if (edtNickName != null) {
                    edtNickName.setText(userInfo.getNickname());
                }
                //个性签名
                edtProfile.setText(userInfo.getBio());
                //封面图
                ImageLoader.loadNetImage(PersonalActivity.this,
                        BaseRequestApi.getImageUrl(userInfo.getTheme()), R.mipmap.bg_home_page_top, ivCover);
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    /**
     * Any argument may be null, and callers pass only the field being changed. Whatever the result,
     * the profile is reloaded from the server instead of patched locally.
     */
    public void goEditUserInfo(final String head, final String nickName, final String cover, final String bio) {
        // The request is built on the top activity rather than on this instance.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(UserRequestApi.getUrl("/user/updateUserInfo"))
                .addParam("avatar", head)
                .addParam("nickname", nickName)
                .addParam("themeCoveriimage", cover)
                .addParam("bio", bio)
                .build().postAsync(new ICallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                // Success, server refusal and network failure all end in a fresh getUserInfo. Only
                // success shows the toast.
                hideProgress();
                if (data != null && data.isSucc()) {
                    getUserInfo();
                    ToastUtils.show(mActivity, "修改成功");
                } else {
                    hideProgress();
                    // Reloads the saved profile, so a picked image that was not saved goes away.
                    getUserInfo();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                hideProgress();
                getUserInfo();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or any request code other than 110, does nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == 110) {
                List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                if (selectList != null && selectList.size() != 0) {
                    // Each picked item is previewed and uploaded on its own, and isAvatar chooses
                    // the target.
                    for (int i = 0; i < selectList.size(); i++) {
                        LocalMedia media = selectList.get(i);
                        UpdatePhotoInfo photoInfo = new UpdatePhotoInfo();
                        photoInfo.localPath = media.getAvailablePath();
                        if (isAvatar) {
                            headImg = photoInfo.localPath;
                            // The local file is shown at once, before the upload ends. The reload
                            // after saving then replaces it with the image stored on the server.
                            ImageLoader.displayCircle(this, ivHeader, photoInfo.localPath);
                            // Arrays.asList wraps the single path, because upload takes a list.
                            mUploadPresenter.upload(Arrays.asList(headImg));
                        } else {
                            coverImg = photoInfo.localPath;
                            ImageLoader.displayCircle(this, ivCover, photoInfo.localPath);
                            mUploadPresenter.upload(Arrays.asList(coverImg));
                        }
                    }
                }
            }
        }
    }

    @Override
    public void uploadSucc(BaseBean<String> response) {
        // Uses isAvatar as it was set when the picker opened. With isAvatar true, the returned
        // value is sent as "avatar". With false, it is sent as "themeCoveriimage".
        if (isAvatar) {
            goEditUserInfo(response.getData(), null, null, null);
        } else {
            goEditUserInfo(null, null, response.getData(), null);
        }
    }
}
