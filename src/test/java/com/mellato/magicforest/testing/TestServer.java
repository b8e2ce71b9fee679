// Starts the stand-in for the app's server (stubs/server/stubserver) for the tests.
package com.mellato.magicforest.testing;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixvera.ui.base.bean.UserInfo;
import com.ixvera.ui.base.manager.AccountManger;
import com.ixvera.ui.base.utils.CommonConfig;

import stubserver.AppServer;
import stubserver.Store;

/**
 * One replacement server per test class loader, on a free port; the app's hosts point at it
 * through the "magic.url.*" system properties.
 */
public class TestServer {

    private static AppServer server;

    public static synchronized AppServer start() {
        if (server == null) {
            server = AppServer.start(0);
            String base = "http://127.0.0.1:" + server.port();
            System.setProperty("magic.url.host", base);
            System.setProperty("magic.url.image", base);
            System.setProperty("magic.url.h5", base);
        }
        return server;
    }

    /** Puts the server's data back to the seed (TestApp does it before every test). */
    public static void reset() {
        start().store.data.clear();
        start().store.data.putAll(Store.load(null).data);
    }

    /** Logs the seeded user with this phone in, as a successful login leaves the app. */
    public static UserInfo logIn(String phone) {
        JSONObject user = start().store.login(start().store.find("users", "mobile", phone));
        UserInfo info = JSON.parseObject(user.toJSONString(), UserInfo.class);
        AccountManger.getInstance().setUserToken(info.getToken());
        AccountManger.getInstance().setUserInfo(info);
        CommonConfig.setHeaders();
        return info;
    }

    /** Runs the main looper for half a second, so that replies already on their way land. */
    public static void settle() {
        long end = System.currentTimeMillis() + 500;
        idleUntil(() -> System.currentTimeMillis() > end);
    }

    /** Runs the main looper until done holds (replies arrive on other threads); fails after 10 s. */
    public static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for the server's reply");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
