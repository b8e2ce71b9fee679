/*
 * Drives the settings module's screens under Robolectric against the test server. Each test first
 * calls store(), sometimes logs in a phone number, opens a screen by its path, taps its views, and
 * then checks texts, toasts, started activities and the server's stored data. The Store's JSON
 * data is shared between the test and the server. Tests edit it directly to change what later
 * replies contain, and read it afterwards to see what a request changed. Replies arrive
 * asynchronously, so assertions that depend on them are reached through TestServer.idleUntil or
 * TestServer.settle.
 */
package com.ixvera.magic.settings;

import static com.ixvera.magic.settings.SettingsScreens.awaitToast;
import static com.ixvera.magic.settings.SettingsScreens.idle;
import static com.ixvera.magic.settings.SettingsScreens.open;
import static com.ixvera.magic.settings.SettingsScreens.start;
import static com.ixvera.magic.settings.SettingsScreens.started;
import static com.ixvera.magic.settings.SettingsScreens.store;
import static com.ixvera.magic.settings.SettingsScreens.tap;
import static com.ixvera.magic.settings.SettingsScreens.text;
import static com.ixvera.magic.settings.SettingsScreens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.magic.login.AgreementActivity;
import com.ixvera.magic.settings.util.AppUpdateUtil;
import com.ixvera.network.noHttp.core.NetSetting;
import com.ixvera.ui.base.manager.AccountManger;
import com.mellato.magicforest.MainActivity;
import com.mellato.magicforest.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


import stubserver.Store;

/**
 * The settings screen, what it leads to, and the screens without an account change: update
 * check, about, contact, language, account cancellation.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void settingsLeadToEachScreenAndLogOut() {
        // The Store returned here is not needed in this test; only the call is.
        store();
        TestServer.logIn("13800000001");
        SettingActivity settings = open("/settings/settings");
        assertEquals("设置", text(settings, R.id.center_title));
        assertEquals("中文", text(settings, R.id.tv_language));
        // rows and screens are parallel arrays: the row at index i must start the activity at the
        // same index, so a new row needs its class added at the same position.
        int[] rows = {R.id.ll_safe, R.id.ll_language, R.id.ll_feedback, R.id.ll_about, R.id.ll_contact};
        Class<?>[] screens = {AccountSafeActivity.class, LanguageLikeActivity.class, FeedBackActivity.class,
                AboutUsActivity.class, ContactUsActivity.class};
        for (int i = 0; i < rows.length; i++) {
            tap(settings, rows[i]);
            assertEquals(screens[i].getName(), started());
        }
        // The agreement path resolves to the login module's AgreementActivity, which is checked by
        // class name.
        assertEquals(AgreementActivity.class.getName(), open("/settings/agreement").getClass().getName());

        tap(settings, R.id.tv_logout);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(AccountManger.getInstance().isLogin());
        // LoginActivity is compared by its fully qualified name as a string rather than through a
        // class reference.
        assertEquals("com.ixvera.magic.login.LoginActivity", started());
    }

    @Test
    public void updateCheckSaysCurrentOrOpensTheNewerPackage() {
        Store store = store();
        // Clearing the AppUpdateUtil singleton makes this test's screens work with a new instance
        // rather than one left from an earlier test.
        AppUpdateUtil.instance = null;
        SettingActivity settings = open("/settings/settings");
        tap(settings, R.id.ll_update);
        // With the server's default version data, the update tap shows the toast for an up-to-date
        // app, and the label shows the local version.
        assertEquals("已是最新版本", toast());
        assertEquals("V1.0.0", text(settings, R.id.tv_version));

        // the first screen's version check lands before the server's version changes
        TestServer.settle();
        // Editing the stored version object in place raises appversion to 2 and the name to 1.1.0.
        // Only screens that fetch after this point see the newer version, which is why a second
        // screen is opened.
        JSONObject version = store.data.getJSONObject("version");
        version.put("appversion", 2);
        version.put("appVersionName", "1.1.0");
        SettingActivity again = open("/settings/settings");
        // The label reaches the "new version found" text with V1.1.0 only after the second
        // screen's reply arrives.
        TestServer.idleUntil(() -> text(again, R.id.tv_version).equals("发现新版本 V1.1.0"));
        tap(again, R.id.ll_update);
        // With a newer version known, the tap starts an ACTION_VIEW intent whose data is the
        // stored appurl instead of showing a toast.
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(version.getString("appurl"), download.getDataString());
    }

    @Test
    public void aboutAndContactShowTheServersTexts() {
        store();
        AboutUsActivity about = open("/settings/about");
        // The version text is local and is checked at once; the content text comes from the server
        // and has to be waited for.
        assertEquals("V1.0.0", text(about, R.id.tv_version));
        TestServer.idleUntil(() -> text(about, R.id.tv_content).contains("数字藏品平台"));
        ContactUsActivity contact = open("/settings/contact");
        TestServer.idleUntil(() -> text(contact, R.id.tv_content).contains("客服电话：400-000-0000"));
    }

    @Test
    public void aChosenLanguageIsStoredAndReachesTheRequests() {
        store();
        Robolectric.buildActivity(MainActivity.class).setup();
        SettingActivity settings = open("/settings/settings");
        tap(settings, R.id.ll_language);
        // The language row's started intent is consumed here and opened as the
        // LanguageLikeActivity it must lead to.
        LanguageLikeActivity language = start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        RecyclerView list = language.findViewById(R.id.rcv_language);
        // Five languages are listed; as the asserts below show, position 1 saves as "en" and
        // position 0 as "zh-cn".
        assertEquals(5, list.getAdapter().getItemCount());
        // Clicking a row only selects it. The choice is stored only when right_title is tapped,
        // after which AccountManger and the NetSetting "language" header both carry the new code.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        tap(language, R.id.right_title);
        assertEquals("en", AccountManger.getInstance().getLanguageLike());
        assertEquals("English", AccountManger.getInstance().getLanguageLikeName());
        assertEquals("en", NetSetting.getInstance().getHeaders().get("language"));

        // Switching back shows that the header follows each save, not just the first one.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        tap(language, R.id.right_title);
        assertEquals("zh-cn", NetSetting.getInstance().getHeaders().get("language"));
    }

    @Test
    public void accountCancellationIsSubmittedRefusedWhilePendingAndWithdrawn() {
        Store store = store();
        TestServer.logIn("13800000002");
        AccountSafeActivity safe = open("/settings/safe");
        tap(safe, R.id.ll_cancel);
        // The reasons dialog appears only after a server reply, so the test waits until the latest
        // dialog is an AlertDialog.
        TestServer.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog reasons = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(4, reasons.getListView().getCount());
        // Item 1 of the four reasons is chosen; its text is what the store records as the reason
        // below.
        reasons.getListView().performItemClick(null, 1, 1);
        // Submission is asynchronous. The test waits until any activity has been started and then
        // opens it, checking that it is SubmitAccountActivity.
        TestServer.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        SubmitAccountActivity submitted = start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("注销申请提交成功！", text(submitted, R.id.tv_status));
        // The same user object is read again after the withdrawal, so the test relies on the
        // server changing this object in place.
        JSONObject user = store.find("users", "mobile", "13800000002");
        assertEquals("需要解绑手机号", user.getJSONObject("cancellation").getString("reason"));

        // Without this reset, the earlier reasons dialog, already an AlertDialog, would end the
        // next wait before the new dialog appears.
        ShadowDialog.reset();
        tap(safe, R.id.ll_cancel);
        TestServer.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // A second application while the first is still pending is refused with a toast and makes
        // no new request state.
        awaitToast("注销申请处理中");

        // Withdrawal is confirmed through the positive button. After the toast, the stored
        // cancellation entry is gone.
        tap(safe, R.id.ll_withdraw);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitToast("已取消注销");
        assertNull(user.get("cancellation"));
    }
}
