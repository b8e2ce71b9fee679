/*
 * Robolectric tests for buying, paying, order lists, collection records and return shipping, run
 * against the local TestServer while logged in. Screens are built one by one: a click that starts
 * a screen is caught with awaitStarted, and that intent is used to build the next activity.
 * Results from child screens are delivered by hand with receiveResult. Tests also change the
 * server's Store directly, through createOrder, setPaid and edits to createtime, to reach states
 * such as paid or expired that no screen can produce here. tap waits out the click guards; click
 * only runs queued tasks.
 */
package com.ixvera.magic.order;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ClipboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvera.base.ui.BaseFragmentAdapter;
import com.ixvera.magic.order.bean.RefundOrderBean;
import com.ixvera.magic.user.fragment.MyFragment;
import com.ixvera.ui.base.WebViewActivity;
import com.ixvera.ui.base.bean.TypeBean;
import com.ixvera.ui.base.manager.AccountManger;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.mellato.magicforest.MainActivity;
import com.mellato.magicforest.home.ProductDetailsActivity;
import com.mellato.magicforest.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    /**
     * Removes the returned intent from the queue of started activities.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the next started screen of the given class and returns its intent. */
    private static Intent awaitStarted(Class<?> screen) {
        // Arrays hold what the lambda finds; every other screen started meanwhile is consumed and
        // recorded for the failure message.
        Intent[] got = new Intent[1];
        List<String> seen = new ArrayList<>();
        try {
            TestServer.idleUntil(() -> {
                Intent i = nextStarted();
                if (i != null && i.getComponent().getClassName().equals(screen.getName())) {
                    got[0] = i;
                } else if (i != null) {
                    seen.add(i.getComponent().getClassName());
                }
                return got[0] != null;
            });
        } catch (AssertionError e) {
            // On timeout, names the screen expected, the screens that did start and the latest
            // toast.
            throw new AssertionError(screen.getSimpleName() + " not started; started " + seen
                    + ", last toast " + ShadowToast.getTextOfLatestToast());
        }
        return got[0];
    }

    /** Clicks a view, then lets ButterKnife lift its click debounce (a posted runnable). */
    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps a view after a pause that the double-tap guards accept (ClickUtil's 500 ms of wall
     * time, PictureSelector's 600 ms of SystemClock time).
     */
    private static void tap(View v) throws InterruptedException {
        // Both waits run before every tap, so each tap costs at least 520 ms of real time.
        Thread.sleep(520);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        click(v);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Creates an order of goods 1 for the logged-in user through /order/goods, as buying does. */
    private static String createOrder() throws Exception {
        // Calls the stub server directly with the user's token in the Authorization header, the
        // way the buy flow creates an order.
        URL url = new URL("http://127.0.0.1:" + TestServer.start().port() + "/order/goods?goodsId=1");
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Authorization", AccountManger.getInstance().getUserToken());
        try (InputStream in = c.getInputStream()) {
            // The reply's data field is the new order's id.
            return JSONObject.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getString("data");
        }
    }

    private static JSONObject order(String id) {
        // Tests change the returned record in place, and later server replies reflect those
        // changes.
        return TestServer.start().store.find("orders", "id", id);
    }

    /** What a payment leaves on the server; only tests ever do this. */
    private static void setPaid(String id) {
        // payway 0 and this payorder are the values the details test later expects on screen.
        order(id).fluentPut("paystatus", 1).fluentPut("paystatus_text", "已付款").fluentPut("paytime", Store.now())
                .fluentPut("payway", 0).fluentPut("payorder", "2024031022001");
    }

    private static AlertDialog payResultDialog() {
        // Waits until an AlertDialog is both the newest dialog and showing, since the pay-result
        // question appears only after the pay page starts.
        TestServer.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Opens the app's "my" tab, taps one of its entries and starts the screen it opens. */
    private static <T extends Activity> T fromMyTab(int entry, Class<T> screen) throws Exception {
        // Selecting the my tab adds MyFragment, whose view holds the entries that are tapped next.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(com.mellato.magicforest.R.id.tv_tab_my));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) {
                // Taps the entry only in MyFragment; the other tab fragments are skipped.
                tap(f.getView().findViewById(entry));
            }
        }
        // Builds the target screen from the intent the entry started.
        return Robolectric.buildActivity(screen, awaitStarted(screen)).setup().get();
    }

    private static BaseQuickAdapter<?, ?> listOf(RecyclerView rv) {
        return (BaseQuickAdapter<?, ?>) rv.getAdapter();
    }

    private static OrderListFragment orderPage(OrderActivity screen, int i) {
        // The page for status index i, taken from the ViewPager's adapter.
        return (OrderListFragment) ((BaseFragmentAdapter) screen.listenViewpager.getAdapter()).getItem(i);
    }

    @Test
    public void buyingFromAGoodsPageConfirmsTheOrderAndPaymentLeavesItUnpaidUntilPaid() throws Exception {
        TestServer.logIn("13800000001");
        Intent goods = new Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity.class).putExtra("id", "1");
        ProductDetailsActivity product = Robolectric.buildActivity(ProductDetailsActivity.class, goods).setup().get();
        // Buy is tapped only after the goods details have arrived.
        TestServer.idleUntil(() -> "森林之心".equals(text(product, com.mellato.magicforest.R.id.tv_name)));
        tap(product.findViewById(com.mellato.magicforest.R.id.tv_buy));
        Intent confirmIntent = awaitStarted(ConfirmOrderActivity.class);

        String orderId = confirmIntent.getStringExtra("orderId");
        // Tapping buy already creates the order on the server, still unpaid (paystatus 0).
        assertEquals(0, order(orderId).getIntValue("paystatus"));
        ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class, confirmIntent).setup().get();
        assertEquals("确认订单", text(confirm, R.id.center_title));
        assertEquals("森林之心", text(confirm, R.id.tv_name_confirmOrder));
        assertEquals("魔法森林工作室", text(confirm, R.id.tv_publish_confirmOrder));
        assertEquals("39.90", text(confirm, R.id.tv_price_confirmOrder));
        assertEquals("39.90", text(confirm, R.id.tv_totalPrice_confirmOrder));

        // No payment channel answers here: the pay page only shows the order, and "支付失败" keeps
        // the user on this screen with the order unpaid.
        confirm.findViewById(R.id.tv_pay_confirmOrder).performClick();
        Intent web = awaitStarted(WebViewActivity.class);
        // The payment link points at the stub server's page, with an order number that starts with
        // MF.
        assertTrue(web.getStringExtra("link").startsWith("http://127.0.0.1:" + TestServer.start().port() + "/payment/page.html?orderno=MF"));
        AlertDialog result = payResultDialog();
        assertEquals("支付失败", result.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        result.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertFalse(confirm.isFinishing());
        // Declining leaves both the screen and the order as they were.
        assertEquals(0, order(orderId).getIntValue("paystatus"));

        // Once the server holds the order paid, "支付成功" opens the order list.
        confirm.findViewById(R.id.tv_pay_confirmOrder).performClick();
        awaitStarted(WebViewActivity.class);
        AlertDialog again = payResultDialog();
        // The order is marked paid between the question appearing and the answer, so only the
        // server's state can decide the outcome.
        setPaid(orderId);
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitStarted(OrderActivity.class);
        // A paid order opens the order list and closes the confirm screen.
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void myOrdersListByStatusPageAndOpenAnOrdersDetailsWhichPaysAgain() throws Exception {
        TestServer.logIn("13800000001");
        List<String> ids = new ArrayList<>();
        // Eleven orders: one more than a first page of ten, so the eleventh arrives only through
        // load-more.
        for (int i = 0; i < 11; i++) {
            ids.add(createOrder());
        }
        // The first order's pay time has run out, so the server cancels it.
        order(ids.get(0)).put("createtime", "2020-01-01 00:00:00");

        OrderActivity screen = fromMyTab(com.mellato.magicforest.R.id.tv_myOrder, OrderActivity.class);
        assertEquals("我的订单", text(screen, R.id.center_title));
        // Four status tabs.
        assertEquals(4, listOf(screen.rvType).getData().size());

        OrderListFragment all = orderPage(screen, 0);
        TestServer.idleUntil(() -> listOf(all.rvOrder).getData().size() == 10);
        // the page loads twice as it opens (its lazy init and its onResume): both land first
        TestServer.settle();
        // a load-more that fails is asked for again by the next one
        TestServer.loadAgainAfterALostConnection("/order/list", () -> all.onLoadMore(all.srlRefresh));
        // Ten from the first page plus one from load-more.
        assertEquals(11, listOf(all.rvOrder).getData().size());

        // Position 0 holds the order created last, ids.get(10), which the details checks below
        // expect.
        all.rvOrder.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detIntent = awaitStarted(OrderDetailedActivity.class);

        // The tab "已取消" shows the cancelled order only.
        screen.rvType.findViewHolderForAdapterPosition(3).itemView.performClick();
        OrderListFragment cancelled = orderPage(screen, 3);
        // rvOrder stays null until that page's view exists, hence the null check.
        TestServer.idleUntil(() -> cancelled.rvOrder != null && listOf(cancelled.rvOrder).getData().size() == 1);
        assertEquals(3, screen.listenViewpager.getCurrentItem());

        // An unpaid order: its details, the time left to pay and the pay button.
        OrderDetailedActivity det = Robolectric.buildActivity(OrderDetailedActivity.class, detIntent).setup().get();
        TestServer.idleUntil(() -> "待付款".equals(text(det, R.id.tv_type)));
        assertEquals("森林之心", text(det, R.id.tv_name));
        assertEquals("购买", text(det, R.id.tv_from));
        assertEquals(order(ids.get(10)).getString("orderno"), text(det, R.id.tv_order_number));
        // Only the ending of this line is fixed; the rest depends on how long the order has left
        // to pay.
        assertTrue(text(det, R.id.tv_payExpire).endsWith("内尽快付款"));
        assertEquals(View.VISIBLE, det.llBtView.getVisibility());
        tap(det.tvCopy);
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        // The copy button puts the order number on the clipboard and confirms with a toast.
        assertEquals(order(ids.get(10)).getString("orderno"), ClipboardUtils.getText().toString());

        // Paying again: once the server holds it paid, "支付成功" reloads the paid state.
        tap(det.tvOrderPay);
        awaitStarted(WebViewActivity.class);
        AlertDialog result = payResultDialog();
        setPaid(ids.get(10));
        result.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.idleUntil(() -> "已付款".equals(text(det, R.id.tv_type)));
        // Once paid, the pay buttons hide and the payment details row shows.
        assertEquals(View.GONE, det.llBtView.getVisibility());
        assertEquals(View.VISIBLE, det.llOrderInfo.getVisibility());
        assertEquals("支付宝", text(det, R.id.tv_payType));
        assertEquals("2024031022001", text(det, R.id.tv_payNo));
    }

    @Test
    public void collectionOrdersShowTheServersCategoriesAsTabsWithTheUsersLogInEach() throws Exception {
        TestServer.logIn("13800000001");
        CollectionOrderActivity screen = fromMyTab(com.mellato.magicforest.R.id.tv_collectionOrder, CollectionOrderActivity.class);
        // Five category tabs come from the server.
        TestServer.idleUntil(() -> listOf(screen.rvType).getData().size() == 5);
        // Tab 1's title matches the type label of the first record on the all page.
        assertEquals("购买", ((TypeBean) listOf(screen.rvType).getData().get(1)).getTitle());

        CollectionOrderListFragment all = (CollectionOrderListFragment) ((BaseFragmentAdapter) screen.listenViewpager.getAdapter()).getItem(0);
        // The all page starts with four records for this user.
        TestServer.idleUntil(() -> all.rvOrder != null && listOf(all.rvOrder).getData().size() == 4);
        TextView type = all.rvOrder.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_type);
        assertEquals("购买", type.getText().toString());

        screen.rvType.findViewHolderForAdapterPosition(1).itemView.performClick();
        CollectionOrderListFragment bought = (CollectionOrderListFragment) ((BaseFragmentAdapter) screen.listenViewpager.getAdapter()).getItem(1);
        // Three of the four records belong to tab 1's category.
        TestServer.idleUntil(() -> bought.rvOrder != null && listOf(bought.rvOrder).getData().size() == 3);

        // With 11 records, a load-more that fails is asked for again by the next one.
        for (int i = 0; i < 7; i++) {
            // Seven more records for user id 1, which brings the total to the 11 this part counts.
            TestServer.start().store.add("goodslog", new JSONObject().fluentPut("userid", 1).fluentPut("paytype", 1));
        }
        // A refresh reloads the first page of ten before load-more asks for the eleventh.
        all.onRefresh(all.srlRefresh);
        TestServer.settle();
        TestServer.loadAgainAfterALostConnection("/user/goods/goodsorderList", () -> all.onLoadMore(all.srlRefresh));
        assertEquals(11, listOf(all.rvOrder).getData().size());
    }

    private static Fragment page(ActivityController<? extends FragmentActivity> screen, int i) {
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", so after
        // recreate the restored fragments are found in the fragment manager, not through getItem.
        return screen.get().getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.listen_viewpager + ":" + i);
    }

    @Test
    public void orderListsKeepTheirFilterWhenTheSystemRebuildsThem() throws Exception {
        TestServer.logIn("13800000001");
        // One order stays unpaid, and the second is backdated so the server cancels it.
        createOrder();
        order(createOrder()).put("createtime", "2020-01-01 00:00:00");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("curPos", 3);
        // curPos 3 opens the cancelled tab; recreate then rebuilds the activity and its pages from
        // saved state.
        ActivityController<OrderActivity> orders = Robolectric.buildActivity(OrderActivity.class, intent).setup().recreate();
        TestServer.settle();
        // After the rebuild, tab 3 still shows only the cancelled order.
        assertEquals(1, listOf(((OrderListFragment) page(orders, 3)).rvOrder).getData().size());

        intent = new Intent(RuntimeEnvironment.getApplication(), CollectionOrderActivity.class).putExtra("curPos", 1);
        ActivityController<CollectionOrderActivity> collection = Robolectric.buildActivity(CollectionOrderActivity.class, intent).setup();
        TestServer.settle();
        collection.recreate();
        TestServer.settle();
        // After the rebuild, tab 1 still shows its three records.
        assertEquals(3, listOf(((CollectionOrderListFragment) page(collection, 1)).rvOrder).getData().size());
    }

    private static PostAddressActivity returnShipping() {
        // Built locally; id 7 is the refundid the submitted shipping record is later looked up by.
        RefundOrderBean refund = new RefundOrderBean();
        refund.setId(7);
        refund.setGoods_name("森林之心");
        refund.setGoods_money("39.90");
        refund.setGoods_num(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostAddressActivity.class).putExtra("data", refund);
        return Robolectric.buildActivity(PostAddressActivity.class, intent).setup().get();
    }

    /** Picks a courier on the courier screen the return-shipping screen opens. */
    private static void chooseCourier(PostAddressActivity post, String search) {
        click(post.tvRefundLogisticsCompany);
        Intent pick = awaitStarted(LogisticsCompanyActivity.class);
        LogisticsCompanyActivity couriers = Robolectric.buildActivity(LogisticsCompanyActivity.class, pick).setup().get();
        // The courier list has five entries once loaded.
        TestServer.idleUntil(() -> listOf(couriers.rvContent).getData().size() == 5);
        // a first choice (顺丰), then the searched one, with the search cleared before confirming
        couriers.rvContent.findViewHolderForAdapterPosition(0).itemView.performClick();
        couriers.tvContent.setText(search);
        // Typing filters the list down to one match.
        assertEquals(1, listOf(couriers.rvContent).getData().size());
        // Lets the filtered list lay out before its first row is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        couriers.rvContent.findViewHolderForAdapterPosition(0).itemView.performClick();
        couriers.tvContent.setText("");
        click(couriers.rightTitle);
        // Confirming closes the courier screen with its result.
        assertTrue(couriers.isFinishing());
        // The courier screen's result intent is handed to the shipping screen by hand, since the
        // two were built separately.
        shadowOf(post).receiveResult(pick, Activity.RESULT_OK, shadowOf(couriers).getResultIntent());
    }

    @Test
    public void returnShippingSendsTheChosenCourierTrackingNumberAndPhoto() throws Exception {
        TestServer.logIn("13800000001");
        PostAddressActivity post = returnShipping();
        assertEquals("填写寄回信息", text(post, R.id.center_title));
        // The quantity shows with an x prefix.
        assertEquals("x1", text(post, R.id.tv_num));
        chooseCourier(post, "中通");
        assertEquals("中通快递", text(post, R.id.tv_refund_logistics_company));

        tap(post.ivRefundImg);
        // The photo tile starts the picture gallery, and its result is then faked below.
        Intent gallery = nextStarted();
        LocalMedia photo = new LocalMedia();
        File slip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "express.jpg");
        // A three-byte file stands in for the photo so its bytes can be compared on the server.
        Files.write(slip.toPath(), new byte[]{1, 2, 3});
        photo.setPath(slip.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(photo);
        // Returns the picked photo the way the gallery does, under EXTRA_RESULT_SELECTION.
        shadowOf(post).receiveResult(gallery, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));

        post.edLogisticsOrderSn.setText("ZT1234567890");
        post.edRefundContactPhone.setText("13800000001");
        click(post.tvRefundMailSubmit);
        TestServer.idleUntil(post::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JSONObject sent = TestServer.start().store.find("refundexpress", "refundid", 7);
        assertEquals("中通快递", sent.getString("express_company"));
        assertEquals("ZT1234567890", sent.getString("express_no"));
        // the photo itself reaches the server, and its address there is what is sent
        String thumb = sent.getString("express_thumb");
        // The stored upload is keyed by the last path segment of the address that was sent, and
        // its bytes must match the picked file.
        assertArrayEquals(new byte[]{1, 2, 3}, TestServer.start().store.files.get(thumb.substring(thumb.lastIndexOf('/') + 1)));
    }

    @Test
    public void rulesBuyingNeedsRealNameAnExpiredOrderCannotBePaidAndShippingNeedsATrackingNumber() throws Exception {
        // Buying without real-name verification stops before any order is made.
        TestServer.logIn("13800000002");
        Intent goods = new Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity.class).putExtra("id", "1");
        ProductDetailsActivity product = Robolectric.buildActivity(ProductDetailsActivity.class, goods).setup().get();
        TestServer.idleUntil(() -> "森林之心".equals(text(product, com.mellato.magicforest.R.id.tv_name)));
        tap(product.findViewById(com.mellato.magicforest.R.id.tv_buy));
        // The purchase stops with a toast, before any screen or order is created.
        assertEquals("请先实名认证", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        // No order exists on the server.
        assertTrue(TestServer.start().store.list("orders").isEmpty());

        // An order whose pay time ran out while its details were open is cancelled, not paid.
        TestServer.logIn("13800000001");
        String id = createOrder();
        OrderActivity list = fromMyTab(com.mellato.magicforest.R.id.tv_myOrder, OrderActivity.class);
        OrderListFragment all = orderPage(list, 0);
        TestServer.idleUntil(() -> listOf(all.rvOrder).getData().size() == 1);
        all.rvOrder.findViewHolderForAdapterPosition(0).itemView.performClick();
        OrderDetailedActivity det = Robolectric.buildActivity(OrderDetailedActivity.class,
                awaitStarted(OrderDetailedActivity.class)).setup().get();
        TestServer.idleUntil(() -> "待付款".equals(text(det, R.id.tv_type)));
        // The order expires after its details screen showed it as unpaid.
        order(id).put("createtime", "2020-01-01 00:00:00");
        tap(det.tvOrderPay);
        TestServer.idleUntil(() -> "订单已取消".equals(ShadowToast.getTextOfLatestToast()));
        // Tapping pay makes the server cancel it, paystatus 2, and no pay page opens.
        assertEquals(2, order(id).getIntValue("paystatus"));
        assertNull(nextStarted());

        // Return shipping asks for a courier, then a tracking number, and sends nothing without.
        PostAddressActivity post = returnShipping();
        click(post.tvRefundMailSubmit);
        // With nothing filled in, the courier is asked for first.
        assertEquals("请选择物流公司", ShadowToast.getTextOfLatestToast());
        chooseCourier(post, "顺丰");
        post.edRefundContactPhone.setText("13800000001");
        click(post.tvRefundMailSubmit);
        // With a courier and phone but no tracking number, the tracking number is asked for.
        assertEquals("请填写物流单号", ShadowToast.getTextOfLatestToast());
        assertFalse(post.isFinishing());
        // Neither refusal saved a shipping record.
        assertTrue(TestServer.start().store.list("refundexpress").isEmpty());
    }
}
