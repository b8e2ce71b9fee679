/*
 * Fetches the latest published version info, caches it in a lazily created singleton, and compares
 * its version with the installed version code. When an update is needed, it downloads through
 * DownloadUtils if the system download provider is enabled; otherwise it opens the update URL with
 * a VIEW intent. checkUpdate and createUpdater rely only on the cached mUpdate, so they do nothing
 * useful until getNetVersion has succeeded at least once.
 */
package com.ixvera.magic.settings.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import com.ixvera.base.updater.DownloadUtils;
import com.ixvera.base.utils.CommonUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.magic.SettingsRequestApi;
import com.ixvera.magic.settings.util.bean.UpdateBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.http.MyBaseResponse;

public class AppUpdateUtil {

    public static AppUpdateUtil instance;
    private UpdateBean mUpdate;

    /**
     * Double-checked locking: the outer test skips the lock once an instance exists, and the inner
     * test stops two racing threads from each creating one.
     */
    public static AppUpdateUtil getInstance() {
        if (instance == null) {
            synchronized (AppUpdateUtil.class) {
                if (instance == null) {
                    instance = new AppUpdateUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 检测更新
     *
     * @param activity
     * @param listener
     */
    public void checkUpdate(Activity activity, OnCheckListener listener) {
        // No network call is made here; the bean cached by getNetVersion is used. Example:
        // installed code 10 with version "12" starts createUpdater and does not call the listener.
        // Version "10", or no cached bean, calls check(false).
        if (mUpdate != null) {
            int currVersion = CommonUtil.getVersionCode(activity);
            if (currVersion < StringUtils.toInt(mUpdate.version)) {
                //大于当前版本号 更新
                createUpdater(activity);
            } else {
                //其它不更新
                listener.check(false);
            }
        } else {
            listener.check(false);
        }
    }

    /**
     * 获取版本中心
     * is_force 1 强制更新
     *
     * @param activity
     */
    public void getNetVersion(final Activity activity, OnVersionCallBack callBack) {
        ProRequest.get(activity)
                .setUrl(SettingsRequestApi.getUrl("/api/v1/5f3de8d284639"))
                .addParam("app_ident", "user")
                .build()
                .postAsync(new ICallback<MyBaseResponse<UpdateBean>>() {


                    @Override
                    public void onSuccess(MyBaseResponse<UpdateBean> data) {
                        // A response without data keeps any previously cached bean and does not
                        // call callBack.
                        if (data != null && data.data != null) {
                            // 记录下更新实体;
                            AppUpdateUtil.this.mUpdate = data.data;
                            if (callBack != null) {
                                int currVersion = CommonUtil.getVersionCode(activity);
                                // hasNewVersion uses the same comparison as checkUpdate. isForce
                                // is true only when is_force equals 1, and it is reported even
                                // when no newer version exists.
                                if (currVersion < StringUtils.toInt(mUpdate.version)) {
                                    callBack.version(mUpdate.version_name, true, mUpdate.is_force == 1);
                                } else {
                                    callBack.version(mUpdate.version_name, false, mUpdate.is_force == 1);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }

                });
    }

    /**
     * 系统下载或者活动
     *
     * @param context
     */
    public void createUpdater(Context context) {
        // Without a cached UpdateBean there is no URL to use, so the method returns silently.
        if (mUpdate == null) {
            return;
        }
        // DownloadUtils is used when the download provider is available. Otherwise the URL is
        // handed to whichever app handles an ACTION_VIEW intent.
        if (isDownloadManagerAvailable(context)) {
            new DownloadUtils(context, mUpdate.url, mUpdate.version_name);
        } else {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(mUpdate.url));
            context.startActivity(intent);
        }
    }

    /**
     * android系统是否允许下载
     *
     * @param context
     * @return
     */
    public boolean isDownloadManagerAvailable(Context context) {
        try {
            // Reads the enabled state of the system download provider package. On SDK levels below
            // GINGERBREAD, or if the lookup throws (for example IllegalArgumentException for an
            // absent package), control falls through to false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                int state = context.getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads");
                if (state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                        || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
                        || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED) {
                    return false;
                }
                // Any state other than the three disabled ones, such as DEFAULT or ENABLED, counts
                // as available.
                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Called by checkUpdate with false when no update is started. It is not called when a download
     * begins.
     */
    public interface OnCheckListener {
        void check(boolean isUpdate);
    }

    /**
     * Receives from getNetVersion the server's version_name plus the new-version and force flags.
     */
    public interface OnVersionCallBack {
        void version(String versionName, boolean hasNewVersion, boolean isForce);
    }
}
