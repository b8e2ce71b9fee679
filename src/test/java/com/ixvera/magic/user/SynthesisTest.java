/*
 * Robolectric tests of the synthesis screen, where a plan's inputs are taken from the user on the
 * server and one of its results is given in return. screen() logs in and waits until the first
 * plan's counts show. tap sleeps 600 ms of real time to get past the screen's double-tap guard,
 * then clicks. The tests check the Store after a start and the animation-then-image sequence. They
 * also cover a missing input refused on the screen, an input given away after loading and refused
 * by the server, and a plan popup that stays usable when a reload finds no plans.
 */
package com.ixvera.magic.user;

import static com.ixvera.magic.user.MyCollectionTest.click;
import static com.ixvera.magic.user.MyCollectionTest.row;
import static com.ixvera.magic.user.MyCollectionTest.text;
import static com.ixvera.magic.user.MyCollectionTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.mellato.magicforest.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class SynthesisTest {

    /** The synthesis screen once the plans have arrived (the first one shown: 2 x 森林之心, 1 x 萤火之森). */
    private static SynthesisActivity screen() {
        TestServer.logIn("13800000001");
        SynthesisActivity screen = Robolectric.buildActivity(SynthesisActivity.class).setup().get();
        // "X2" in the left count appears only once the first plan, which needs two of one good,
        // has loaded.
        TestServer.idleUntil(() -> "X2".equals(text(screen, R.id.tv_count_leftTop)));
        return screen;
    }

    /** Taps a view that guards against double taps, after that guard's interval. */
    private static void tap(View view) throws InterruptedException {
        Thread.sleep(600);
        click(view);
    }

    @Test
    public void synthesisConsumesThePlansInputsAndGivesOneOfItsResults() throws Exception {
        Store store = TestServer.start().store;
        SynthesisActivity screen = screen();
        assertEquals("X1", text(screen, R.id.tv_count_rightTop));
        assertEquals(View.GONE, screen.findViewById(R.id.rl_left).getVisibility());
        RecyclerView results = screen.findViewById(R.id.rv_content);
        assertEquals(2, results.getAdapter().getItemCount());
        assertEquals("暴率：70%", text(row(results, 0), R.id.tv_rate_synthesis));

        tap(screen.findViewById(R.id.tv_start));
        // One result row with paytype 6 appears for user 1, with goods 3 or 5. Its inputs, rows 1,
        // 2 and 3 (two of one good and one of the other), are deleted from the store.
        TestServer.idleUntil(() -> store.where("goodsroam", "paytype", 6).size() == 1);
        JSONObject result = store.where("goodsroam", "paytype", 6).get(0);
        assertEquals(1, result.getIntValue("buyuserid"));
        assertTrue(Arrays.asList(3, 5).contains(result.getIntValue("goodsid")));
        for (int used : new int[]{1, 2, 3}) {
            assertNull(store.find("goodsroam", "id", used));
        }
        TestServer.idleUntil(() -> screen.findViewById(R.id.svgaiv).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.riv_img.getVisibility());
        // 3.3 s of looper time lets the animation end and the result image show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3300));
        assertEquals(View.VISIBLE, screen.riv_img.getVisibility());

        // Closing the result reloads the plans: the inputs are gone now.
        tap(screen.tv_save);
        // After the reload the left count reads "0/2": none of the two needed inputs remain.
        TestServer.idleUntil(() -> "0/2".equals(text(screen, R.id.tv_count_leftTop)));
        assertEquals(View.GONE, screen.riv_img.getVisibility());
    }

    @Test
    public void aPlanWithAMissingInputIsRefusedOnTheScreenAndByTheServer() throws Exception {
        Store store = TestServer.start().store;
        SynthesisActivity screen = screen();
        tap(screen.findViewById(R.id.tv_select));
        PopupWindow plans = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(plans.isShowing());
        // Idling binds the popup's plan list before its rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = plans.getContentView().findViewById(R.id.rv_plan);
        assertEquals("星河方案", text(row(list, 1), R.id.tv_planName_item_plan));
        click(row(list, 1));
        // The second plan needs one good the user doesn't own, so "0/1" shows and the start is
        // refused on the screen with a toast.
        assertEquals("0/1", text(screen, R.id.tv_count_leftTop));
        tap(screen.findViewById(R.id.tv_start));
        assertEquals("合成所需藏品月光精灵缺少1个", toast());

        // The screen still counts the 萤火之森 given away meanwhile; the server refuses.
        tap(screen.findViewById(R.id.tv_select));
        shadowOf(Looper.getMainLooper()).idle();
        click(row(list, 0));
        assertEquals("X1", text(screen, R.id.tv_count_rightTop));
        // Row 3 is given to user 2 only in the store. The screen is not reloaded and still counts
        // one, so the start goes to the server, which refuses.
        store.find("goodsroam", "id", 3).put("buyuserid", 2);
        tap(screen.findViewById(R.id.tv_start));
        TestServer.idleUntil(() -> "合成所需藏品萤火之森缺少1个".equals(toast()));
        assertNotNull(store.find("goodsroam", "id", 1));
        assertEquals(0, store.where("goodsroam", "paytype", 6).size());
        List<JSONObject> kept = store.where("goodsroam", "buyuserid", 1);
        // Nothing was consumed. The user keeps three rows: the four from the seed data minus row
        // 3, now held by user 2.
        assertEquals(3, kept.size());
    }

    @Test
    public void aReloadThatFindsNoPlansLeavesTheListedPlansChoosable() throws Exception {
        SynthesisActivity screen = screen();
        tap(screen.findViewById(R.id.tv_start));
        TestServer.idleUntil(() -> screen.findViewById(R.id.svgaiv).getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3300));
        // The reload on closing the result finds no plans on the server.
        TestServer.start().store.list("composes").clear();
        tap(screen.tv_save);
        TestServer.settle();
        tap(screen.findViewById(R.id.tv_select));
        PopupWindow plans = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        shadowOf(Looper.getMainLooper()).idle();
        // The popup still lists the plans loaded earlier. Choosing row 1 sets the screen's counts
        // to "0/1", just as before the reload.
        click(row(plans.getContentView().findViewById(R.id.rv_plan), 1));
        assertEquals("0/1", text(screen, R.id.tv_count_leftTop));
    }
}
