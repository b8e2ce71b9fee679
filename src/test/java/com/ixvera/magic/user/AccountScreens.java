package com.ixvera.magic.user;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.mellato.magicforest.testing.TestServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.Store;

/**
 * What the user module's tests do as a user: taps, typing, reading texts, toasts and the screens
 * started.
 */
final class AccountScreens {

    private AccountScreens() {
    }

    /** The replacement server's data. */
    static Store store() {
        return TestServer.start().store;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(View view) {
        view.performClick();
        idle();
    }

    /**
     * A tap a while after the last one: ClickUtil ignores taps less than 500 ms apart (wall clock)
     * and PictureSelector those less than 600 ms apart (SystemClock, advanced by the looper).
     */
    static void slowTap(View view) {
        try {
            Thread.sleep(510);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(610));
        tap(view);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /** Text of the latest toast, plain or with its own view (blankj). */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        if (text == null || text.isEmpty()) {
            text = ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
        }
        return text;
    }

    static void waitToast(String expected) {
        TestServer.idleUntil(() -> expected.equals(toast()));
    }

    /** The next screen started (directly or through ARouter), or null. */
    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String startedClass() {
        Intent intent = started();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Opens the screen the intent leads to, after checking that it is that screen. */
    static <T extends android.app.Activity> ActivityController<T> open(Class<T> screen, Intent intent) {
        if (intent == null || !screen.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + screen.getName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(screen, intent).setup();
    }

    static <T extends android.app.Activity> ActivityController<T> open(Class<T> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }
}
