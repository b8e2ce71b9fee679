/*
 * Tests the invite page, the inviters' ranking and the message list against the test server,
 * reading texts, the clipboard and toasts. Album is registered as the MediaStore provider so that
 * saving the QR picture writes into an in-memory buffer the test can inspect. Lists fill
 * asynchronously, so the tests wait on child counts or texts before asserting.
 */
package com.ixvera.magic.user;

import static com.ixvera.magic.user.AccountScreens.open;
import static com.ixvera.magic.user.AccountScreens.startedClass;
import static com.ixvera.magic.user.AccountScreens.tap;
import static com.ixvera.magic.user.AccountScreens.text;
import static com.ixvera.magic.user.AccountScreens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.mellato.magicforest.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.ByteArrayOutputStream;

/**
 * The invite page, the inviters' ranking and the user's messages.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteAndMessagesTest {

    @Test
    public void theInvitePageShowsTheCodeAndQrAndCopiesSharesAndSaves() {
        AccountScreens.store();
        TestServer.logIn("13800000001");
        ShareActivity screen = open(ShareActivity.class).get();
        View root = screen.getWindow().getDecorView();
        // The invite code arrives from the server; user 13800000001's code is "1".
        TestServer.idleUntil(() -> "1".equals(text(root, R.id.tv_inviteCode)));
        ImageView qr = screen.findViewById(R.id.iv_qrCode);
        // The QR code is drawn as a bitmap 150 pixels wide.
        assertEquals(150, ((BitmapDrawable) qr.getDrawable()).getBitmap().getWidth());

        tap(screen.findViewById(R.id.tv_inviteCode));
        assertEquals("1", ClipboardUtils.getText().toString());
        assertEquals("复制成功", toast());
        tap(screen.findViewById(R.id.tv_copy));
        // The copied link is built from the server's port and the invite code. TestServer.start()
        // is called again only to read that port, so it must return the server that is already
        // running.
        assertEquals("http://127.0.0.1:" + TestServer.start().port() + "/register?invite=1", ClipboardUtils.getText().toString());
        tap(screen.findViewById(R.id.tv_wx));
        assertEquals("分享失败", toast());
        // Album has to be registered before the save tap, because the save inserts into
        // MediaStore.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, Robolectric.setupContentProvider(Album.class));
        tap(screen.findViewById(R.id.tv_save));
        assertEquals("已保存，请前往系统相册查看", toast());
        // The save wrote at least one byte into Album's buffer.
        assertTrue(Album.saved.size() > 0);
    }

    /**
     * The system album (MediaStore) keeping the bytes of the one picture written to it; it stands
     * in for Robolectric's own fake, which refuses the "image/*" type blankj's save2Album sends.
     */
    public static class Album extends ContentProvider {
        /**
         * The buffer is static and shared by every Album instance, and nothing empties it, so the
         * check only asks that it is non-empty.
         */
        static final ByteArrayOutputStream saved = new ByteArrayOutputStream();

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Each insert returns the given URI with "1" appended and ties that URI to the buffer,
            // so a later openOutputStream on it writes there.
            Uri picture = Uri.withAppendedPath(uri, "1");
            shadowOf(getContext().getContentResolver()).registerOutputStream(picture, saved);
            return picture;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Updates report one affected row without storing anything.
            return 1;
        }

        @Override
        public boolean onCreate() {
            // Nothing needs setting up, so creation always succeeds.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Queries return no cursor.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            // No MIME type is reported for any URI.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Deletes remove nothing and report zero rows.
            return 0;
        }
    }

    @Test
    public void theRankingListsInvitersAndLeadsToTheInvitePage() {
        AccountScreens.store();
        TestServer.logIn("13800000002");
        RankingListActivity screen = open(RankingListActivity.class).get();
        View root = screen.getWindow().getDecorView();
        RecyclerView list = screen.findViewById(R.id.rv_content);
        // User 1 invited user 2; user 2 invited nobody and comes after the list as "-".
        TestServer.idleUntil(() -> list.getChildCount() == 2);
        assertEquals("林间旅人", text(root, R.id.tv_oneName));
        // The inviter is ranked 1 and shows one invitee; the user who invited nobody shows "-" as
        // the rank.
        assertEquals("1", text(list.getChildAt(0), R.id.tv_ranking));
        assertEquals("1人", text(list.getChildAt(0), R.id.tv_invitation));
        assertEquals("小鹿", text(list.getChildAt(1), R.id.tv_name));
        assertEquals("-", text(list.getChildAt(1), R.id.tv_ranking));

        // The invite row leads to ShareActivity.
        tap(screen.findViewById(R.id.tv_in));
        assertEquals(ShareActivity.class.getName(), startedClass());
    }

    @Test
    public void messagesListNewestFirst() {
        AccountScreens.store();
        TestServer.logIn("13800000001");
        MessageActivity screen = open(MessageActivity.class).get();
        RecyclerView list = screen.findViewById(R.id.rv_content);
        // Two messages arrive, and the newer one, the reward message, comes first.
        TestServer.idleUntil(() -> list.getChildCount() == 2);
        assertEquals("推荐奖励", text(list.getChildAt(0), R.id.tv_title));
        assertEquals("购买成功", text(list.getChildAt(1), R.id.tv_title));
        assertEquals("消息", text(screen.getWindow().getDecorView(), R.id.center_title));
    }
}
