/*
 * Robolectric tests of passing an owned item to another user. From the details screen,
 * pay-password popups lead to PassOnActivity, which takes a verification code, a receiver and a
 * confirmation. typePassword feeds digits to the latest dialog's PasswordView as key events;
 * fillIn requests a code and reads it back from the Store. The first test sets a pay password,
 * checks it and completes a pass-on that gives goodsroam row 1 to user 2. The second shows a wrong
 * password, a blank receiver, an unknown receiver and a wrong code each stopping the flow while
 * the owner stays user 1.
 */
package com.ixvera.magic.user;

import static com.ixvera.magic.user.MyCollectionTest.click;
import static com.ixvera.magic.user.MyCollectionTest.details;
import static com.ixvera.magic.user.MyCollectionTest.text;
import static com.ixvera.magic.user.MyCollectionTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;

import com.ixvera.ui.base.manager.AccountManger;
import com.ixvera.ui.base.widget.PasswordView;
import com.mellato.magicforest.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class PassOnTest {

    /** Types the six digits into the password popup shown last. */
    private static Dialog typePassword(String digits) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        PasswordView input = dialog.findViewById(R.id.et_text);
        for (char c : digits.toCharArray()) {
            // KEYCODE_0 to KEYCODE_9 are consecutive, so '3' gives KEYCODE_0 + 3. Any non-digit
            // would give some other key code, so callers pass digits only.
            int key = KeyEvent.KEYCODE_0 + (c - '0');
            input.onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key));
        }
        return dialog;
    }

    /** Asks for a code on the pass-on screen and fills in the receiver and that code. */
    private static void fillIn(PassOnActivity screen, String receiver) {
        Store store = TestServer.start().store;
        click(screen.findViewById(R.id.tv_code_pass_on));
        // The code is read for 13800000001 in every case, so fillIn serves only screens where that
        // number is logged in, as in both tests here.
        TestServer.idleUntil(() -> store.lastCode("13800000001") != null);
        // its reply (a toast) lands before the next one's
        TestServer.settle();
        ((EditText) screen.findViewById(R.id.et_input)).setText(receiver);
        ((EditText) screen.findViewById(R.id.edt_code_pass_on)).setText(store.lastCode("13800000001"));
    }

    @Test
    public void aPayPasswordIsSetThenCheckedAndTheItemPassesToTheReceiver() {
        Store store = TestServer.start().store;
        TestServer.logIn("13800000001");
        // Opens goodsroam row 1 the way the home list does.
        CollectionDetailsActivity item = details(1);
        // Without a pay password the tips popup leads to setting one.
        click(item.findViewById(R.id.dtv_zz));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_set));
        typePassword("123456");
        // The client's cached user info picks up the new password flag. The store keeps the six
        // digits as typed.
        TestServer.idleUntil(() -> AccountManger.getInstance().getUserInfo().getIspaypassword() == 1);
        assertEquals("123456", store.find("users", "id", 1).getString("paypassword"));

        click(item.findViewById(R.id.dtv_zz));
        typePassword("123456");
        // Polling with peek leaves the intent in place so that getNextStartedActivity can take it.
        // The correct password leads to PassOnActivity with the password in the payPwd extra.
        TestServer.idleUntil(() -> shadowOf(item).peekNextStartedActivity() != null);
        Intent passOn = shadowOf(item).getNextStartedActivity();
        assertEquals(PassOnActivity.class.getName(), passOn.getComponent().getClassName());
        assertEquals("123456", passOn.getStringExtra("payPwd"));

        PassOnActivity screen = Robolectric.buildActivity(PassOnActivity.class, passOn).setup().get();
        assertEquals("森林之心", text(screen, R.id.tv_title));
        fillIn(screen, "13800000002");
        click(screen.findViewById(R.id.tv_set));
        // The confirmation dialog is told apart by its tv_qkl view. Until the server replies, the
        // latest dialog may be a different one.
        TestServer.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_qkl) != null);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("13800000002", text(confirm.getWindow().getDecorView(), R.id.tv_phone));
        // The dialog's own tv_set sends the pass-on. Afterwards row 1 belongs to user 2, the
        // dialog is dismissed, and both screens above the main screen are finishing.
        click(confirm.findViewById(R.id.tv_set));
        TestServer.idleUntil(() -> "转赠成功".equals(toast()));
        assertEquals(2, store.find("goodsroam", "id", 1).getIntValue("buyuserid"));
        assertFalse(confirm.isShowing());
        // Back to the main screen: the screens above it are closed.
        assertTrue(screen.isFinishing() && item.isFinishing());
    }

    @Test
    public void aWrongPayPasswordOrAnUnknownReceiverOrAWrongCodeStopsThePassOn() {
        Store store = TestServer.start().store;
        // fluentPut returns the row so that both fields are set in one chain. The account starts
        // with the pay password 123456 already set, which skips the setting flow.
        store.find("users", "id", 1).fluentPut("paypassword", "123456").put("ispaypassword", 1);
        TestServer.logIn("13800000001");
        CollectionDetailsActivity item = details(1);
        click(item.findViewById(R.id.dtv_zz));
        Dialog check = typePassword("654321");
        TestServer.idleUntil(() -> "操作密码错误".equals(toast()));
        // A wrong password leaves the popup open and starts no screen.
        assertTrue(check.isShowing());
        assertNull(shadowOf(item).getNextStartedActivity());

        // Builds the pass-on screen directly from the details screen's extras plus payPwd, the
        // same way the correct-password path launches it.
        Intent intent = new Intent().putExtras(item.getIntent()).putExtra("payPwd", "123456");
        PassOnActivity screen = Robolectric.buildActivity(PassOnActivity.class, intent).setup().get();
        click(screen.findViewById(R.id.tv_set));
        assertEquals("请输入好友的区块链地址/手机号", toast());
        fillIn(screen, "13900000000");
        // Counts the dialogs shown so far. An unknown receiver is refused with a toast and no new
        // dialog, so the count must stay the same.
        int dialogs = ShadowDialog.getShownDialogs().size();
        click(screen.findViewById(R.id.tv_set));
        TestServer.idleUntil(() -> "用户不存在".equals(toast()));
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        ((EditText) screen.findViewById(R.id.et_input)).setText("13800000002");
        ((EditText) screen.findViewById(R.id.edt_code_pass_on)).setText("000000".equals(store.lastCode("13800000001")) ? "111111" : "000000");
        // The code set just above is whichever of 000000 and 111111 differs from the issued code,
        // so it is wrong whatever was issued. The receiver is known this time, so the confirmation
        // dialog appears and its tap reaches the code check.
        click(screen.findViewById(R.id.tv_set));
        TestServer.idleUntil(() -> ShadowDialog.getShownDialogs().size() > dialogs);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_set));
        TestServer.idleUntil(() -> "验证码错误".equals(toast()));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The refused pass-on leaves row 1 with user 1.
        assertEquals(1, store.find("goodsroam", "id", 1).getIntValue("buyuserid"));
    }
}
