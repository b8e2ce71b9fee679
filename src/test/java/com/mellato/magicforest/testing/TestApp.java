package com.mellato.magicforest.testing;

import android.app.Application;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.utils.ClickUtil;
import com.ixvera.ui.base.app.BaseApplication;
import com.ixvera.ui.base.manager.AccountManger;

import com.luck.picture.lib.utils.DoubleUtils;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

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
            // ButterKnife's click debounce is turned back on by a main-looper message that a test
            // may end before: clicks would be swallowed in the next test
            Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
            clicks.setAccessible(true);
            clicks.set(null, true);
            // the double-tap guards keep the last tap's time in statics: a tap of the previous test
            // would swallow this test's first one
            reset(ClickUtil.class, "sLastClick");
            reset(DoubleUtils.class, "lastClickTime");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // blankj's utils stay bound to the first test's Application (ActivityUtils.getTopActivity
        // would then find no screen): bind them to this one
        com.blankj.utilcode.util.Utils.init(this);
        super.onCreate();
    }

    private static void reset(Class<?> owner, String name) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.setLong(null, 0L);
    }

    /** The crash-report SDK would call its servers on the internet: only the start test runs it. */
    @Override
    public void initSdk(Application application) {
    }
}
