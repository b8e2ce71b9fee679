// Starts the stand-in for the app's server (stubs/server/stubserver) for the tests.
package com.mellato.magicforest.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixvera.network.noHttp.CallServer;
import com.ixvera.network.noHttp.core.BackgroundThread;
import com.ixvera.ui.base.bean.UserInfo;
import com.ixvera.ui.base.manager.AccountManger;
import com.ixvera.ui.base.utils.CommonConfig;
import com.yanzhenjie.nohttp.rest.RequestQueue;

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
        start().dropped.clear();
        // requests of the test before whose replies were dropped with its main looper
        onTheirWay().clear();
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

    /** The app's requests sent and not yet answered on the main thread (NoHttp stand-in's queue). */
    private static Set<?> onTheirWay() {
        try {
            Field queue = CallServer.class.getDeclaredField("mQueue");
            Field requests = RequestQueue.class.getDeclaredField("requests");
            queue.setAccessible(true);
            requests.setAccessible(true);
            return (Set<?>) requests.get(queue.get(CallServer.getRequestInstance()));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs load with the path's requests dropped (a lost connection), then again with them let
     * through, each time until its replies have landed.
     */
    public static void loadAgainAfterALostConnection(String path, Runnable load) {
        start().dropped.add(path);
        load.run();
        settle();
        start().dropped.remove(path);
        load.run();
        settle();
    }

    /**
     * Runs the main looper until no reply is on its way: none unanswered in the request queue,
     * none being parsed on BackgroundThread (one thread, in order), and none of what they post left.
     */
    public static void settle() {
        do {
            idleUntil(() -> onTheirWay().isEmpty());
            CountDownLatch parsed = new CountDownLatch(1);
            BackgroundThread.post(parsed::countDown);
            idleUntil(() -> parsed.getCount() == 0);
            shadowOf(Looper.getMainLooper()).idle();
        } while (!onTheirWay().isEmpty());
    }

    /**
     * Runs the main looper until done holds (replies arrive on other threads); fails after 30 s.
     * A condition that throws (a page, row or view its reply has not made yet) counts as not yet;
     * what it threw last is the failure's cause.
     */
    public static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            RuntimeException notYet = null;
            try {
                if (done.getAsBoolean()) {
                    return;
                }
            } catch (RuntimeException e) {
                notYet = e;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the server's reply", notYet);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
