/*
 * Robolectric tests of the blind-box screen, reached through an ARouter route or started directly,
 * against the TestServer stub and its Store. The page, list and adapter helpers reach the fragment
 * behind one ViewPager position and its rv_order list, so each assertion reads the live view of
 * one tab. The first test opens a box and follows it through the server-side change, the
 * animation, the prize view, a refused second opening and the box's move between tabs. The second
 * test checks that a load-more lost to a dropped connection is asked for again.
 */
package com.ixvera.magic.user;

import static com.ixvera.magic.user.MyCollectionTest.click;
import static com.ixvera.magic.user.MyCollectionTest.row;
import static com.ixvera.magic.user.MyCollectionTest.text;
import static com.ixvera.magic.user.MyCollectionTest.toast;
import static com.ixvera.magic.user.MyCollectionTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.ixvera.base.ui.BaseFragmentAdapter;
import com.ixvera.magic.user.adapter.MyBlindBoxListAdapter;
import com.ixvera.magic.user.fragment.MyBlindBoxListFragment;
import com.mellato.magicforest.testing.TestServer;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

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
public class MyBlindBoxTest {

    /**
     * Goes through the BaseFragmentAdapter's fragment at that position. getView is null until that
     * fragment's view exists, which is why the tab check below waits on page(screen, 2) != null.
     */
    private static View page(MyBlindBoxActivity screen, int position) {
        ViewPager pager = screen.findViewById(R.id.listen_viewpager);
        return ((BaseFragmentAdapter) pager.getAdapter()).getItem(position).getView();
    }

    private static RecyclerView list(MyBlindBoxActivity screen, int position) {
        return page(screen, position).findViewById(R.id.rv_order);
    }

    private static MyBlindBoxListAdapter adapter(MyBlindBoxActivity screen, int position) {
        return (MyBlindBoxListAdapter) list(screen, position).getAdapter();
    }

    @Test
    public void openingABoxPlaysTheAnimationShowsThePrizeAndTheBoxMovesToTheOpenedTab() throws Exception {
        // The Store is the server's live data; the test reads it later to see what the requests
        // changed.
        Store store = TestServer.start().store;
        TestServer.logIn("13800000001");
        // Under Robolectric the route's startActivity is only recorded. The test fetches the
        // recorded Intent and builds the activity from it, which checks that the path resolves to
        // this screen.
        ARouter.getInstance().build("/user/MyBlindBoxActivity").navigation(RuntimeEnvironment.getApplication());
        Intent route = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MyBlindBoxActivity screen = Robolectric.buildActivity(MyBlindBoxActivity.class, route).setup().get();
        // Waits for the first tab's first load, which holds the user's one box.
        TestServer.idleUntil(() -> list(screen, 0).getAdapter().getItemCount() == 1);
        View box = row(list(screen, 0), 0);
        assertEquals("精灵盲盒", text(box, R.id.tv_title));
        assertEquals("未开启", text(box, R.id.tv_type));

        click(box.findViewById(R.id.tv_open));
        // Waiting on checkOpen of goodsroam row 4, the box tapped, confirms that the open request
        // landed before the view checks start.
        TestServer.idleUntil(() -> store.find("goodsroam", "id", 4).getIntValue("checkOpen") == 1);
        View page = page(screen, 0);
        TestServer.idleUntil(() -> page.findViewById(R.id.svgaiv).getVisibility() == View.VISIBLE);
        // While the animation view shows, the prize image stays hidden; four seconds of
        // main-looper time then let the image appear.
        assertEquals(View.GONE, page.findViewById(R.id.riv_img).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.VISIBLE, page.findViewById(R.id.riv_img).getVisibility());
        // The prize is one of the box's goods, now the user's.
        List<JSONObject> prizes = store.where("goodsroam", "paytype", 7);
        // Exactly one prize row is added per opening. It belongs to user id 1, the logged-in
        // account. Because the pick varies, only its membership among the box's goods 1, 2 and 4
        // is asserted.
        assertEquals(1, prizes.size());
        assertEquals(1, prizes.get(0).getIntValue("buyuserid"));
        assertTrue(Arrays.asList(1, 2, 4).contains(prizes.get(0).getIntValue("goodsid")));

        // Tapping the same box again before the list reloads: the server refuses a second opening.
        Thread.sleep(600);
        // The 600 ms real-time pause before this tap gets past the open button's double-tap guard.
        // The row still shows the old state, so the request reaches the server, which answers with
        // a toast and adds no second prize.
        click(box.findViewById(R.id.tv_open));
        TestServer.idleUntil(() -> "盲盒已开启".equals(toast()));
        assertEquals(1, store.where("goodsroam", "paytype", 7).size());

        // Closing the prize view reloads the list. The first row then reads as opened and its open
        // button is no longer visible.
        click(page.findViewById(R.id.tv_save));
        until(() -> "已开启".equals(text(row(list(screen, 0), 0), R.id.tv_type)));
        assertEquals(View.GONE, page.findViewById(R.id.riv_img).getVisibility());
        assertTrue(row(list(screen, 0), 0).findViewById(R.id.tv_open).getVisibility() != View.VISIBLE);

        // Rows of the tab strip select pager positions. Pages 1 and 2 may have no view until they
        // are selected, hence the null check before the empty-view check.
        RecyclerView tabs = screen.findViewById(R.id.rv_type);
        click(row(tabs, 2));
        // Nothing is left unopened: the page shows its empty view.
        until(() -> page(screen, 2) != null && adapter(screen, 2).hasEmptyView());
        assertEquals(0, adapter(screen, 2).getData().size());
        click(row(tabs, 1));
        // The opened box now shows up in tab 1's list.
        until(() -> adapter(screen, 1).getData().size() == 1);
        assertEquals("精灵盲盒", text(row(list(screen, 1), 0), R.id.tv_title));
    }

    @Test
    public void aFailedLoadMoreIsAskedForAgain() {
        Store store = TestServer.start().store;
        // Ten clones of box row 4 make 11 boxes, while the first load shows 10. A second page with
        // exactly one row is therefore left for load-more.
        for (int i = 0; i < 10; i++) {
            store.add("goodsroam", (JSONObject) store.find("goodsroam", "id", 4).clone());
        }
        TestServer.logIn("13800000001");
        MyBlindBoxActivity screen = Robolectric.buildActivity(MyBlindBoxActivity.class).setup().get();
        TestServer.settle();
        assertEquals(10, adapter(screen, 0).getData().size());
        ViewPager pager = screen.findViewById(R.id.listen_viewpager);
        MyBlindBoxListFragment all = (MyBlindBoxListFragment) ((BaseFragmentAdapter) pager.getAdapter()).getItem(0);
        RefreshLayout pull = page(screen, 0).findViewById(R.id.srl_refresh);
        // The load-more runs while this path's request is lost once. The count of 11 (10 + 1) can
        // only be reached if the fragment asks for that page again.
        TestServer.loadAgainAfterALostConnection("/user/goods/goodsroamList", () -> all.onLoadMore(pull));
        assertEquals(11, adapter(screen, 0).getData().size());
    }
}
