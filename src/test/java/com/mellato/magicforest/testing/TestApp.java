package com.mellato.magicforest.testing;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.ui.base.app.BaseApplication;

/**
 * The app's Application in every test (robolectric.properties): starts the replacement server
 * before any app class reads its host, and resets ARouter's static state, which Robolectric keeps
 * across the tests of a sandbox, before BaseApplication runs ARouter.init.
 */
public class TestApp extends BaseApplication {
    @Override
    public void onCreate() {
        TestServer.start();
        try {
            ARouter.getInstance().destroy();
        } catch (InitException firstTestInThisJvm) {
            // not initialised yet
        }
        super.onCreate();
    }
}
