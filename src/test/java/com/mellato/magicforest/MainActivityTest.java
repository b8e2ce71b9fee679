/*
 * Launches MainActivity through setup and drives its bottom tabs, waiting with
 * TestServer.idleUntil for replies to show on screen. visibleTexts walks a view tree and collects
 * the texts actually on screen. It is public and static, so HomeFragmentTest imports it too. shown
 * flushes pending fragment transactions and returns the first fragment that is not hidden. The tab
 * tests treat that fragment as the current tab.
 */
package com.mellato.magicforest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.magic.login.LoginActivity;
import com.ixvera.magic.user.fragment.MyFragment;
import com.ixvera.ui.base.app.BaseApplication;
import com.mellato.magicforest.blind_box.BlindBoxFragment;
import com.mellato.magicforest.home.ProductDetailsActivity;
import com.mellato.magicforest.testing.TestServer;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's start: the Application (BaseApplication itself for {@link #start()}, TestApp for the
 * others) against the replacement server and MainActivity with its bottom bar, on a phone-sized
 * screen. {@link #start()} prints what the first screen shows; README names it as the command
 * that starts the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class MainActivityTest {

    /** Texts of the TextViews under root that are shown on the screen, in layout order. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        // A view that is not shown, or has no on-screen rectangle, is skipped along with all its
        // children. Hidden tabs and views laid out off screen therefore add nothing.
        if (!root.isShown() || !root.getGlobalVisibleRect(new Rect())) {
            return texts;
        }
        // A TextView with empty text adds no entry, so blank labels never appear as "".
        if (root instanceof TextView && ((TextView) root).getText().length() > 0) {
            texts.add(((TextView) root).getText().toString());
        }
        // A parent's own text is added before its children's texts, walking children in index
        // order; this gives the layout order the assertions compare against.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                texts.addAll(visibleTexts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return texts;
    }

    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The fragment shown in the content area. */
    private static Fragment shown(MainActivity main) {
        // A tab click commits its fragment change asynchronously, so pending transactions are run
        // first or the old tab would still be found.
        main.getSupportFragmentManager().executePendingTransactions();
        // Tabs that are not current are expected to be hidden rather than removed, so the first
        // visible fragment is the current tab.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                return f;
            }
        }
        throw new AssertionError("no tab shown");
    }

    @Test
    @Config(application = BaseApplication.class)
    public void start() {
        TestServer.reset();
        MainActivity main = launch();
        View screen = main.getWindow().getDecorView();
        // Waits for both a goods name and both banner images, since they come from separate
        // requests.
        TestServer.idleUntil(() -> visibleTexts(screen).contains("森林之心")
                && ((Banner) main.findViewById(R.id.banner)).getRealCount() == 2);
        List<String> texts = visibleTexts(screen);
        System.out.println("First screen of " + main.getClass().getName() + " (server "
                + System.getProperty("magic.url.host") + "), banner of "
                + ((Banner) main.findViewById(R.id.banner)).getRealCount() + " images, texts:");
        for (String text : texts) {
            System.out.println("  " + text);
        }
        // containsAll checks only presence, so extra texts or a different order do not fail this.
        assertTrue(texts.containsAll(List.of("实名认证提醒", "数字藏品", "发售日期", "藏品优选", "森林之心",
                "首页", "盲盒", "拍卖", "图文", "我的")));
        assertTrue(main.findViewById(R.id.tv_tab_home).isSelected());
    }

    @Test
    public void theMyTabAsksALoggedOutUserToLogInAndOpensOnceLoggedIn() {
        MainActivity main = launch();
        main.findViewById(R.id.tv_tab_my).performClick();
        // Clicking My while logged out opens a login prompt and leaves the home tab selected.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertTrue(main.findViewById(R.id.tv_tab_home).isSelected());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets the positive button's action run; the LoginActivity start it makes is
        // recorded on the application, not on MainActivity.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // After logging in, the same click switches to MyFragment instead of prompting.
        TestServer.logIn("13800000001");
        main.findViewById(R.id.tv_tab_my).performClick();
        assertTrue(shown(main) instanceof MyFragment);
        assertTrue(main.findViewById(R.id.tv_tab_my).isSelected());
    }

    @Test
    public void theBlindBoxTabListsBlindBoxesAndAnItemOpensItsDetail() {
        MainActivity main = launch();
        main.findViewById(R.id.tv_tab_blind_box).performClick();
        View tab = shown(main).getView();
        RecyclerView list = tab.findViewById(R.id.rv_content);
        TestServer.idleUntil(() -> visibleTexts(list).contains("精灵盲盒")
                && ((Banner) tab.findViewById(R.id.banner)).getRealCount() == 1);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(main.findViewById(R.id.tv_tab_blind_box).isSelected());
        assertTrue(!main.findViewById(R.id.tv_tab_home).isSelected());

        list.getChildAt(0).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), started.getComponent().getClassName());
        // The item's id reaches the detail screen as a String extra, "6" for the first blind box.
        assertEquals("6", started.getStringExtra("id"));
    }

    @Test
    public void aFailedLoadMoreOfBlindBoxesIsAskedForAgainByTheNextOne() {
        // With the two blind boxes already stored, this makes twelve. The first page shows ten, so
        // the last two can only come from the next page.
        for (int i = 0; i < 10; i++) {
            TestServer.start().store.add("goods", new JSONObject().fluentPut("type", "blind").fluentPut("tag", "n")
                    .fluentPut("goodname", "盲盒" + i).fluentPut("status", 3));
        }
        MainActivity main = launch();
        main.findViewById(R.id.tv_tab_blind_box).performClick();
        BlindBoxFragment box = (BlindBoxFragment) shown(main);
        RecyclerView list = box.getView().findViewById(R.id.rv_content);
        TestServer.idleUntil(() -> list.getAdapter().getItemCount() == 10);
        // The first load-more of /goods/list is made to fail. Reaching twelve items then shows
        // that the next load-more asked for the same page again instead of skipping past it.
        TestServer.loadAgainAfterALostConnection("/goods/list", () -> box.onLoadMore(box.getView().findViewById(R.id.srl_refresh)));
        TestServer.idleUntil(() -> list.getAdapter().getItemCount() == 12);
    }

    @Test
    public void theAuctionTabHasThreeEmptyPagesKeptInStepWithItsLabels() {
        MainActivity main = launch();
        main.findViewById(R.id.tv_tab_auction).performClick();
        View tab = shown(main).getView();
        RecyclerView labels = tab.findViewById(R.id.rlv_type);
        ViewPager pager = tab.findViewById(R.id.vp_content);
        TestServer.idleUntil(() -> visibleTexts(labels).size() == 3);
        assertEquals(List.of("全部", "版权区", "平台优选"), visibleTexts(labels));
        assertTrue(visibleTexts(tab).contains("暂无数据"));

        // Clicking a label turns the pager to that label's page.
        labels.getChildAt(2).performClick();
        TestServer.idleUntil(() -> pager.getCurrentItem() == 2);
        assertTrue(visibleTexts(tab).contains("暂无数据"));
        // Moving the pager directly must move the underline too: label 1 shows its line and label
        // 2 no longer does.
        pager.setCurrentItem(1);
        TestServer.idleUntil(() -> labels.getChildAt(1).findViewById(R.id.iv_line).getVisibility() == View.VISIBLE
                && labels.getChildAt(2).findViewById(R.id.iv_line).getVisibility() != View.VISIBLE);
    }

    @Test
    public void theImageTextTabShowsItsBanner() {
        MainActivity main = launch();
        main.findViewById(R.id.tv_tab_image_text).performClick();
        Banner banner = shown(main).getView().findViewById(R.id.banner);
        // The image-text tab loads a two-image banner of its own.
        TestServer.idleUntil(() -> banner.getRealCount() == 2);
    }
}
