package com.ixvera.ui.base.app;

import android.app.Application;
import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;

public class BaseApplication extends BaseApp {

    public static Application instance;
    public static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        initModuleApp(this);
    }

    @Override
    public void initModuleApp(Application application) {
        // Both stay null until onCreate runs, and onCreate only sets them after super.onCreate
        // returns.
        instance = application;
        mContext = application.getApplicationContext();
    }

    @Override
    public void initSdk(Application application) {
        // false turns off Bugly's debug mode.
        CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID", false);
    }
}
