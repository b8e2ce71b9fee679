package com.ixvera.magic.settings;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mellato.magicforest.testing.TestServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import stubserver.Store;

/**
 * What the settings tests do as a user: open a route, tap, type, read texts and toasts.
 */
final class SettingsScreens {

    private SettingsScreens() {
    }

    /**
     * The server's data; ButterKnife's click debounce is switched back on, as a test that ended
     * before its re-enable message ran leaves it off for the next one.
     */
    static Store store() {
        try {
            Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return TestServer.start().store;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Navigates to the route as the app does and starts the screen it led to. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(String path) {
        ARouter.getInstance().build(path).navigation();
        return start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Starts the screen the intent names (one a screen started). */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent intent) {
        assertNotNull("no screen was started", intent);
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The class name of the next screen started from anywhere, or null. */
    static String started() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        idle();
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for the reply that shows this toast. */
    static void awaitToast(String text) {
        TestServer.idleUntil(() -> text.equals(toast()));
    }
}
