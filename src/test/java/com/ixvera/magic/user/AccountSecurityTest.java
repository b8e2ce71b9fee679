/*
 * Takes a new user through the account security screen. The flow covers real-name verification,
 * setting and changing the pay password, and WeChat binding, using AccountScreens helpers. After
 * each step the test checks the store's user object, which the server updates. enterPayPassword
 * feeds digits into the latest dialog's PasswordView as key events. Changing the pay password
 * needs the code the server recorded, read back through store.lastCode.
 */
package com.ixvera.magic.user;

import static com.ixvera.magic.user.AccountScreens.open;
import static com.ixvera.magic.user.AccountScreens.slowTap;
import static com.ixvera.magic.user.AccountScreens.started;
import static com.ixvera.magic.user.AccountScreens.tap;
import static com.ixvera.magic.user.AccountScreens.text;
import static com.ixvera.magic.user.AccountScreens.toast;
import static com.ixvera.magic.user.AccountScreens.type;
import static com.ixvera.magic.user.AccountScreens.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.magic.user.dialog.SetPassTipsDialog;
import com.ixvera.share.utils.UMShareUtils;
import com.ixvera.ui.base.manager.AccountManger;
import com.ixvera.ui.base.widget.PasswordView;
import com.lxj.xpopup.XPopup;
import com.mellato.magicforest.testing.TestServer;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import stubserver.Store;

/**
 * Account security (ZHYAQActivity) and the screens and dialogs it opens: real-name verification,
 * setting and changing the pay password, WeChat binding.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityTest {

    /** Types the digits into the pay password dialog shown last. */
    static Dialog enterPayPassword(String digits) {
        // The digits go to whichever dialog is shown last, so the dialog that takes the pay
        // password must already be showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        PasswordView input = dialog.findViewById(R.id.et_text);
        for (char c : digits.toCharArray()) {
            // The key code is derived from the character because digit key codes are consecutive:
            // '7' gives KEYCODE_0 + 7, which is KEYCODE_7. Only characters 0 to 9 map to digit
            // keys.
            input.onKeyDown(KeyEvent.KEYCODE_0 + c - '0', new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_0 + c - '0'));
        }
        // The dialog is returned so that callers can wait for it to close after the server
        // replies.
        return dialog;
    }

    @Test
    public void aNewUserVerifiesTheRealNameAndSetsAndChangesThePayPassword() {
        Store store = AccountScreens.store();
        JSONObject user = store.find("users", "mobile", "13800000002");
        TestServer.logIn("13800000002");
        ActivityController<ZHYAQActivity> controller = open(ZHYAQActivity.class);
        ZHYAQActivity screen = controller.get();
        // the screen's first user info lands before the verification changes it
        TestServer.settle();
        View root = screen.getWindow().getDecorView();
        // The phone number is shown masked: 13800000002 becomes 138****0002.
        assertEquals("138****0002", text(root, R.id.tv_phone));
        assertEquals("未认证", text(root, R.id.tv_smrz));
        assertEquals("未设置", text(root, R.id.tv_czmm));

        tap(screen.findViewById(R.id.ll_smrz));
        // open throws an AssertionError unless the started intent is for AuthenticationActivity.
        AuthenticationActivity auth = open(AuthenticationActivity.class, started()).get();
        type(auth.getWindow().getDecorView(), R.id.et_name, "张小鹿");
        type(auth.getWindow().getDecorView(), R.id.et_idCard, "11010519491231002X");
        slowTap(auth.findViewById(R.id.tv_confirm));
        // Verification finishes the screen once the reply arrives. The store then holds the real
        // name and a blockid starting with "0x".
        TestServer.idleUntil(auth::isFinishing);
        assertEquals("实名认证成功", toast());
        assertEquals("张小鹿", user.getString("realname"));
        assertTrue(user.getString("blockid").startsWith("0x"));
        // The status label is awaited after the pause and resume, so this step depends on the
        // screen refreshing when it returns to the foreground.
        controller.pause().resume();
        TestServer.idleUntil(() -> "已认证".equals(text(root, R.id.tv_smrz)));
        // The logged-in user info in AccountManger carries the same blockid as the store.
        assertEquals(user.getString("blockid"), AccountManger.getInstance().getUserInfo().getBlockid());

        // The tips dialog (shown before a transfer) leads to the same pay password dialog.
        new XPopup.Builder(screen).asCustom(new SetPassTipsDialog(screen)).show();
        Dialog tips = ShadowDialog.getLatestDialog();
        tap(tips.findViewById(R.id.tv_set));
        assertFalse(tips.isShowing());
        Dialog closed = ShadowDialog.getLatestDialog();
        tap(closed.findViewById(R.id.iv_close));
        assertFalse(closed.isShowing());

        // While no pay password is set, this row opens the pay password dialog. Once the server
        // stores the six digits, the dialog closes and the label changes.
        tap(screen.findViewById(R.id.ll_czmm));
        Dialog set = enterPayPassword("246810");
        TestServer.idleUntil(() -> !set.isShowing());
        assertEquals("246810", user.getString("paypassword"));
        assertEquals("去修改", text(root, R.id.tv_czmm));

        // After a pay password exists, the same row starts ChangePwdActivity instead of the
        // dialog.
        tap(screen.findViewById(R.id.ll_czmm));
        ChangePwdActivity change = open(ChangePwdActivity.class, started()).get();
        View form = change.getWindow().getDecorView();
        assertEquals("138****0002", text(form, R.id.edt_change_pwd_phone));
        tap(change.findViewById(R.id.tv_change_pwd_code));
        waitToast("验证码已发送");
        // The code is read back from the store for this phone number, so it matches the one just
        // sent.
        type(form, R.id.edt_change_pwd_code, store.lastCode("13800000002"));
        type(form, R.id.edt_change_pwd_password, "135790");
        type(form, R.id.edt_change_pwd_conf, "135790");
        tap(change.findViewById(R.id.tv_change_pwd_submit));
        TestServer.idleUntil(change::isFinishing);
        assertEquals("操作密码修改成功", toast());
        assertEquals("135790", user.getString("paypassword"));
    }

    @Test
    public void weChatBindsThroughTheShareSdkListener() {
        Store store = AccountScreens.store();
        JSONObject user = store.find("users", "mobile", "13800000001");
        TestServer.logIn("13800000001");
        ZHYAQActivity screen = open(ZHYAQActivity.class).get();

        // The stand-in has no WeChat app, so asking it for the profile fails.
        UMShareUtils.getInstance().authWx(screen, screen);
        // The failure toast's text begins with a fixed prefix followed by the error.
        assertTrue(toast().startsWith("失败："));

        Map<String, String> profile = new HashMap<>();
        profile.put("uid", "wx-open-7");
        profile.put("unionid", "wx-union-7");
        profile.put("name", "林间");
        profile.put("iconurl", "http://127.0.0.1/wx/head.png");
        // The screen's own listener is called with a profile map. The server stores unionid as
        // wx_unionid, uid as wx_openid and iconurl as avatar, and the avatar is awaited because
        // the binding request is asynchronous.
        screen.onComplete(SHARE_MEDIA.WEIXIN, 0, profile);
        TestServer.idleUntil(() -> "http://127.0.0.1/wx/head.png".equals(user.getString("avatar")));
        assertEquals("wx-union-7", user.getString("wx_unionid"));
        assertEquals("wx-open-7", user.getString("wx_openid"));
    }
}
