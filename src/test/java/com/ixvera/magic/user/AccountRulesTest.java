/*
 * Checks what user-module screens and the server refuse. Each test starts the server, logs in a
 * phone number, opens an activity directly, types into its fields and taps, then checks the toast
 * and the store's user object to confirm that nothing changed. slowTap is used where a tap might
 * follow the previous one too closely to be accepted.
 */
package com.ixvera.magic.user;

import static com.ixvera.magic.user.AccountScreens.open;
import static com.ixvera.magic.user.AccountScreens.slowTap;
import static com.ixvera.magic.user.AccountScreens.tap;
import static com.ixvera.magic.user.AccountScreens.text;
import static com.ixvera.magic.user.AccountScreens.toast;
import static com.ixvera.magic.user.AccountScreens.type;
import static com.ixvera.magic.user.AccountScreens.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.mellato.magicforest.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;

/**
 * What the account screens and the server refuse: an empty nickname, a missing name or a bad id
 * number, pay passwords that differ, are too short or come with a wrong code; and what a user
 * without real-name verification does not see.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {

    @Test
    public void anEmptyNicknameKeepsTheOldOne() {
        Store store = AccountScreens.store();
        TestServer.logIn("13800000001");
        PersonalActivity screen = open(PersonalActivity.class).get();
        // The nickname dialog is confirmed with nothing typed. A success toast still appears, but
        // the stored nickname keeps its old value.
        slowTap(screen.findViewById(R.id.ll_nick_name));
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.tv_confirm));
        waitToast("修改成功");
        assertEquals("林间旅人", store.find("users", "mobile", "13800000001").getString("nickname"));
    }

    @Test
    public void realNameNeedsANameAndAnIdNumberOf18Characters() {
        Store store = AccountScreens.store();
        JSONObject user = store.find("users", "mobile", "13800000002");
        TestServer.logIn("13800000002");
        AuthenticationActivity screen = open(AuthenticationActivity.class).get();
        View form = screen.getWindow().getDecorView();
        // With only an ID number typed, the missing name is reported at once, so the toast is read
        // without waiting.
        type(form, R.id.et_idCard, "11010519491231002X");
        slowTap(screen.findViewById(R.id.tv_confirm));
        assertEquals("请输入真实姓名", toast());

        type(form, R.id.et_name, "张小鹿");
        // A 13-character ID number is refused only after an asynchronous step, so the toast is
        // awaited. The screen stays open and blockid stays empty, which is how an unverified user
        // is stored.
        type(form, R.id.et_idCard, "1101051949123");
        slowTap(screen.findViewById(R.id.tv_confirm));
        waitToast("姓名或身份证号不正确");
        assertFalse(screen.isFinishing());
        assertEquals("", user.getString("blockid"));
    }

    @Test
    public void payPasswordsMustMatchBeLongEnoughAndCarryTheSentCode() {
        Store store = AccountScreens.store();
        JSONObject user = store.find("users", "mobile", "13800000001");
        TestServer.logIn("13800000001");
        ChangePwdActivity screen = open(ChangePwdActivity.class).get();
        View form = screen.getWindow().getDecorView();
        // Mismatching passwords are reported first, synchronously, before the length rule is
        // checked on the next submit.
        type(form, R.id.edt_change_pwd_code, "000000");
        type(form, R.id.edt_change_pwd_password, "135790");
        type(form, R.id.edt_change_pwd_conf, "135791");
        tap(screen.findViewById(R.id.tv_change_pwd_submit));
        assertEquals("两次输入密码不一致", toast());
        type(form, R.id.edt_change_pwd_password, "1357");
        type(form, R.id.edt_change_pwd_conf, "1357");
        tap(screen.findViewById(R.id.tv_change_pwd_submit));
        assertEquals("请输入6-18位新操作密码", toast());

        tap(screen.findViewById(R.id.tv_change_pwd_code));
        waitToast("验证码已发送");
        // Prefixing "x" to the code that was really sent makes it wrong while keeping everything
        // else valid, so the only refusal left is the code. paypassword then stays absent.
        type(form, R.id.edt_change_pwd_code, "x" + store.lastCode("13800000001"));
        type(form, R.id.edt_change_pwd_password, "135790");
        type(form, R.id.edt_change_pwd_conf, "135790");
        tap(screen.findViewById(R.id.tv_change_pwd_submit));
        waitToast("验证码错误");
        assertNull(user.getString("paypassword"));
    }

    @Test
    public void withoutRealNameTheMyTabHasNoBlockAddress() {
        AccountScreens.store();
        // myTab builds the My tab logged in as this number. For a user without real-name
        // verification, the address row is GONE.
        View tab = MyFragmentTest.myTab("13800000002");
        assertEquals("小鹿", text(tab, R.id.tv_name));
        assertEquals(View.GONE, tab.findViewById(R.id.ll_add).getVisibility());
    }
}
