/*
 * Settings module application. On creation it stores the application and its application context
 * in static fields for module-wide access. initSdk does nothing.
 */
package com.ixvera.magic.settings.app;

import android.app.Application;
import android.content.Context;

import com.ixvera.ui.base.app.BaseApp;

public class SettingsApplication extends BaseApp {
    /**
     * Both static fields stay null until initModuleApp runs.
     */
    public static Application instance;

    public static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        initModuleApp(this);
    }

    @Override
    public void initModuleApp(Application application) {
        instance = application;
        mContext = application.getApplicationContext();
    }

    @Override
    public void initSdk(Application application) {

    }
}
