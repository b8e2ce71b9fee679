/*
 * Application class that, on creation, stores itself and its application context in static fields
 * so module code can reach them. Both fields stay null until onCreate has run.
 */
package com.ixvera.magic.login.app;

import android.app.Application;
import android.content.Context;

import com.ixvera.ui.base.app.BaseApp;

public class LoginApplication extends BaseApp {

    public static Application instance;
    public static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        initModuleApp(this);
    }

    @Override
    public void initSdk(Application application) {

    }

    @Override
    public void initModuleApp(Application application) {
        instance = application;
        mContext = instance.getApplicationContext();
    }
}
