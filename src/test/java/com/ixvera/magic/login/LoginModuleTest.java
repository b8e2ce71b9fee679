/*
 * Robolectric tests that drive the login screens (password and code login, registration,
 * third-party binding, password reset, agreements, update check and input checks) against the
 * local TestServer. Each test types into the real activities and taps them, then waits with
 * TestServer.idleUntil for the asynchronous replies. Results are checked three ways: toasts, the
 * next started intent, and the server's Store, which also supplies the codes it issued. The
 * helpers share two rules: started() consumes the intent it returns, and taps on LoginActivity
 * first sleep past its click guard.
 */
package com.ixvera.magic.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.ui.base.WebViewActivity;
import com.ixvera.ui.base.manager.AccountManger;
import com.mellato.magicforest.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class LoginModuleTest {

    /**
     * Compared as a string with the class name in the component of the next started intent.
     */
    private static final String MAIN = "com.mellato.magicforest.MainActivity";
    /**
     * The toast expected whenever login, WeChat login or registration is tried before the
     * agreement is ticked.
     */
    private static final String AGREE = "请阅读并同意《注册协议》与《隐私政策》";
    private Store store;

    @Before
    public void setUp() {
        // Runs before every test; the store is kept so tests can read issued codes and check the
        // users it saved.
        store = TestServer.start().store;
    }

    private static void idle() {
        // Runs every task queued on the main looper, so posted UI work finishes before the next
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A user's tap; LoginActivity ignores taps less than 500 ms apart (ClickUtil). */
    private static void tap(Activity screen, int id) {
        // Only LoginActivity has the guard, so only its taps pay the 510 ms, which is just above
        // the 500 ms gap.
        if (screen instanceof LoginActivity) {
            try {
                Thread.sleep(510);
            } catch (InterruptedException e) {
                // Rethrown unchecked so that tap and its callers need not declare
                // InterruptedException.
                throw new RuntimeException(e);
            }
        }
        screen.findViewById(id).performClick();
        idle();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Text of the latest toast, plain or with its own view (blankj). */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // When a toast carries its own view, the shadow reports no text; the message is then read
        // from that view's android.R.id.message TextView.
        String text = ShadowToast.getTextOfLatestToast();
        if (text == null || text.isEmpty()) {
            text = ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
        }
        return text;
    }

    private static void waitToast(String expected) {
        // Keeps running queued work until the newest toast equals expected, which covers toasts
        // raised by a server reply.
        TestServer.idleUntil(() -> expected.equals(toast()));
    }

    private static Intent started() {
        // getNextStartedActivity removes the intent it returns, so two calls after a single start
        // give that intent and then null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String startedClass() {
        Intent intent = started();
        // Null when no activity has been started since the last call.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Checks that the intent targets the expected class before building that screen; setup
        // then takes it through create, start and resume.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static LoginActivity loginScreen() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** Ticks the agreement, types phone and password (or code) and taps login; waits for home. */
    private static void logIn(LoginActivity login, String phone, String secret) {
        tap(login, R.id.cb_treaty);
        type(login, R.id.edt_phone, phone);
        // In code-login mode this same field takes the SMS code, which is why aSentCodeLogsIn
        // passes the code as secret.
        type(login, R.id.edt_password, secret);
        tap(login, R.id.tv_login);
        // Success is the login screen finishing itself, followed by MainActivity being the next
        // start.
        TestServer.idleUntil(login::isFinishing);
        assertEquals(MAIN, startedClass());
    }

    private void assertLoggedIn(String phone) {
        // The token held on the device must equal the token the server stored for that phone's
        // user.
        assertEquals(store.find("users", "mobile", phone).getString("token"), AccountManger.getInstance().getUserToken());
        assertEquals(phone, AccountManger.getInstance().getUserInfo().getMobile());
    }

    @Test
    public void aNewAccountRegistersAndLogsInWithItsPassword() {
        LoginActivity login = loginScreen();
        tap(login, R.id.tv_regist);
        // Consumes the intent that the register link started and checks that it targets
        // RegisterActivity.
        RegisterActivity register = open(RegisterActivity.class, started());
        assertEquals("注册", text(register, R.id.center_title));

        type(register, R.id.edt_phone, "13900000009");
        tap(register, R.id.tv_login_get_code);
        waitToast("验证码已发送");
        // Uses the code the server recorded for this phone, so the test never needs to know how
        // codes are made.
        type(register, R.id.edt_code, store.lastCode("13900000009"));
        type(register, R.id.edt_password, "pass123");
        type(register, R.id.edt_invitationCode, "1");
        tap(register, R.id.iv_agree_check);
        tap(register, R.id.tv_register);
        TestServer.idleUntil(register::isFinishing);
        assertEquals("注册成功", toast());
        JSONObject user = store.find("users", "mobile", "13900000009");
        assertEquals("pass123", user.getString("password"));
        // The invitation code typed on the form is saved as the new user's inviter.
        assertEquals("1", user.getString("inviter"));

        // The login screen built at the start of the test is still open under the finished
        // registration, so it is reused.
        logIn(login, "13900000009", "pass123");
        assertLoggedIn("13900000009");
    }

    @Test
    public void aSentCodeLogsIn() {
        LoginActivity login = loginScreen();
        // Switching to code login relabels this toggle to offer password login again and shows the
        // get-code button.
        tap(login, R.id.tv_login_type);
        assertEquals("密码登录", text(login, R.id.tv_login_type));
        assertEquals(View.VISIBLE, login.findViewById(R.id.tv_login_get_code).getVisibility());
        type(login, R.id.edt_phone, "13800000002");
        tap(login, R.id.tv_login_get_code);
        waitToast("验证码已发送");
        logIn(login, "13800000002", store.lastCode("13800000002"));
        assertLoggedIn("13800000002");
    }

    @Test
    public void weChatLoginSaysWeChatIsNotInstalled() {
        LoginActivity login = loginScreen();
        tap(login, R.id.cb_treaty);
        // No WeChat app is present under Robolectric, so the tap ends in a toast and nothing is
        // started.
        tap(login, R.id.img_login_by_wchat);
        assertEquals("请先安装微信", toast());
        assertNull(started());
    }

    @Test
    public void aThirdPartyAccountBindsAPhoneAndOpensHome() {
        HashMap<String, String> wx = new HashMap<>();
        wx.put("unionid", "wx-union-1");
        wx.put("openid", "wx-open-1");
        wx.put("name", "微信用户");
        Bundle bundle = new Bundle();
        // The binding screen reads the third-party account from this "qqwxmap" extra; only
        // unionid, openid and name are given here.
        bundle.putSerializable("qqwxmap", wx);
        BindPhoneActivity bind = open(BindPhoneActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class).putExtras(bundle));
        assertEquals("绑定手机号", text(bind, R.id.center_title));

        type(bind, R.id.ed_bind_phone, "13900000010");
        tap(bind, R.id.tv_bind_get_code);
        waitToast("验证码已发送");
        type(bind, R.id.ed_bind_code, store.lastCode("13900000010"));
        type(bind, R.id.edt_password, "wxpass1");
        tap(bind, R.id.tv_bind_submit);
        TestServer.idleUntil(() -> "登录成功".equals(toast()));
        assertEquals(MAIN, startedClass());
        // The server links the unionid to the new phone, so the user is found by wx_unionid.
        JSONObject user = store.find("users", "wx_unionid", "wx-union-1");
        assertEquals("13900000010", user.getString("mobile"));
        // The nickname is taken from the map's name entry.
        assertEquals("微信用户", AccountManger.getInstance().getUserInfo().getNickname());
    }

    @Test
    public void aForgottenPasswordIsResetAndLogsIn() {
        LoginActivity login = loginScreen();
        tap(login, R.id.tv_forget_psd);
        ForgetPasswordActivity forget = open(ForgetPasswordActivity.class, started());
        assertEquals("忘记密码", text(forget, R.id.center_title));

        type(forget, R.id.edt_forget_password_phone, "13800000002");
        tap(forget, R.id.tv_forget_password_code);
        waitToast("验证码已发送");
        type(forget, R.id.edt_forget_password_code, store.lastCode("13800000002"));
        type(forget, R.id.edt_forget_password_password, "newpass1");
        type(forget, R.id.edt_forget_password_conf, "newpass1");
        tap(forget, R.id.tv_forget_password_submit);
        TestServer.idleUntil(forget::isFinishing);
        assertEquals("密码修改成功", toast());

        logIn(login, "13800000002", "newpass1");
        assertLoggedIn("13800000002");
    }

    @Test
    public void theAgreementsShowTheServersText() {
        LoginActivity login = loginScreen();
        tap(login, R.id.tv_registration_protocol);
        // The agreement text is fetched before its screen starts, so this waits with peek, which
        // does not consume the intent, until one appears.
        TestServer.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        WebViewActivity web = open(WebViewActivity.class, started());
        assertEquals("用户服务协议", text(web, R.id.center_title));
        WebView page = web.findViewById(R.id.web_view);
        // The server's agreement text is loaded into the WebView as data, not from a URL.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("注册即表示您同意本协议的全部条款"));
        tap(login, R.id.tv_rivacy_protocol);
        TestServer.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals("隐私政策", started().getStringExtra("title"));

        // On the register screen the privacy link opens a dialog instead; its title is filled in
        // once the server answers.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        tap(register, R.id.tv_rivacy_protocol);
        Dialog popup = ShadowDialog.getLatestDialog();
        TestServer.idleUntil(() -> "隐私政策".equals(((TextView) popup.findViewById(R.id.tv_title)).getText().toString()));
        assertTrue(((TextView) popup.findViewById(R.id.tv_content)).getText().toString().contains("我们仅在提供服务所必需的范围内收集您的信息"));
    }

    @Test
    public void aNewerVersionOnTheServerOpensTheUpdateWindow() {
        // Raising the server's version number to 2 makes the login screen's update check offer an
        // upgrade.
        store.data.getJSONObject("version").fluentPut("appversion", 2).put("appVersionName", "1.0.1");
        loginScreen();
        TestServer.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(window.isShowing());
        View content = window.getContentView();
        assertEquals("是否升级到1.0.1", ((TextView) content.findViewById(R.id.tv_content_version)).getText().toString());
        content.findViewById(R.id.tv_confirm_version).performClick();
        // Confirming starts an activity whose data is the download address.
        assertEquals("http://127.0.0.1/download/magicforest-1.0.0.apk", started().getDataString());

        // A reply without data (the server failing) leaves the login screen as it is.
        store.data.put("version", "down");
        // "down" replaces the version object, so the reply carries no usable data.
        LoginActivity login = loginScreen();
        // Lets every pending request and reply finish before checking that nothing closed.
        TestServer.settle();
        assertFalse(login.isFinishing());
    }

    @Test
    public void theLoginScreenRefusesMissingAgreementEmptyPhoneAndWrongSecrets() {
        LoginActivity login = loginScreen();
        type(login, R.id.edt_phone, "13800000001");
        type(login, R.id.edt_password, "abc123");
        // With the agreement unticked, both login and WeChat login stop at the agreement toast,
        // even with phone and password filled.
        tap(login, R.id.tv_login);
        assertEquals(AGREE, toast());
        tap(login, R.id.img_login_by_wchat);
        assertEquals(AGREE, toast());

        tap(login, R.id.cb_treaty);
        // An empty phone is refused for login and for sending a code, both before any request is
        // made.
        type(login, R.id.edt_phone, "");
        tap(login, R.id.tv_login);
        assertEquals("请输入手机号", toast());
        tap(login, R.id.tv_login_get_code);
        assertEquals("请输入手机号", toast());

        type(login, R.id.edt_phone, "13800000001");
        type(login, R.id.edt_password, "wrong1");
        tap(login, R.id.tv_login);
        // A wrong password is refused by the server, so the message arrives later as a toast.
        waitToast("账号或密码错误");

        // In code mode, a code the server never issued is refused.
        tap(login, R.id.tv_login_type);
        type(login, R.id.edt_password, "000000");
        tap(login, R.id.tv_login);
        waitToast("验证码错误");
        assertNull(started());
        assertFalse(login.isFinishing());
        // After every refusal nothing was started, the screen stays open and no token is stored.
        assertTrue(android.text.TextUtils.isEmpty(AccountManger.getInstance().getUserToken()));
    }

    @Test
    public void registerForgetAndBindRefuseBadInput() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Registration refuses in this order: missing phone, then missing agreement, then the
        // server's check of the code.
        tap(register, R.id.tv_login_get_code);
        assertEquals("请输入手机号", toast());
        type(register, R.id.edt_phone, "13900000011");
        type(register, R.id.edt_code, "000000");
        type(register, R.id.edt_password, "pass123");
        tap(register, R.id.tv_register);
        assertEquals(AGREE, toast());
        // The register screen ticks its agreement through tv_login_agree.
        tap(register, R.id.tv_login_agree);
        tap(register, R.id.tv_register);
        waitToast("验证码错误");
        assertFalse(register.isFinishing());
        // A refused registration leaves no user behind on the server.
        assertNull(store.find("users", "mobile", "13900000011"));

        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        tap(forget, R.id.tv_forget_password_code);
        // The reset screen uses its own wording for an empty phone.
        assertEquals("手机号不能为空", toast());
        type(forget, R.id.edt_forget_password_phone, "13800000002");
        type(forget, R.id.edt_forget_password_code, "000000");
        type(forget, R.id.edt_forget_password_password, "newpass1");
        type(forget, R.id.edt_forget_password_conf, "newpass2");
        tap(forget, R.id.tv_forget_password_submit);
        // A mismatch is reported before length, since newpass1 and newpass2 are both of valid
        // length.
        assertEquals("两次输入密码不一致", toast());
        type(forget, R.id.edt_forget_password_password, "short");
        type(forget, R.id.edt_forget_password_conf, "short");
        tap(forget, R.id.tv_forget_password_submit);
        // Five characters is below the six required.
        assertEquals("请输入6-18位新密码", toast());
        type(forget, R.id.edt_forget_password_phone, "13900000099");
        tap(forget, R.id.tv_forget_password_code);
        // The server refuses to send a code to a phone with no account.
        waitToast("该手机号未注册");

        Bundle bundle = new Bundle();
        // A third-party map holding only a unionid is enough to open the binding screen.
        bundle.putSerializable("qqwxmap", new HashMap<>(java.util.Collections.singletonMap("unionid", "wx-union-2")));
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class,
                new Intent().putExtras(bundle)).setup().get();
        tap(bind, R.id.tv_bind_submit);
        assertEquals("请输入手机号", toast());
        type(bind, R.id.ed_bind_phone, "1390000");
        tap(bind, R.id.tv_bind_submit);
        // Seven digits fail the local phone-format check before any request is made.
        assertEquals("请输入正确的手机号", toast());
        type(bind, R.id.ed_bind_phone, "13900000012");
        type(bind, R.id.ed_bind_code, "000000");
        tap(bind, R.id.tv_bind_submit);
        waitToast("验证码错误");
        // No binding was completed, so nothing was started.
        assertNull(started());
    }
}
