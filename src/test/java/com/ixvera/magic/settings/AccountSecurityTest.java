/*
 * Drives the account-safety screens as a user would and checks each change against the stub
 * server's stored user record. Each test first calls store() to get the server data, usually logs
 * in the fixed PHONE user, then opens a screen by its route. After each submit it waits for the
 * reply's toast before reading the record. Entry mismatches are read at once with toast(), while
 * answers that need the server are awaited. Codes sent by the server are read back with lastCode,
 * and deliberately wrong codes are built to differ from them.
 */
package com.ixvera.magic.settings;

import static com.ixvera.magic.settings.SettingsScreens.awaitToast;
import static com.ixvera.magic.settings.SettingsScreens.open;
import static com.ixvera.magic.settings.SettingsScreens.start;
import static com.ixvera.magic.settings.SettingsScreens.started;
import static com.ixvera.magic.settings.SettingsScreens.store;
import static com.ixvera.magic.settings.SettingsScreens.tap;
import static com.ixvera.magic.settings.SettingsScreens.text;
import static com.ixvera.magic.settings.SettingsScreens.toast;
import static com.ixvera.magic.settings.SettingsScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.ui.base.manager.AccountManger;
import com.mellato.magicforest.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;

/**
 * Account safety and what it leads to: login password, pay password and phone.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityTest {

    /**
     * The logged-in user in most tests; it is shown masked as the first three and last four
     * digits, "138****0001".
     */
    private static final String PHONE = "13800000001";

    /**
     * Fills both password fields and submits; tap idles the main looper, so any check made without
     * a server reply has already shown its toast on return.
     */
    private static void passwords(Activity screen, String password, String confirm) {
        type(screen, R.id.edt_password, password);
        type(screen, R.id.edt_confirm, confirm);
        tap(screen, R.id.tv_submit);
    }

    @Test
    public void accountSafetyShowsTheAccountAndLeadsToItsScreens() {
        store();
        TestServer.logIn(PHONE);
        AccountSafeActivity safe = open("/settings/safe");
        assertEquals("138****0001", text(safe, R.id.tv_phone));
        assertEquals("未设置", text(safe, R.id.tv_pay_pwd));
        // rows[i] is expected to start screens[i]; the phone row leads first to
        // OldPasswordActivity, which verifies the current phone.
        int[] rows = {R.id.ll_phone, R.id.ll_login_pwd, R.id.ll_pay_pwd};
        Class<?>[] screens = {OldPasswordActivity.class, ModifyPwdActivity.class, ModifyPayPwdActivity.class};
        for (int i = 0; i < rows.length; i++) {
            tap(safe, rows[i]);
            // started() takes the next started intent off the queue, so each tap is checked
            // against its own screen only.
            assertEquals(screens[i].getName(), started());
        }
    }

    @Test
    public void theLoginPasswordIsChangedOnlyWhenBothEntriesMatch() {
        // Held once and read again after each request, so the checks expect the changed password
        // to appear in this same object.
        JSONObject user = store().find("users", "mobile", PHONE);
        TestServer.logIn(PHONE);
        ModifyPwdActivity modify = open("/settings/modifyPwd");
        passwords(modify, "abc456", "abc457");
        // Read without waiting, so this mismatch has to be caught on the main looper before any
        // request.
        assertEquals("两次密码输入不一致", toast());
        passwords(modify, "abc456", "abc456");
        awaitToast("修改成功");
        assertTrue(modify.isFinishing());
        assertEquals("abc456", user.getString("password"));

        // The password is now abc456 from the first screen, which lets the check below show that a
        // mismatch leaves it unchanged.
        ChangePasswordActivity change = open("/settings/modify");
        passwords(change, "abc789", "abc780");
        // Unlike the first screen, this mismatch toast is awaited rather than read at once.
        awaitToast("两次密码输入不一致");
        assertEquals("abc456", user.getString("password"));
        passwords(change, "abc789", "abc789");
        awaitToast("修改成功");
        assertTrue(change.isFinishing());
        assertEquals("abc789", user.getString("password"));
    }

    @Test
    public void aPasswordIsResetWithACodeAndAValidPassword() {
        // Not logged in: the reset works for a second user, 13800000002, given by typed phone
        // number.
        Store store = store();
        PasswordUpActivity reset = open("/settings/password_up");
        type(reset, R.id.edt_phone, "13800000002");
        tap(reset, R.id.tv_get_code);
        awaitToast("验证码已发送");
        // Builds a code sure to be wrong: if the last sent code is "000000" it types "111111",
        // otherwise "000000".
        type(reset, R.id.edt_code, "000000".equals(store.lastCode("13800000002")) ? "111111" : "000000");
        // Each row is password, confirm and expected toast: "ab1" is too short, "abcdefg" has no
        // digit, and the last pair is valid but unequal.
        String[][] refused = {{"ab1", "ab1", "请输入数字和字母6~12位密码"},
                {"abcdefg", "abcdefg", "请输入数字和字母6~12位密码"},
                {"abc123x", "abc123y", "两次输入的密码不一致"}};
        for (String[] r : refused) {
            passwords(reset, r[0], r[1]);
            assertEquals(r[2], toast());
        }
        // A valid pair with the wrong code reaches the server and is refused there.
        passwords(reset, "new123", "new123");
        awaitToast("验证码错误");
        type(reset, R.id.edt_code, store.lastCode("13800000002"));
        passwords(reset, "new123", "new123");
        awaitToast("密码修改成功");
        assertTrue(reset.isFinishing());
        assertEquals("new123", store.find("users", "mobile", "13800000002").getString("password"));

        // The logged-in variant shows the masked phone and sends the code to it with no phone
        // typed.
        TestServer.logIn(PHONE);
        ModifyPasswordActivity modify = open("/settings/modify_password");
        assertEquals("138****0001", text(modify, R.id.tv_phone));
        tap(modify, R.id.tv_get_code);
        awaitToast("验证码已发送");
        type(modify, R.id.edt_code, store.lastCode(PHONE));
        passwords(modify, "mine88", "mine88");
        awaitToast("密码修改成功");
        assertEquals("mine88", store.find("users", "mobile", PHONE).getString("password"));
    }

    @Test
    public void thePhoneIsChangedAfterTheOldOneIsVerified() {
        Store store = store();
        JSONObject user = store.find("users", "mobile", PHONE);
        TestServer.logIn(PHONE);
        // The old phone is verified first: a wrong code is refused, then the sent one passes and
        // the screen finishes.
        OldPasswordActivity old = open("/settings/modify_old");
        assertEquals("138****0001", text(old, R.id.tv_phone));
        tap(old, R.id.tv_get_code);
        awaitToast("验证码已发送");
        type(old, R.id.edt_code, "000000".equals(store.lastCode(PHONE)) ? "111111" : "000000");
        tap(old, R.id.tv_next);
        awaitToast("验证码错误");
        type(old, R.id.edt_code, store.lastCode(PHONE));
        tap(old, R.id.tv_next);
        TestServer.idleUntil(old::isFinishing);

        // The screen that verification started is the new-phone screen.
        ModifyPhoneActivity phone = start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        type(phone, R.id.edt_phone, "13900000009");
        tap(phone, R.id.tv_get_code);
        awaitToast("验证码已发送");
        type(phone, R.id.edt_code, store.lastCode("13900000009"));
        tap(phone, R.id.tv_submit);
        awaitToast("修改成功");
        assertTrue(phone.isFinishing());
        assertEquals("13900000009", user.getString("mobile"));
        // The new number must reach both the stored record and the account held by AccountManger.
        assertEquals("13900000009", AccountManger.getInstance().getPhone());
    }

    @Test
    public void aPayPasswordIsSetThenChangedOnlyWithTheRightOldOne() {
        JSONObject user = store().find("users", "mobile", PHONE);
        TestServer.logIn(PHONE);
        // The same route serves setting and changing; the title tells which one opened, from
        // whether a pay password exists.
        ModifyPayPwdActivity set = open("/settings/feedback_modify_pwd_pay");
        assertEquals("设置支付密码", text(set, R.id.center_title));
        passwords(set, "123456", "123457");
        assertEquals("两次密码输入不一致", toast());
        passwords(set, "123456", "123456");
        awaitToast("设置成功");
        assertTrue(set.isFinishing());
        assertEquals("123456", user.getString("paypassword"));

        ModifyPayPwdActivity change = open("/settings/feedback_modify_pwd_pay");
        assertEquals("修改支付密码", text(change, R.id.center_title));
        // A wrong old pay password is refused by the server and the screen stays open for another
        // try.
        type(change, R.id.edt_old, "111111");
        passwords(change, "654321", "654321");
        awaitToast("原支付密码错误");
        assertFalse(change.isFinishing());
        type(change, R.id.edt_old, "123456");
        passwords(change, "654321", "654321");
        awaitToast("修改成功");
        assertEquals("654321", user.getString("paypassword"));
    }
}
