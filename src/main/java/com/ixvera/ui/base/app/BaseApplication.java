/*
 * Application entry that keeps itself in static fields, starts ARouter, the crash report and share
 * SDKs, then runs the login, user and settings module set-up on this same application and finally
 * sets the common request headers.
 */
package com.ixvera.ui.base.app;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.magic.login.app.LoginApplication;
import com.ixvera.magic.settings.app.SettingsApplication;
import com.ixvera.magic.user.app.UserApplication;
import com.ixvera.share.utils.UMShareUtils;
import com.ixvera.ui.base.utils.CommonConfig;
import com.tencent.bugly.crashreport.CrashReport;

public class BaseApplication extends BaseApp {

    /**
     * Set by initModuleApp at the start of onCreate and null before that.
     */
    public static Application instance;
    public static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        initModuleApp(this);
        // Must run before any ARouter build or inject call, including the one in
        // BaseActivity.onCreate.
        ARouter.init(this);
        initSdk(this);
        // The module applications are not started by the system: each is set up on this one.
        new LoginApplication().initModuleApp(this);
        new UserApplication().initModuleApp(this);
        new SettingsApplication().initModuleApp(this);
        // Runs last, after every module has been set up.
        CommonConfig.setHeaders();
    }

    @Override
    public void initModuleApp(Application application) {
        instance = application;
        mContext = application.getApplicationContext();
    }

    @Override
    public void initSdk(Application application) {
        CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID", false);
        UMShareUtils.getInstance().initUm(application);
    }
}
