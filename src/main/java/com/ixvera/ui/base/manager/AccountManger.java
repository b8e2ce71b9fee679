/*
 * Holds the signed-in user's token and profile in memory, backed by stored preferences under the
 * keys user_info and huanling_user_token, along with the preferred language. Getters fill the
 * in-memory copies lazily from storage. setUserToken, setPhone and setUserInfo write through to
 * storage, while setUserId and setUserName change only memory until saveUserInfo runs.
 * clearUserInfo wipes both layers and rebuilds the network headers through CommonConfig, which
 * reads the token back from here.
 */
package com.ixvera.ui.base.manager;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.utils.SPUtils;
import com.ixvera.ui.base.app.BaseApplication;
import com.ixvera.ui.base.bean.UserInfo;
import com.ixvera.ui.base.dialog.LongRestrictDialog;
import com.ixvera.ui.base.utils.CommonConfig;

public class AccountManger {

    private static AccountManger instance;
    private String mToken;
    private UserInfo mUserInfo;

    public AccountManger() {
        getSpUserInfo();
    }

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each constructing an instance; construction loads the stored profile.
     */
    public static AccountManger getInstance() {
        if (instance == null) {
            synchronized (AccountManger.class) {
                if (instance == null) {
                    instance = new AccountManger();
                }
            }
        }
        return instance;
    }

    public void setUserInfo(UserInfo info) {
        updateUserInfo(info);
    }

    public void getSpUserInfo() {
        mUserInfo = SPUtils.getInstance().readObject(BaseApplication.mContext, "user_info", UserInfo.class);
    }

    /**
     * Never returns null: it falls back to the stored profile, then to a blank UserInfo that is
     * cached but not saved.
     */
    public UserInfo getUserInfo() {
        if (mUserInfo == null) {
            getSpUserInfo();
        }
        if (mUserInfo == null) {
            mUserInfo = new UserInfo();
        }
        return mUserInfo;
    }

    //设置语言喜好，默认是中文zh
    public void setLanguageLike(String language) {
        SPUtils.getInstance().put(BaseApplication.mContext, "language_like", language);
    }

    //获取喜好的语言
    public String getLanguageLike() {
        // The cast assumes the stored value is a String, as setLanguageLike writes; with nothing
        // stored, zh is returned.
        return (String) SPUtils.getInstance().get(BaseApplication.mContext, "language_like", "zh");
    }

    //设置语言的中文名称
    public void setLanguageLikeName(String language) {
        SPUtils.getInstance().put(BaseApplication.mContext, "language_like_name", language);
    }

    //获取喜好的语言的中文名称
    public String getLanguageLikeName() {
        return (String) SPUtils.getInstance().get(BaseApplication.mContext, "language_like_name", "中文");
    }

    public void saveUserInfo() {
        if (mUserInfo != null) {
            updateUserInfo(mUserInfo);
        }
    }


    public String getUserToken() {
        // Looked up in order: the cached value, the stored token, then the profile's token; an
        // empty result is looked up again on the next call.
        if (TextUtils.isEmpty(mToken)) {
            mToken = (String) SPUtils.getInstance().get(BaseApplication.mContext, "huanling_user_token", "");
        }
        if (TextUtils.isEmpty(mToken)) {
            mToken = getUserInfo().getToken();
        }
        return mToken;
    }

    public void setUserToken(String token) {
        mToken = token;
        SPUtils.getInstance().put(BaseApplication.mContext, "huanling_user_token", mToken);
    }


    public void setPhone(String phone) {
        getUserInfo().setMobile(phone);
        updateUserInfo(getUserInfo());
    }

    public String getPhone() {
        return getUserInfo().getMobile();
    }

    public String getUserId() {
        if (mUserInfo == null) {
            getSpUserInfo();
        }
        if (mUserInfo == null) {
            mUserInfo = new UserInfo();
        }
        return mUserInfo.getId();
    }

    public void setUserId(String id) {
        if (mUserInfo == null) {
            mUserInfo = new UserInfo();
        }
        // Memory only; call saveUserInfo to persist the change.
        mUserInfo.setId(id);
    }

    public String getUserName() {
        // Reads only the in-memory copy, without loading storage first as getUserId does.
        if (mUserInfo == null) {
            mUserInfo = new UserInfo();
        }
        return mUserInfo.getNickname();
    }

    public void setUserName(String userName) {
        if (mUserInfo == null) {
            mUserInfo = new UserInfo();
        }
        mUserInfo.setNickname(userName);
    }

    private void updateUserInfo(UserInfo userInfo) {
        SPUtils.getInstance().saveObject(BaseApplication.mContext, "user_info", userInfo);
        mUserInfo = userInfo;
    }

    //判断是否登录---弹框
    public boolean checkLogin(Context context) {
        // Fails when no profile is cached, even if a token is stored. The context must be an
        // AppCompatActivity for the cast, and the dialog's button opens the /login/login route.
        if (mUserInfo == null || TextUtils.isEmpty(getUserToken())) {
            new LongRestrictDialog((AppCompatActivity) context, "提示", "您还没有登录，是否去登录", "登录", new LongRestrictDialog.setOnclick() {
                @Override
                public void setonclick() {
                    ARouter.getInstance().build("/login/login").navigation();
                }
            }).show();
            return false;
        } else {
            return true;
        }
    }

    /**
     * 判断是否登录
     */
    public boolean isLogin() {
        if (mUserInfo == null) {
            return false;
        } else {
            // Login here means a non-empty user id, not a token.
            return !TextUtils.isEmpty(mUserInfo.getId());
        }

    }

    public void clearUserInfo() {
        SPUtils.getInstance().remove(BaseApplication.mContext, "huanling_user_token");
        SPUtils.getInstance().remove(BaseApplication.mContext, "user_info");
        // The cached copies go too, or getUserToken would still hand out the old token.
        mToken = null;
        mUserInfo = null;
        // Runs after the caches are cleared, so the rebuilt headers carry no old token; its call
        // to getUserToken may cache a fresh blank UserInfo.
        CommonConfig.setHeaders();
    }

    public void logout() {
        clearUserInfo();
        // Needed again because setHeaders can leave a blank UserInfo cached through getUserToken
        // and getUserInfo, which would let checkLogin's profile test pass.
        mUserInfo = null;
    }

}
