/*
 * Exercises the shared screen base through AgreementActivity, whose "type" extra picks what it
 * shows; type 1 gives the privacy-policy title. Activities started by a screen are only recorded
 * by Robolectric, so the tests read the recorded Intent and build the target themselves. The
 * account test clears AccountManger's static instance by reflection, which forces a fresh manager
 * that must find the logged-in token on its own. Other tests cover the protocol popup, whose text
 * arrives from the server, and a two-image upload.
 */
package com.ixvera.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.ixvera.magic.login.AgreementActivity;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.bean.UserInfo;
import com.ixvera.ui.base.dialog.ProtocolInstructionDialog;
import com.ixvera.ui.base.http.UploadImagePresenter;
import com.ixvera.ui.base.manager.AccountManger;
import com.lxj.xpopup.XPopup;
import com.mellato.magicforest.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreenFrameworkTest {

    /**
     * setup() runs the activity through create, start and resume, so its views exist when the
     * helper returns.
     */
    private static AgreementActivity agreement(int type) {
        Intent intent = new Intent().putExtra("type", type);
        return Robolectric.buildActivity(AgreementActivity.class, intent).setup().get();
    }

    @Test
    public void aScreenOpensWithItsTitleBarAndBackClosesIt() {
        AgreementActivity screen = agreement(1);
        assertEquals("隐私政策", ((TextView) screen.findViewById(R.id.center_title)).getText().toString());
        screen.findViewById(R.id.rl_back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aWebLinkOpensTheWebScreenWithItsTitle() {
        AgreementActivity screen = agreement(0);
        screen.openWebActivity("关于我们", "http://127.0.0.1/about");
        // Reads the Intent that openWebActivity recorded; it carries both the target class and the
        // title that the web screen shows.
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
        assertEquals("关于我们", ((TextView) web.findViewById(R.id.center_title)).getText().toString());
    }

    @Test
    public void theAccountSurvivesARestartAndLoggedOutCheckLoginAsks() throws Exception {
        AgreementActivity screen = agreement(0);
        // While logged out, checkLogin returns false and opens a dialog asking the user to log in.
        assertFalse(AccountManger.getInstance().checkLogin(screen));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertNotNull(ask);
        assertTrue(ask.isShowing());

        UserInfo user = TestServer.logIn("13800000001");
        // Setting the static field to null makes the next getInstance build a new manager. The
        // token must then match without help from the old instance, which is what surviving a
        // restart means here.
        Field instance = AccountManger.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        assertEquals(user.getToken(), AccountManger.getInstance().getUserToken());
        assertTrue(AccountManger.getInstance().isLogin());
        assertTrue(AccountManger.getInstance().checkLogin(screen));
    }

    @Test
    public void aPopupShowsTheAgreementTheServerSendsAndDismisses() {
        AgreementActivity screen = agreement(0);
        ProtocolInstructionDialog popup = new ProtocolInstructionDialog(screen, "tagPrivacy");
        new XPopup.Builder(screen).asCustom(popup).show();
        TextView title = popup.findViewById(R.id.tv_title);
        // The title and content are filled when the server's reply lands, so the looper is idled
        // until the title appears.
        TestServer.idleUntil(() -> "隐私政策".equals(title.getText().toString()));
        TextView content = popup.findViewById(R.id.tv_content);
        assertTrue(content.getText().toString().contains("我们仅在提供服务所必需的范围内收集您的信息"));

        popup.findViewById(R.id.iv_close).performClick();
        assertTrue(popup.isDismiss());
    }

    @Test
    public void everyLocalImageOfAnUploadIsSent() throws Exception {
        AgreementActivity screen = agreement(0);
        // Two distinct files make it possible to tell whether more than the first image was sent.
        File first = new File(screen.getCacheDir(), "first.png"), second = new File(screen.getCacheDir(), "second.png");
        Files.write(first.toPath(), "first image".getBytes());
        Files.write(second.toPath(), "second image".getBytes());
        List<BaseBean<String>> replies = new ArrayList<>();
        new UploadImagePresenter(replies::add).upload(List.of(first.getPath(), second.getPath()));
        // Waits for at least one reply handed to the presenter's callback.
        TestServer.idleUntil(() -> !replies.isEmpty());
        // Looks through the server's stored files for the second image's bytes, which proves the
        // upload went past the first file.
        assertTrue(TestServer.start().store.files.values().stream().anyMatch(f -> new String(f).equals("second image")));
    }
}
