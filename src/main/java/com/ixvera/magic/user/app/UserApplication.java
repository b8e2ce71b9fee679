/*
 * Android Application subclass that, after the base onCreate, publishes itself and its application
 * context in static fields for code that holds no Context.
 */
package com.ixvera.magic.user.app;

import android.app.Application;
import android.content.Context;

import com.ixvera.ui.base.app.BaseApp;

public class UserApplication extends BaseApp {
    /**
     * Both statics stay null until onCreate has called initModuleApp.
     */
    public static Application instance;
    public static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
            initModuleApp(this);
    }

    /**
     * 初始化组件对象
     */
    @Override
    public void initModuleApp(Application instance) {
        UserApplication.instance = instance;
        mContext = instance.getApplicationContext();
    }

    @Override
    public void initSdk(Application instance) {

    }
}
