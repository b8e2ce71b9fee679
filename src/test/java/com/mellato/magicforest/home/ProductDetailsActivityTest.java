/*
 * Robolectric tests of the goods detail screen, opened the way the lists open it with the goods id
 * in the "id" intent extra. Each test steers what the screen shows by editing the test server's
 * seeded store, logging seeded users in, and then reading the screen's view fields directly. open
 * waits until the reply has been handled, either by showing the bottom bar or by a new toast. Taps
 * on the buy button go through slowTap so the double-tap guard does not drop them, and started()
 * pops intents off the application's queue of started activities.
 */
package com.mellato.magicforest.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.magic.order.ConfirmOrderActivity;
import com.mellato.magicforest.R;
import com.mellato.magicforest.dialog.ImageWindow;
import com.mellato.magicforest.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The goods detail screen as the lists open it (extra "id"), and buying from it. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailsActivityTest {

    /** Opens the detail of goods id and waits until the server's reply has been handled. */
    private static ProductDetailsActivity open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity.class).putExtra("id", id);
        // Counting toasts before the build means a toast left over from an earlier open in the
        // same test cannot end this wait early.
        int toasts = ShadowToast.shownToastCount();
        ProductDetailsActivity screen = Robolectric.buildActivity(ProductDetailsActivity.class, intent).setup().get();
        // A reply that fails leaves rlBottom hidden, so the new toast is the only sign that
        // handling is done.
        TestServer.idleUntil(() -> screen.rlBottom.getVisibility() == View.VISIBLE || ShadowToast.shownToastCount() > toasts);
        return screen;
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /** Text of the latest toast, plain or with its own view (blankj's). */
    private static String toast() {
        String text = ShadowToast.getTextOfLatestToast();
        // When ShadowToast has no text for the toast, the text is read from the toast view's
        // android.R.id.message instead.
        return text != null && !text.isEmpty() ? text
                : text((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message));
    }

    /** A tap at least 500 ms after the last one (ClickUtil drops quicker ones). */
    private static void slowTap(View view) throws InterruptedException {
        // The real clock and the main looper's clock both move 510 ms, which is past the 500 ms
        // window.
        Thread.sleep(510);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(510));
        view.performClick();
    }

    private static Intent started() {
        // getNextStartedActivity removes the intent it returns, so a later call returns the next
        // intent or null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void theGoodsShowsWithItsStatusAndItsDetailImageOpensFullSize() {
        ProductDetailsActivity screen = open("1");
        assertEquals("森林之心 1000份 青木 魔法森林工作室 39.90 立即购买", String.join(" ", text(screen.tvName),
                text(screen.tvNum), text(screen.tvAuthor), text(screen.tvIssuer), text(screen.tvPrice), text(screen.tvBuy)));
        assertEquals("森林之心，守护魔法森林的古老宝石。", text(screen.tvXuzhi).trim());
        assertEquals(View.VISIBLE, screen.srlClassicsArrow.getVisibility());
        assertEquals(View.VISIBLE, screen.ivImg.getVisibility());
        assertEquals(View.GONE, screen.mVideoView.getVisibility());

        screen.ivDetImg.performClick();
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(window instanceof ImageWindow && window.isShowing());
        window.getContentView().findViewById(R.id.iv_window_img).performClick();
        assertFalse(window.isShowing());

        assertEquals("预售中", text(open("2").tvBuy));
        assertEquals("已售罄", text(open("3").tvBuy));
        // The store is changed before open, so the reply for goods 4 carries a video URL and the
        // screen shows the video view instead of the image.
        TestServer.start().store.find("goods", "id", "4").put("video_url", "http://127.0.0.1:9/forest.mp4");
        ProductDetailsActivity video = open("4");
        assertEquals(View.VISIBLE, video.mVideoView.getVisibility());
        assertEquals(View.GONE, video.ivImg.getVisibility());

        // Id 99 is not in the seed, so open returns on the toast and the screen's other views stay
        // hidden.
        ProductDetailsActivity missing = open("99");
        assertEquals("商品不存在", toast());
        assertEquals(View.GONE, missing.srlClassicsArrow.getVisibility());
        screen.ivBack.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void buyingNeedsRealNameThenOrdersAndGoesOnToConfirmTheOrder() throws Exception {
        ProductDetailsActivity screen = open("1");
        slowTap(screen.tvBuy);
        assertEquals("请先实名认证", toast());
        TestServer.logIn("13800000002");
        slowTap(screen.tvBuy);
        // The tap made while logged in adds one toast to the first one, giving 2, and starts no
        // screen.
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(started());

        TestServer.logIn("13800000001");
        slowTap(open("2").tvBuy);
        // Idling a further second gives a buy request for the presale goods time to land before
        // the test checks that no order or screen came of it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(started());
        assertEquals(0, TestServer.start().store.list("orders").stream()
                .filter(o -> ((JSONObject) o).getIntValue("goodsid") == 2).count());

        slowTap(screen.tvBuy);
        // peekNextStartedActivity leaves the intent queued, so started() on the next line still
        // gets it.
        TestServer.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent confirm = started();
        assertEquals(ConfirmOrderActivity.class.getName(), confirm.getComponent().getClassName());
        // The orderId extra names the order row the server stored, which ties the confirm screen
        // to goods 1 and user 1.
        JSONObject order = TestServer.start().store.find("orders", "id", confirm.getStringExtra("orderId"));
        assertEquals(1, order.getIntValue("goodsid"));
        assertEquals(1, order.getIntValue("buyuserid"));
        assertEquals("森林之心 魔法森林工作室 39.90 http://127.0.0.1:" + TestServer.start().port() + "/static/goods1.png", String.join(" ", confirm.getStringExtra("goodsName"),
                confirm.getStringExtra("goodsPublisher"), confirm.getStringExtra("goodsPrice"), confirm.getStringExtra("goodsImage")));

        // the server refuses what sold out after the screen showed it
        ProductDetailsActivity late = open("4");
        // The change is made after the screen has shown goods 4, so only the buy request sees it.
        TestServer.start().store.find("goods", "id", "4").put("salesize", 3);
        slowTap(late.tvBuy);
        TestServer.idleUntil(() -> "商品已售罄".equals(toast()));
        assertNull(started());
    }
}
