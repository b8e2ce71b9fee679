/*
 * Robolectric tests of the home page's owned-goods lists and the item details screen, plus static
 * helpers that the other screen tests import: text, click, until, row, toast and details. The
 * helpers drive Robolectric's paused main looper by hand. click idles before and after a tap; row
 * and until move the clock in 20 ms steps so that RecyclerView layout frames run; toast idles
 * before it reads the latest toast. The tests read the TestServer Store to check server state and
 * build detail intents from its goodsroam rows.
 */
package com.ixvera.magic.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixvera.base.ui.BaseFragmentAdapter;
import com.ixvera.magic.user.bean.CollectionBean;
import com.ixvera.magic.user.fragment.MyCollectionListFragment;
import com.mellato.magicforest.testing.TestServer;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class MyCollectionTest {

    /** The list page of the pager's current category. */
    private static RecyclerView page(HomePageActivity screen) {
        // The fragment is taken at the pager's current item, so after a tab click the list
        // returned follows that selection.
        ViewPager pager = screen.findViewById(R.id.vp_content);
        Fragment current = ((BaseFragmentAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        return current.getView().findViewById(R.id.rv_content);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Searches the window's decor view, so views both in the activity's layout and around it are
     * found.
     */
    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /**
     * Taps a view as a user does: between two taps the main looper runs (ButterKnife's click
     * debounce is lifted by a main-looper message), and so does the tap's own work.
     */
    static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Like TestServer.idleUntil, with the clock moving on so that layout passes (frames) run. */
    static void until(BooleanSupplier done) {
        TestServer.idleUntil(() -> {
            // Each poll moves the main looper 20 ms before it evaluates the condition. A condition
            // that needs a frame, such as a re-laid-out row's text, can then become true; a plain
            // idle would not move the clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return done.getAsBoolean();
        });
    }

    /** The row of a list at this position, once laid out (a frame may still be due). */
    static View row(RecyclerView list, int position) {
        // Allows up to 50 steps of 20 ms (one simulated second) for the holder to be bound. If
        // none appears, the next line fails with a NullPointerException rather than an assertion.
        for (int i = 0; i < 50 && list.findViewHolderForAdapterPosition(position) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of the latest toast (plain or with the utilcode library's view), after idling. */
    static String toast() {
        // Idling first lets a toast posted by a finished request show before it is read. The
        // method returns null when no toast has shown yet.
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        // A toast built with a custom view carries its text in android.R.id.message. When there is
        // no such TextView, ShadowToast's recorded text is used instead.
        TextView message = view == null ? null : view.findViewById(android.R.id.message);
        return message != null ? message.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** The details screen of one of the server's items, started as the home page's list starts it. */
    static CollectionDetailsActivity details(int roamId) {
        // The goodsroam row is passed through JSON into CollectionBean, so the "data" extra has
        // the same type that the home list's intent carries; the test below reads it back as
        // CollectionBean.
        JSONObject item = TestServer.start().store.find("goodsroam", "id", roamId);
        Intent intent = new Intent().putExtra("data", JSON.parseObject(item.toJSONString(), CollectionBean.class));
        return Robolectric.buildActivity(CollectionDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void theHomePageListsOwnedGoodsByCategoryAndAnItemShowsItsDetailsAndCertificate() {
        TestServer.logIn("13800000001");
        HomePageActivity screen = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        assertEquals("林间旅人", text(screen, R.id.tv_nickName));
        RecyclerView tabs = screen.findViewById(R.id.tv_type);
        // The header count "4" and the first category's three rows must both be in place before
        // the tabs are checked.
        TestServer.idleUntil(() -> "4".equals(text(screen, R.id.tv_num))
                && page(screen).getAdapter().getItemCount() == 3);
        assertEquals(3, tabs.getAdapter().getItemCount());

        // The blind box tab lists the unopened box only.
        click(row(tabs, 1));
        TestServer.idleUntil(() -> page(screen).getAdapter().getItemCount() == 1);
        assertEquals("MF-B001#0004", text(row(page(screen), 0), R.id.tv_number));

        click(row(tabs, 0));
        // Tapping a row only records the started activity. Building the details screen from that
        // intent checks that the bean with id 1 is the one displayed.
        click(row(page(screen), 0));
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(CollectionDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(1, ((CollectionBean) details.getSerializableExtra("data")).getId());

        CollectionDetailsActivity item = Robolectric.buildActivity(CollectionDetailsActivity.class, details).setup().get();
        assertEquals("森林之心", text(item, R.id.tv_name));
        assertEquals("MF-0001#0001", text(item, R.id.tv_number));
        assertEquals("林间旅人", text(item, R.id.tv_collector));
        assertTrue(text(item, R.id.tv_xuzhi).contains("守护魔法森林的古老宝石"));
        // dtv_zs opens the certificate dialog. Its id and account fields repeat the item's number
        // and the account's address.
        click(item.findViewById(R.id.dtv_zs));
        Dialog certificate = ShadowDialog.getLatestDialog();
        assertTrue(certificate.isShowing());
        assertEquals("MF-0001#0001", ((TextView) certificate.findViewById(R.id.tv_id)).getText().toString());
        assertEquals("0x7a3f9c21d4e8b6051f2a", ((TextView) certificate.findViewById(R.id.tv_account)).getText().toString());
    }

    @Test
    public void aRecreatedPageKeepsItsCategoryAndAFailedLoadMoreIsAskedForAgain() {
        TestServer.logIn("13800000001");
        // Settling before recreate lets the first load finish. recreate then rebuilds the activity
        // and restores its fragments from saved state.
        ActivityController<HomePageActivity> home = Robolectric.buildActivity(HomePageActivity.class).setup();
        TestServer.settle();
        HomePageActivity screen = home.recreate().get();
        TestServer.settle();
        // ViewPager's FragmentPagerAdapter tags fragments "android:switcher:<pager
        // id>:<position>". This lookup finds the restored page 0 through the fragment manager
        // instead of the adapter.
        MyCollectionListFragment first = (MyCollectionListFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_content + ":0");
        RecyclerView list = first.getView().findViewById(R.id.rv_content);
        // The first category holds 3 of the user's 4 items.
        assertEquals(3, list.getAdapter().getItemCount());

        Store store = TestServer.start().store;
        // Ten clones of row 1 put 13 rows in the first category, more than one page. onRefresh
        // reloads from the start. The load-more that follows a lost connection must then bring the
        // remaining rows, so the total reaches 3 + 10 = 13.
        for (int i = 0; i < 10; i++) {
            store.add("goodsroam", (JSONObject) store.find("goodsroam", "id", 1).clone());
        }
        RefreshLayout pull = first.getView().findViewById(R.id.srl_refresh);
        first.onRefresh(pull);
        TestServer.settle();
        TestServer.loadAgainAfterALostConnection("/user/goods/userGoodsroamList", () -> first.onLoadMore(pull));
        assertEquals(13, list.getAdapter().getItemCount());
    }
}
