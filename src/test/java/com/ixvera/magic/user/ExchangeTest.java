/*
 * Tests the exchange screen. chosen() logs in, builds ExchangeActivity, opens its goods dropdown
 * and picks the first of its two goods. The tests then type a code, confirm, and check the toast
 * and the store's exchanges and exchangecodes lists. Codes belong to specific goods and are marked
 * used after one exchange. Tap, row and toast helpers come from MyCollectionTest.
 */
package com.ixvera.magic.user;

import static com.ixvera.magic.user.MyCollectionTest.click;
import static com.ixvera.magic.user.MyCollectionTest.row;
import static com.ixvera.magic.user.MyCollectionTest.text;
import static com.ixvera.magic.user.MyCollectionTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.mellato.magicforest.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class ExchangeTest {

    /** The exchange screen with the first goods of the list chosen in its dropdown. */
    private static ExchangeActivity chosen() {
        // chosen() does not start the server, so callers must call TestServer.start() first.
        TestServer.logIn("13800000001");
        ExchangeActivity screen = Robolectric.buildActivity(ExchangeActivity.class).setup().get();
        // The dropdown opens once the list has arrived.
        TestServer.idleUntil(() -> {
            // The tap is repeated on every poll, so a tap that comes before the list has arrived
            // is simply retried.
            click(screen.findViewById(R.id.rl_product_exchange));
            PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return window != null && window.isShowing();
        });
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Pending main-thread work runs before the popup's rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView goods = window.getContentView().findViewById(R.id.rv_exchange_window);
        assertEquals(2, goods.getAdapter().getItemCount());
        // Row 0 is the badge goods, and choosing it writes the goods name into the field.
        click(row(goods, 0));
        assertEquals("森林之心实体徽章", text(screen, R.id.tv_product_exchange));
        return screen;
    }

    @Test
    public void aCodeIsExchangedForTheChosenGoodsAndRecorded() {
        Store store = TestServer.start().store;
        ExchangeActivity screen = chosen();
        ((EditText) screen.findViewById(R.id.et_exchangeCode)).setText("MFX2024A1");
        // A successful exchange records one entry named after the chosen goods, clears the code
        // field and sets used to 1 on that code.
        click(screen.findViewById(R.id.tv_confirm_exchange));
        TestServer.idleUntil(() -> "兑换成功".equals(toast()));
        assertEquals(1, store.list("exchanges").size());
        assertEquals("", text(screen, R.id.et_exchangeCode));
        assertEquals("森林之心实体徽章", store.find("exchanges", "code", "MFX2024A1").getString("name"));
        assertEquals(1, store.find("exchangecodes", "code", "MFX2024A1").getIntValue("used"));
    }

    @Test
    public void anExchangeNeedsGoodsAndAValidUnusedCodeOfThoseGoods() {
        Store store = TestServer.start().store;
        TestServer.logIn("13800000001");
        ExchangeActivity empty = Robolectric.buildActivity(ExchangeActivity.class).setup().get();
        // With no goods chosen, the confirm tap is refused at once, before the code is checked.
        click(empty.findViewById(R.id.tv_confirm_exchange));
        assertEquals("请选择要兑换的藏品", toast());

        ExchangeActivity screen = chosen();
        click(screen.findViewById(R.id.tv_confirm_exchange));
        assertEquals("请输入兑换码", toast());
        // A code of the other goods, then a code used already.
        store.find("exchangecodes", "code", "MFX2024A1").put("used", 1);
        // Both codes are refused with the same toast: B2 belongs to the other goods, and A1 was
        // just marked used. ShadowToast.reset stops the second wait from ending on the first
        // toast.
        for (String code : new String[]{"MFX2024B2", "MFX2024A1"}) {
            ((EditText) screen.findViewById(R.id.et_exchangeCode)).setText(code);
            click(screen.findViewById(R.id.tv_confirm_exchange));
            TestServer.idleUntil(() -> "兑换码无效或已使用".equals(toast()));
            ShadowToast.reset();
        }
        // Refused codes leave the exchanges list empty.
        assertTrue(store.list("exchanges").isEmpty());
    }
}
