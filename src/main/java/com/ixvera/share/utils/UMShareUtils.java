/*
 * Wraps the Umeng share SDK for WeChat and QQ. initUm registers the app key, the platform
 * credentials and the file-provider authorities that the auth and share calls depend on, so it is
 * called first, typically with the application. The auth methods fetch a user's profile from
 * WeChat or QQ. Every share goes through shareUMWeb, which either builds a web link card itself or
 * hands off to shareUMMin for a WeChat mini program card. Both paths report the result to an
 * optional OnShareInfoListener as one of three fixed status strings.
 */
package com.ixvera.share.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.ixvera.share.Constants;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

public class UMShareUtils {


    /**
     * Lazily created, and the class holds no other state, so the instance only groups the helper
     * methods.
     */
    private static UMShareUtils instance;


    /**
     * The outer null check skips the lock once the instance exists, and the inner check stops two
     * threads that both saw null from creating two instances.
     */
    public static UMShareUtils getInstance() {
        if (instance == null) {
            synchronized (UMShareUtils.class) {
                if (instance == null) {
                    instance = new UMShareUtils();
                }
            }
        }
        return instance;
    }

    public void initUm(Context application) {
        // The channel is the fixed string umeng, the device type is phone and the push secret is
        // null.
        UMConfigure.init(application, Constants.UM_KEY, "umeng", UMConfigure.DEVICE_TYPE_PHONE, null);
        PlatformConfig.setWeixin(Constants.WX_APP_ID, Constants.WX_APP_SECRET);
        // The authority is the package name plus .share.fileprovider, e.g.
        // com.example.app.share.fileprovider, and it must match a FileProvider declared in the
        // manifest.
        PlatformConfig.setWXFileProvider(application.getPackageName() + ".share.fileprovider");

        PlatformConfig.setQQZone(Constants.QQ_APP_ID, Constants.QQ_APP_SECRET);
        PlatformConfig.setQQFileProvider(application.getPackageName() + ".share.fileprovider");
    }

    public void authWx(Activity activity, UMAuthListener authListener) {
        // getPlatformInfo runs the WeChat authorization and returns the user profile, errors or
        // cancellation through authListener.
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, authListener);
    }

    public void authQQ(Activity activity, UMAuthListener authListener) {
        // Same flow as authWx with SHARE_MEDIA.QQ.
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.QQ, authListener);

    }

    /**
     * 微信分享内容
     *
     * @param activity         上下文
     * @param sharePath        分享链接
     * @param title            分享标题
     * @param description      分享内容
     * @param shareImage       分享图片链接
     * @param defaultShareIcon 默认分享图
     */
    public void shareUMWebToWx(Activity activity, String sharePath, String title, String description, String shareImage, int defaultShareIcon, OnShareInfoListener resultBack) {
        // Plain web share: mini program fields are empty and isMiniProgram is false.
        shareUMWeb(activity, sharePath, title, description, shareImage, defaultShareIcon, "", "", false, SHARE_MEDIA.WEIXIN, resultBack);
    }

    /**
     * Same plain web share as shareUMWebToWx, posted to WEIXIN_CIRCLE (WeChat Moments) instead of
     * a chat.
     */
    public void shareUMWebToWxCircle(Activity activity, String sharePath, String title, String description, String shareImage, int defaultShareIcon, OnShareInfoListener resultBack) {
        shareUMWeb(activity, sharePath, title, description, shareImage, defaultShareIcon, "", "", false, SHARE_MEDIA.WEIXIN_CIRCLE, resultBack);
    }

    /**
     * Plain web share to QQ, where the empty mini program fields are ignored because isMiniProgram
     * is false.
     */
    public void shareUMWebToQQ(Activity activity, String sharePath, String title, String description, String shareImage, int defaultShareIcon, OnShareInfoListener resultBack) {
        shareUMWeb(activity, sharePath, title, description, shareImage, defaultShareIcon, "", "", false, SHARE_MEDIA.QQ, resultBack);
    }


    /**
     * 分享内容
     *
     * @param activity         上下文
     * @param sharePath        分享链接
     * @param title            分享标题
     * @param description      分享内容
     * @param shareImage       分享图片链接
     * @param defaultShareIcon 默认分享图
     * @param origId           小程序原始id
     * @param pathUrl          小程序页面路径
     * @param isMiniProgram    是否使用小程序
     * @param shareMedia       分享的平台
     */
    public void shareUMWeb(Activity activity, String sharePath, String title, String description, String shareImage, int defaultShareIcon,
                           String origId, String pathUrl, boolean isMiniProgram, SHARE_MEDIA shareMedia, OnShareInfoListener resultBack
    ) {
        // When isMiniProgram is true, a mini program card is sent instead of a web link.
        // sharePath then serves as the card's web page url.
        if (isMiniProgram) {
            // origId and pathUrl matter only on this branch, and shareMedia is passed through
            // unchanged.
            shareUMMin(activity, sharePath, title, description, shareImage, defaultShareIcon, origId, pathUrl, shareMedia, resultBack);
        } else {
            // The card opens sharePath, and title and description become its text.
            UMWeb web = new UMWeb(sharePath);
            web.setTitle(title);//标题
            web.setDescription(description);//描述
            // A null or empty shareImage makes the drawable resource defaultShareIcon the
            // thumbnail, and otherwise shareImage is loaded as an image url.
            if (TextUtils.isEmpty(shareImage)) {

                web.setThumb(new UMImage(activity, defaultShareIcon));//分享图片
            } else {
                web.setThumb(new UMImage(activity, shareImage));//分享图片
            }
            // share() starts the platform flow, and its outcome arrives later through the listener
            // built here.
            new ShareAction(activity).
                    setPlatform(shareMedia)

                    .withMedia(web)
                    .setCallback(new UMShareListener() {

                        /**
                         * 分享成功的回调
                         * @param platform 平台类型
                         */
                        @Override
                        public void onResult(SHARE_MEDIA platform) {
                            // resultBack may be null, and in that case the outcome is simply
                            // dropped.
                            if (resultBack != null) {
                                resultBack.onInfo("分享成功");
                            }
                        }

                        /**
                         * 分享失败的回调
                         * @param platform 平台类型
                         * @param t 错误原因
                         */
                        @Override
                        public void onError(SHARE_MEDIA platform, Throwable t) {
                            // The Throwable is not passed on, so the listener sees only the
                            // failure text.
                            if (resultBack != null) {
                                resultBack.onInfo("分享失败");
                            }

                        }

                        /**
                         * 分享取消的回调
                         * @param platform 平台类型
                         */
                        @Override
                        public void onCancel(SHARE_MEDIA platform) {
                            if (resultBack != null) {
                                resultBack.onInfo("分享取消");
                            }

                        }

                        // onStart sends nothing to resultBack, so the listener receives exactly
                        // one status per finished share.
                        @Override
                        public void onStart(SHARE_MEDIA platform) {

                        }
                    }).share();
        }

    }

    /**
     * Mirrors the web branch of shareUMWeb with a UMMin card in place of a UMWeb, and reports
     * through the same three texts.
     */
    private void shareUMMin(Activity activity, String sharePath, String title, String description, String shareImage, int defaultShareIcon, String origId, String pathUrl, SHARE_MEDIA shareMedia, OnShareInfoListener resultBack) {

        UMMin umMin = new UMMin(sharePath);

        // Same thumbnail rule as the web branch: an empty shareImage falls back to
        // defaultShareIcon.
        if (TextUtils.isEmpty(shareImage)) {

            umMin.setThumb(new UMImage(activity, defaultShareIcon));//分享图片
        } else {
            umMin.setThumb(new UMImage(activity, shareImage));//分享图片
        }
        umMin.setTitle(title);//标题
        umMin.setDescription(description);//描述
        // pathUrl is the page opened inside the mini program and origId is its original id, set as
        // the user name.
        umMin.setPath(pathUrl);
        umMin.setUserName(origId);
        new ShareAction(activity).
                setPlatform(shareMedia)

                .withMedia(umMin)
                .setCallback(new UMShareListener() {

                    /**
                     * 分享成功的回调
                     * @param platform 平台类型
                     */
                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        if (resultBack != null) {
                            resultBack.onInfo("分享成功");
                        }
                    }

                    /**
                     * 分享失败的回调
                     * @param platform 平台类型
                     * @param t 错误原因
                     */
                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        if (resultBack != null) {
                            resultBack.onInfo("分享失败");
                        }

                    }

                    /**
                     * 分享取消的回调
                     * @param platform 平台类型
                     */
                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        if (resultBack != null) {
                            resultBack.onInfo("分享取消");
                        }

                    }

                    @Override
                    public void onStart(SHARE_MEDIA platform) {

                    }
                }).share();
    }

    /**
     * Receives one status string per finished share: the success, failure or cancel text.
     */
    public interface OnShareInfoListener {
        void onInfo(String info);
    }

}
