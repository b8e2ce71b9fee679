package com.mellato.magicforest.testing;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.ui.base.app.BaseApplication;
import com.ixvera.ui.base.manager.AccountManger;

import java.lang.reflect.Field;

/**
 * The app's Application in every test (robolectric.properties): starts the replacement server
 * before any app class reads its host and puts its data back to the seed, and resets ARouter's static state, which Robolectric keeps
 * across the tests of a sandbox, before BaseApplication runs ARouter.init.
 */
public class TestApp extends BaseApplication {
    @Override
    public void onCreate() {
        TestServer.reset();
        try {
            ARouter.getInstance().destroy();
        } catch (InitException firstTestInThisJvm) {
            // not initialised yet
        }
        try {
            // the account singleton would carry one test's login into the next
            Field account = AccountManger.class.getDeclaredField("instance");
            account.setAccessible(true);
            account.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
