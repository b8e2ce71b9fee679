/*
 * Robolectric tests of the "my" tab. myTab logs in through TestServer, builds MainActivity, taps
 * the tab and returns the MyFragment's view; each test then reads and taps through it with the
 * AccountScreens helpers. The tests cover the displayed account, a refresh that picks up a
 * nickname changed on the server, each entry row starting its screen, and a refresh whose request
 * is dropped still ending in RefreshState.None.
 */
package com.ixvera.magic.user;

import static com.ixvera.magic.user.AccountScreens.startedClass;
import static com.ixvera.magic.user.AccountScreens.tap;
import static com.ixvera.magic.user.AccountScreens.text;
import static com.ixvera.magic.user.AccountScreens.toast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ClipboardUtils;
import com.ixvera.magic.user.fragment.MyFragment;
import com.mellato.magicforest.MainActivity;
import com.mellato.magicforest.testing.TestServer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import stubserver.Store;

/**
 * The "my" tab, MainActivity's last tab, for a logged-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    /** Logs the user in, starts the app and opens the "my" tab; returns the tab's view. */
    static View myTab(String phone) {
        TestServer.logIn(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.tv_tab_my));
        // The fragment is found by type among the attached ones. If no MyFragment is attached
        // after the tap, the helper fails with an AssertionError instead of returning null.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("the my tab did not open");
    }

    @Test
    public void theTabShowsTheAccountRefreshesOnPullAndCopiesTheBlockAddress() {
        Store store = AccountScreens.store();
        View tab = myTab("13800000001");
        assertEquals("林间旅人", text(tab, R.id.tv_name));
        // Of the 11-digit number, the first three and last four digits stay visible: 13800000001
        // shows as 138****0001.
        assertEquals("138****0001", text(tab, R.id.tv_phone));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.ll_add).getVisibility());
        assertEquals("0x7a3f9c21d4e8b6051f2a", text(tab, R.id.tv_add));

        // the tab's own first load lands before the name changes on the server
        TestServer.settle();
        // The name is changed only in the store's users row, so just a fresh request can bring it
        // into the view.
        store.find("users", "mobile", "13800000001").put("nickname", "林间旅人二号");
        // what a pull hands to the tab's refresh listener (the pull's animation is timing-bound here)
        SmartRefreshLayout pull = tab.findViewById(R.id.srl_refresh);
        ((MyFragment) FragmentManager.findFragment(pull)).onRefresh(pull);
        // Waits until the refreshed name reaches the view.
        TestServer.idleUntil(() -> "林间旅人二号".equals(text(tab, R.id.tv_name)));

        // The address tap is checked twice: by the clipboard's text and by the toast it shows.
        tap(tab.findViewById(R.id.tv_add));
        assertEquals("0x7a3f9c21d4e8b6051f2a", ClipboardUtils.getText().toString());
        assertEquals("复制成功", toast());
    }

    @Test
    public void eachEntryOpensTheScreenItsClickNames() {
        AccountScreens.store();
        View tab = myTab("13800000001");
        // The LinkedHashMap keeps insertion order, so the taps run in a fixed order. The avatar
        // and the name both lead to PersonalActivity.
        Map<Integer, String> entries = new LinkedHashMap<>();
        entries.put(R.id.civ_avatar, "com.ixvera.magic.user.PersonalActivity");
        entries.put(R.id.tv_name, "com.ixvera.magic.user.PersonalActivity");
        entries.put(R.id.tv_homePage, "com.ixvera.magic.user.HomePageActivity");
        entries.put(R.id.tv_myOrder, "com.ixvera.magic.order.OrderActivity");
        entries.put(R.id.tv_collectionOrder, "com.ixvera.magic.order.CollectionOrderActivity");
        entries.put(R.id.tv_message, "com.ixvera.magic.user.ExchangeActivity");
        entries.put(R.id.tv_setting, "com.ixvera.magic.user.LogOutActivity");
        entries.put(R.id.tv_recommend, "com.ixvera.magic.user.ShareActivity");
        entries.put(R.id.tv_collectionSynthesis, "com.ixvera.magic.user.SynthesisActivity");
        entries.put(R.id.tv_accountSecurity, "com.ixvera.magic.user.ZHYAQActivity");
        entries.put(R.id.tv_customerService, "com.ixvera.magic.user.MyServiceActivity");
        entries.put(R.id.tv_about, "com.ixvera.magic.user.AboutActivity");
        entries.put(R.id.tv_myBlindBox, "com.ixvera.magic.user.MyBlindBoxActivity");
        entries.put(R.id.tv_ranking, "com.ixvera.magic.user.RankingListActivity");
        for (Map.Entry<Integer, String> entry : entries.entrySet()) {
            tap(tab.findViewById(entry.getKey()));
            // The failure message is the view's resource entry name, so a failing assertion names
            // the row that was tapped.
            assertEquals(tab.getResources().getResourceEntryName(entry.getKey()), entry.getValue(), startedClass());
        }
    }

    @Test
    public void aPullWhoseRequestFailsEndsTheRefresh() {
        AccountScreens.store();
        SmartRefreshLayout pull = myTab("13800000001").findViewById(R.id.srl_refresh);
        TestServer.settle();
        // The first load has settled by now. Listing /user/userDetail among the server's dropped
        // paths leaves only the pull's request to fail.
        TestServer.start().dropped.add("/user/userDetail");
        // the pull's animation, then its listener's request, which fails
        pull.autoRefresh();
        // Two seconds of looper time let the header animate into refreshing and fire the listener.
        // settle lets the failed request end, and two more seconds let the header settle back to
        // None.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestServer.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(RefreshState.None, pull.getState());
    }
}
