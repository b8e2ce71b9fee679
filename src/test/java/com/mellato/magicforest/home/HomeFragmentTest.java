/*
 * Builds MainActivity and takes HomeFragment as the first fragment of its manager. The three goods
 * pages are reached by index through the child fragment manager or the pager adapter. Goods are
 * seeded into the test server's store before launch, and a route that a test replaces is put back
 * in a finally block. Screens opened by clicks are checked through the recorded Intent and its
 * "id" extra.
 */
package com.mellato.magicforest.home;

import static com.mellato.magicforest.MainActivityTest.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mellato.magicforest.MainActivity;
import com.mellato.magicforest.R;
import com.mellato.magicforest.home.adapter.OfferingDateAdapter;
import com.mellato.magicforest.home.beans.HomeNumBean;
import com.mellato.magicforest.home.beans.OfferingDateBean;
import com.mellato.magicforest.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.AppServer;
import stubserver.HomeRoutes;

import java.util.ArrayList;
import java.util.List;

/** The home tab of MainActivity: banner, notice marquee, and its three pages of goods. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class HomeFragmentTest {

    private static HomeFragment home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home tab's fragment is added first, so index 0 is HomeFragment.
        return (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
    }

    private static Intent started() {
        // getNextStartedActivity removes the Intent it returns, so each expected start must be
        // read exactly once and in order.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void assertOpensDetail(String id) {
        Intent intent = started();
        assertEquals(ProductDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getStringExtra("id"));
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // getData holds every item the adapter has, including rows not laid out, unlike
        // visibleTexts, which sees only what is on screen.
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            names.add(((HomeNumBean) item).getGoodname());
        }
        return names;
    }

    /** Whether label i of the type row is marked (its underline shows), for every label. */
    private static List<Boolean> marked(RecyclerView labels) {
        List<Boolean> marked = new ArrayList<>();
        // Only label rows that are laid out are counted, so the list's length equals the number of
        // visible labels.
        for (int i = 0; i < labels.getChildCount(); i++) {
            marked.add(labels.getChildAt(i).findViewById(R.id.iv_line).getVisibility() == View.VISIBLE);
        }
        return marked;
    }

    @Test
    public void theBannerAndNoticesShowAndANoticeLeadsToItsDetail() {
        HomeFragment home = home();
        // The banner and the notice marquee fill from separate replies, so both counts are waited
        // for.
        TestServer.idleUntil(() -> home.banner.getRealCount() == 2 && home.tvBanner.getChildCount() == 2);
        assertEquals("实名认证提醒", ((TextView) home.tvBanner.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("精灵系列发售通知", ((TextView) home.tvBanner.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());

        home.tvBanner.getChildAt(1).performClick();
        // The click only recorded the Intent, so the notice list is built from it here.
        NoticeListActivity list = Robolectric.buildActivity(NoticeListActivity.class, started()).setup().get();
        TestServer.idleUntil(() -> list.rvContent.getChildCount() == 3);
        // Notices are listed newest first, each title followed by its publish time.
        assertEquals(List.of("公告列表", "实名认证提醒", "发布时间：2024-03-10 18:30:00", "精灵系列发售通知",
                "发布时间：2024-03-08 12:00:00", "魔法森林平台上线公告", "发布时间：2024-03-01 09:00:00"),
                visibleTexts(list.getWindow().getDecorView()));

        // The third row is the oldest notice, and its detail screen shows that same publish time.
        list.rvContent.getChildAt(2).performClick();
        NoticeDetActivity detail = Robolectric.buildActivity(NoticeDetActivity.class, started()).setup().get();
        assertEquals(List.of("公告详情", "发布时间：2024-03-01 09:00:00"), visibleTexts(detail.getWindow().getDecorView()));
    }

    @Test
    public void aFailedBannerRequestLeavesTheBannerEmpty() {
        // Storing a string where the banner list belongs makes the banner request fail.
        TestServer.start().store.data.put("banners", "not a list");
        HomeFragment home = home();
        HomeNumFragment goods = (HomeNumFragment) home.getChildFragmentManager().getFragments().get(0);
        // Waits for the marquee and the first goods page to load, so other requests have finished
        // before the banner is checked.
        TestServer.idleUntil(() -> home.tvBanner.getChildCount() == 2 && goods.rvContent.getChildCount() == 3);
        // the banner's failed reply lands too
        TestServer.settle();
        // A failed banner reply never gives the banner an adapter.
        assertNull(home.banner.getAdapter());
    }

    @Test
    public void eachLabelTurnsToItsPageOfGoodsAndAnItemOpensItsDetail() {
        HomeFragment home = home();
        HomeNumFragment numbered = (HomeNumFragment) home.getChildFragmentManager().getFragments().get(0);
        TestServer.idleUntil(() -> names(numbered.rvContent).size() == 3);
        assertEquals(List.of("森林之心", "月光精灵", "萤火之森"), names(numbered.rvContent));
        assertTrue(visibleTexts(numbered.rvContent.getChildAt(1)).contains("即将开售 2030-06-18 20:00:00"));
        // Only the first label is marked when the home tab opens.
        assertEquals(List.of(true, false, false), marked(home.rlvType));
        numbered.rvContent.getChildAt(1).performClick();
        // The second goods item opens the detail screen with id "2".
        assertOpensDetail("2");

        home.rlvType.getChildAt(1).performClick();
        // A label click turns the pager at once, with no idling needed.
        assertEquals(1, home.vpContent.getCurrentItem());
        OfferingDateFragment dates = (OfferingDateFragment) home.getChildFragmentManager().getFragments().get(1);
        TestServer.idleUntil(() -> ((OfferingDateAdapter) dates.rvContent.getAdapter()).getData().size() == 3
                && marked(home.rlvType).equals(List.of(false, true, false)));
        List<String> groups = new ArrayList<>();
        for (OfferingDateBean group : ((OfferingDateAdapter) dates.rvContent.getAdapter()).getData()) {
            // Each group is read as its day, its time and the name of its first goods item.
            groups.add(group.getDay() + " " + group.getTime() + " " + group.getData().get(0).getGoodname());
        }
        // Goods are grouped by release day and time, so one day with two times gives two groups.
        assertEquals(List.of("06月18日 20:00 月光精灵", "06月18日 21:00 星河鹿角", "07月01日 20:00 古树盲盒"), groups);
        // Each group row holds its own nested list of goods.
        RecyclerView second = dates.rvContent.getChildAt(1).findViewById(R.id.rv_content);
        TestServer.idleUntil(() -> second.getChildCount() == 1);
        assertEquals("星河鹿角", ((TextView) second.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        second.getChildAt(0).performClick();
        assertOpensDetail("5");

        // a swipe marks the label of the page it reaches
        home.vpContent.setCurrentItem(2);
        // The adapter is expected to return the instance it attached, so that fragment's view can
        // be read.
        CollectionSelectionFragment chosen = (CollectionSelectionFragment) ((FragmentPagerAdapter) home.vpContent.getAdapter()).getItem(2);
        // rvContent stays null until the third page's view is created, so the wait checks for null
        // first.
        TestServer.idleUntil(() -> chosen.rvContent != null && names(chosen.rvContent).size() == 3
                && marked(home.rlvType).equals(List.of(false, false, true)));
        assertEquals(List.of("森林之心", "古树年轮", "星河鹿角"), names(chosen.rvContent));
        chosen.rvContent.getChildAt(0).performClick();
        assertOpensDetail("1");
    }

    @Test
    public void pullingUpLoadsTheNextPageUntilAnEmptyOneAndPullingDownStartsOver() {
        // Together with the three existing goods this makes thirteen. Page one holds ten, page two
        // holds three, and a third load-more finds nothing.
        for (int i = 0; i < 10; i++) {
            TestServer.start().store.add("goods", new JSONObject().fluentPut("type", "collect").fluentPut("tag", "n")
                    .fluentPut("goodname", "新品" + i).fluentPut("status", 3));
        }
        HomeNumFragment goods = (HomeNumFragment) home().getChildFragmentManager().getFragments().get(0);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) goods.rvContent.getAdapter();
        TestServer.idleUntil(() -> adapter.getData().size() == 10);

        goods.onLoadMore(goods.srlRefresh);
        TestServer.idleUntil(() -> adapter.getData().size() == 13);
        goods.onLoadMore(goods.srlRefresh);
        // The footer shows "No More Data" once a load-more returns an empty page.
        ViewGroup footer = (ViewGroup) goods.srlRefresh.getRefreshFooter().getView();
        TestServer.idleUntil(() -> {
            for (int i = 0; i < footer.getChildCount(); i++) {
                if (footer.getChildAt(i) instanceof TextView && "No More Data".equals(((TextView) footer.getChildAt(i)).getText().toString())) {
                    return true;
                }
            }
            return false;
        });
        // The empty page added nothing, so the count stays at thirteen.
        assertEquals(13, adapter.getData().size());

        // A refresh starts again from the first page and replaces the list, which drops it back to
        // ten items.
        goods.onRefresh(goods.srlRefresh);
        TestServer.idleUntil(() -> adapter.getData().size() == 10);
    }

    @Test
    public void aFailedLoadMoreIsAskedForAgainByTheNextOne() {
        // These goods show on both the first page's list and the third page's list, so both reach
        // ten and then thirteen.
        for (int i = 0; i < 10; i++) {
            TestServer.start().store.add("goods", new JSONObject().fluentPut("type", "collect").fluentPut("tag", "ns")
                    .fluentPut("goodname", "新品" + i).fluentPut("status", 3));
        }
        HomeFragment home = home();
        HomeNumFragment numbered = (HomeNumFragment) home.getChildFragmentManager().getFragments().get(0);
        home.vpContent.setCurrentItem(2);
        CollectionSelectionFragment chosen = (CollectionSelectionFragment) ((FragmentPagerAdapter) home.vpContent.getAdapter()).getItem(2);
        TestServer.idleUntil(() -> names(numbered.rvContent).size() == 10 && names(chosen.rvContent).size() == 10);
        // Both load-mores run while the connection is lost, so each must ask again for its own
        // page.
        TestServer.loadAgainAfterALostConnection("/goods/list", () -> {
            numbered.onLoadMore(numbered.srlRefresh);
            chosen.onLoadMore(chosen.srlRefresh);
        });
        TestServer.idleUntil(() -> names(numbered.rvContent).size() == 13 && names(chosen.rvContent).size() == 13);
    }

    @Test
    public void aSuccessWithoutABodyLeavesTheListsEmpty() {
        // The goods list route now answers success with a null body.
        TestServer.start().route("/goods/list", r -> AppServer.ok(null));
        try {
            HomeFragment home = home();
            HomeNumFragment numbered = (HomeNumFragment) home.getChildFragmentManager().getFragments().get(0);
            // A null body leaves the list empty, so the adapter shows its empty view.
            TestServer.idleUntil(() -> ((BaseQuickAdapter<?, ?>) numbered.rvContent.getAdapter()).hasEmptyView());
            home.vpContent.setCurrentItem(2);
            CollectionSelectionFragment chosen = (CollectionSelectionFragment) ((FragmentPagerAdapter) home.vpContent.getAdapter()).getItem(2);
            TestServer.idleUntil(() -> ((BaseQuickAdapter<?, ?>) chosen.rvContent.getAdapter()).hasEmptyView());
        } finally {
            // Put back in finally so the replaced route does not leak into later tests, even when
            // an assertion fails.
            HomeRoutes.register(TestServer.start());
        }
    }
}
