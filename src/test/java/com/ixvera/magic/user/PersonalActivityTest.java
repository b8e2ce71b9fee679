/*
 * Robolectric test of the profile screen. It opens PersonalActivity for a logged-in user, answers
 * the image picker with generated PNG files, edits the nickname in a dialog and the signature on
 * its own screen, and checks each change in the Store. pick taps a row, checks that the started
 * screen is the PictureSelector supporter and feeds back a result built with
 * PictureSelector.putIntentResult. uploaded waits for the user's field to become a /files/ path
 * and returns the stored bytes for a byte-by-byte comparison with the file.
 */
package com.ixvera.magic.user;

import static com.ixvera.magic.user.AccountScreens.open;
import static com.ixvera.magic.user.AccountScreens.slowTap;
import static com.ixvera.magic.user.AccountScreens.started;
import static com.ixvera.magic.user.AccountScreens.tap;
import static com.ixvera.magic.user.AccountScreens.text;
import static com.ixvera.magic.user.AccountScreens.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.ui.base.manager.AccountManger;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mellato.magicforest.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;

import stubserver.Store;

/**
 * The profile screen (route /user/user): avatar and cover picked and uploaded, nickname and
 * signature saved on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalActivityTest {

    /** A PNG file as the picker hands back a chosen gallery image. */
    private static File image(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8 by 8 ARGB bitmap written as PNG gives a real image file that the picker result
            // can point at. PNG is lossless, so the quality argument 100 is ignored.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Taps the row, checks that the picker opens and answers it with the file as the choice. */
    private static void pick(PersonalActivity screen, int row, File file) {
        slowTap(screen.findViewById(row));
        // The picker is started for a result, so it is taken from the started-for-result record
        // rather than the plain started list.
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity", picker.intent.getComponent().getClassName());
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(LocalMedia.generateLocalMedia(file.getAbsolutePath(), "image/png"));
        // Delivers RESULT_OK with the chosen list to the screen, as if the picker had returned.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(chosen));
    }

    /** The uploaded file the user's field points at, once the field has changed to an upload. */
    private static byte[] uploaded(Store store, JSONObject user, String field) {
        // String.valueOf turns a missing field into "null", so polling before any value exists
        // does not throw. The field counts as uploaded only once it starts with /files/.
        TestServer.idleUntil(() -> String.valueOf(user.getString(field)).startsWith("/files/"));
        // store.files is keyed by the part after the prefix; for example, "/files/a.png" looks up
        // "a.png".
        return store.files.get(user.getString(field).substring("/files/".length()));
    }

    @Test
    public void theProfileShowsAndItsAvatarCoverNicknameAndSignatureChange() throws IOException {
        Store store = AccountScreens.store();
        // user is the live store row, so later reads see what the requests wrote.
        JSONObject user = store.find("users", "mobile", "13800000001");
        TestServer.logIn("13800000001");
        PersonalActivity screen = open(PersonalActivity.class).get();
        View root = screen.getWindow().getDecorView();
        // Waits for the profile's first load to fill the form.
        TestServer.idleUntil(() -> "林间旅人".equals(text(root, R.id.edt_nick_name)));
        assertEquals("喜欢收藏森林系数字藏品", text(root, R.id.edt_profile));
        assertEquals("我的资料", text(root, R.id.center_title));

        File avatar = image("avatar.png");
        pick(screen, R.id.iv_header, avatar);
        assertArrayEquals(Files.readAllBytes(avatar.toPath()), uploaded(store, user, "avatar"));
        File cover = image("cover.png");
        pick(screen, R.id.ll_cover, cover);
        assertArrayEquals(Files.readAllBytes(cover.toPath()), uploaded(store, user, "theme"));

        slowTap(screen.findViewById(R.id.ll_nick_name));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog shows the current nickname after a fixed prefix.
        assertEquals("原昵称：林间旅人", text(dialog.getWindow().getDecorView(), R.id.tv_oldName));
        type(dialog.getWindow().getDecorView(), R.id.tv_nickName, "森林守望者");
        tap(dialog.findViewById(R.id.tv_confirm));
        // Waits for the screen to show the new name, then checks that the store row holds it too.
        TestServer.idleUntil(() -> "森林守望者".equals(text(root, R.id.edt_nick_name)));
        assertEquals("森林守望者", user.getString("nickname"));

        slowTap(screen.findViewById(R.id.ll_personalSignature));
        // The signature screen is built from the intent the row started, so it gets the same
        // extras.
        PersonalSignatureActivity signature = open(PersonalSignatureActivity.class, started()).get();
        type(signature.getWindow().getDecorView(), R.id.et_connet, "只收藏会发光的东西");
        slowTap(signature.findViewById(R.id.tv_save));
        // Saving finishes the signature screen once its request ends. By then both the store row
        // and AccountManger's cached user hold the new bio.
        TestServer.idleUntil(signature::isFinishing);
        assertEquals("只收藏会发光的东西", user.getString("bio"));
        assertEquals("只收藏会发光的东西", AccountManger.getInstance().getUserInfo().getBio());
        // The nickname dialog closed after its confirm.
        assertTrue(!dialog.isShowing());
    }
}
