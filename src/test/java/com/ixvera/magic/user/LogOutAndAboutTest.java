/*
 * Tests logging out, the about screen's version and update actions, and the service contact
 * screen. Logging out is followed by checks on the in-memory account, the request headers, and a
 * freshly created AccountManger. The about checks poll the started intents and the clipboard. They
 * then replace the stored version data with a non-object value to show that a failed reply does
 * not close the screen.
 */
package com.ixvera.magic.user;

import static com.ixvera.magic.user.AccountScreens.open;
import static com.ixvera.magic.user.AccountScreens.started;
import static com.ixvera.magic.user.AccountScreens.startedClass;
import static com.ixvera.magic.user.AccountScreens.tap;
import static com.ixvera.magic.user.AccountScreens.text;
import static com.ixvera.magic.user.AccountScreens.toast;
import static com.ixvera.magic.user.AccountScreens.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ClipboardUtils;
import com.ixvera.network.noHttp.core.NetSetting;
import com.ixvera.ui.base.manager.AccountManger;
import com.mellato.magicforest.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/**
 * Settings (log out), about (version, newer version) and the service contact.
 */
@RunWith(RobolectricTestRunner.class)
public class LogOutAndAboutTest {

    @Test
    public void loggingOutForgetsTheTokenEverywhereAndOpensLogin() throws Exception {
        AccountScreens.store();
        TestServer.logIn("13800000001");
        // After login, requests carry an Authorization header, which logging out has to remove.
        assertTrue(NetSetting.getInstance().getHeaders().containsKey("Authorization"));
        LogOutActivity screen = open(LogOutActivity.class).get();
        tap(screen.findViewById(R.id.tv_logout));
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button of the confirmation dialog performs the logout.
        tap(ask.getButton(DialogInterface.BUTTON_POSITIVE));

        assertEquals("com.ixvera.magic.login.LoginActivity", startedClass());
        assertFalse(AccountManger.getInstance().isLogin());
        assertTrue(TextUtils.isEmpty(AccountManger.getInstance().getUserToken()));
        assertFalse(NetSetting.getInstance().getHeaders().containsKey("Authorization"));
        // Nothing is left in storage for the next start either.
        Field instance = AccountManger.class.getDeclaredField("instance");
        // Nulling the private singleton field makes the next getInstance() build a new manager, so
        // the checks below cannot be satisfied by in-memory state.
        instance.setAccessible(true);
        instance.set(null, null);
        assertTrue(TextUtils.isEmpty(AccountManger.getInstance().getUserToken()));
        assertFalse(AccountManger.getInstance().isLogin());
    }

    @Test
    public void aboutShowsTheVersionAndLeadsToTheNewestRelease() throws Exception {
        AccountScreens.store();
        TestServer.logIn("13800000001");
        AboutActivity screen = open(AboutActivity.class).get();
        View root = screen.getWindow().getDecorView();
        assertEquals("V1.0.0", text(root, R.id.tv_v));

        tap(screen.findViewById(R.id.rl_update));
        // Each poll consumes one started intent, so the wait ends only when an ACTION_VIEW intent
        // for the download URL is taken.
        TestServer.idleUntil(() -> {
            Intent next = started();
            return next != null && Intent.ACTION_VIEW.equals(next.getAction())
                    && "http://127.0.0.1/download/magicforest-1.0.0.apk".equals(next.getDataString());
        });
        tap(screen.findViewById(R.id.rl_recommend));
        // The recommend row copies the same download URL and confirms it with a toast.
        waitToast("下载链接复制成功，请在浏览器打开下载");
        assertEquals("http://127.0.0.1/download/magicforest-1.0.0.apk", ClipboardUtils.getText().toString());
        // a reply without data (the server failing) leaves the screen as it is
        TestServer.start().store.data.put("version", "down");
        tap(screen.findViewById(R.id.rl_update));
        tap(screen.findViewById(R.id.rl_recommend));
        // settle lets both failed replies arrive before the screen is checked.
        TestServer.settle();
        assertFalse(screen.isFinishing());

        MyServiceActivity service = open(MyServiceActivity.class).get();
        // The service screen shows a fixed WeChat contact and its title.
        assertEquals("magicforest_kf", text(service.getWindow().getDecorView(), R.id.tv_wx));
        assertEquals("我的客服", text(service.getWindow().getDecorView(), R.id.center_title));
    }
}
