// Stand-in for the app's server (not available here): the order module's paths (goods orders,
// payment start, goods log, couriers, return shipping, order comments).
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.AppServer.fail;
import static stubserver.AppServer.ok;
import static stubserver.UserRoutes.on;

/**
 * Orders are the ones /order/goods creates (paystatus 0 unpaid, 1 paid, 2 cancelled). An unpaid
 * order is cancelled once {@link #PAY_SECONDS} have passed, giving its stock back.
 */
public class OrderRoutes {

    static final int PAY_SECONDS = 15 * 60;

    public static void register(AppServer s) {
        Store st = s.store;

        // The user's orders of one status ("all", "not" unpaid, "paid", "cancel"), newest first.
        on(s, "/order/list", r -> {
            int want = "not".equals(r.p("status")) ? 0 : "paid".equals(r.p("status")) ? 1 : "cancel".equals(r.p("status")) ? 2 : -1;
            List<JSONObject> orders = new ArrayList<>();
            for (JSONObject o : st.where("orders", "buyuserid", r.user.get("id"))) {
                if (want < 0 || view(st, o).getIntValue("paystatus") == want) {
                    orders.add(view(st, o));
                }
            }
            orders.sort(Comparator.comparing((JSONObject o) -> o.getIntValue("id")).reversed());
            int no = r.i("page", 1), size = r.i("size", 10);
            return ok(new JSONObject(true).fluentPut("records", Store.page(orders, no, size))
                    .fluentPut("total", orders.size()).fluentPut("size", size).fluentPut("current", no));
        });

        on(s, "/order/{id}", r -> {
            JSONObject o = st.find("orders", "id", r.p("id"));
            return o == null || o.getIntValue("buyuserid") != r.user.getIntValue("id") ? fail(0, "订单不存在") : ok(view(st, o));
        });

        // Starts paying an unpaid order. A free one is paid at once ("free") and its item given;
        // otherwise the answer is the page to pay on, /payment/page.html with the order's number.
        on(s, "/payment/goods/{id}", r -> {
            JSONObject o = st.find("orders", "id", r.p("id"));
            if (o == null || o.getIntValue("buyuserid") != r.user.getIntValue("id")) {
                return fail(0, "订单不存在");
            }
            if (view(st, o).getIntValue("paystatus") != 0) {
                return fail(0, o.getIntValue("paystatus") == 1 ? "订单已支付" : "订单已取消");
            }
            if (Double.parseDouble(o.getString("payprice")) <= 0) {
                o.put("paystatus", 1);
                o.put("paystatus_text", "已付款");
                o.put("paytime", Store.now());
                JSONObject goods = st.find("goods", "id", o.get("goodsid"));
                UserRoutes.grant(st, r.user, goods, 5, goods.getString("publisher"));
                return ok("free");
            }
            return ok("/payment/page.html?orderno=" + o.getString("orderno"));
        });

        // The pay page of an order. No payment channel exists here, so it only shows the order,
        // which stays unpaid.
        s.route("/payment/page.html", r -> {
            JSONObject o = st.find("orders", "orderno", r.p("orderno"));
            if (o == null) {
                return fail(404, "订单不存在");
            }
            String page = "<html><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><body>"
                    + "<h3>订单支付</h3><p>订单号：" + o.getString("orderno") + "</p><p>" + o.getString("goodname") + "</p>"
                    + "<p>应付金额：¥" + o.getString("payprice") + "</p><p>当前环境未接入支付通道，订单保持待付款。</p></body></html>";
            return page.getBytes(StandardCharsets.UTF_8);
        });

        on(s, "/user/goods/goodsorderCategoryList", r -> ok(st.list("goodsordertypes")));

        // The user's goods log of one pay type (0 = all), newest first.
        on(s, "/user/goods/goodsorderList", r -> {
            List<JSONObject> logs = new ArrayList<>();
            for (JSONObject l : st.where("goodslog", "userid", r.user.get("id"))) {
                if (r.i("type", 0) == 0 || r.i("type", 0) == l.getIntValue("paytype")) {
                    logs.add(l);
                }
            }
            logs.sort(Comparator.comparing((JSONObject l) -> l.getIntValue("id")).reversed());
            return ok(Store.page(logs, r.i("pageNo", 1), r.i("pageSize", 10)));
        });

        on(s, "/api/v1/5ec6549885e21", r -> ok(new JSONObject().fluentPut("list", st.list("couriers"))));

        // Return shipment of an after-sales record: courier, tracking number, phone, photo, note.
        on(s, "/api/v1/5ec6539b3aa45", r -> {
            JSONObject courier = st.find("couriers", "aid", r.p("express_company_id"));
            if (courier == null || !UserRoutes.has(r.p("express_no")) || !UserRoutes.has(r.p("express_phone"))) {
                return fail(0, courier == null ? "请选择物流公司" : "请填写物流单号和联系电话");
            }
            JSONObject e = new JSONObject(true).fluentPut("userid", r.user.getIntValue("id")).fluentPut("refundid", r.i("id", 0))
                    .fluentPut("express_company_id", courier.getIntValue("aid")).fluentPut("express_company", courier.getString("name"))
                    .fluentPut("express_no", r.p("express_no")).fluentPut("express_phone", r.p("express_phone"))
                    .fluentPut("express_content", r.p("express_content")).fluentPut("express_thumb", r.p("express_thumb"))
                    .fluentPut("createtime", Store.now());
            st.add("refundexpress", e);
            return ok(e).fluentPut("code", 1).fluentPut("msg", "提交成功");
        });

        // Comment on one of the user's orders, by order number.
        on(s, "/api/v1/5dd6325e6face", r -> {
            JSONObject o = st.find("orders", "orderno", r.p("order_sn"));
            if (o == null || o.getIntValue("buyuserid") != r.user.getIntValue("id")) {
                return fail(0, "订单不存在");
            }
            st.add("ordercomments", new JSONObject(true).fluentPut("userid", r.user.getIntValue("id"))
                    .fluentPut("orderno", o.getString("orderno")).fluentPut("comment", r.p("goods_comment"))
                    .fluentPut("createtime", Store.now()));
            return ok(null).fluentPut("code", 1).fluentPut("msg", "评价成功");
        });
    }

    /**
     * The order as the screens read it, first cancelling it when its pay time ran out; countDown
     * is the seconds left to pay.
     */
    static JSONObject view(Store st, JSONObject o) {
        long left = PAY_SECONDS - (UserRoutes.secs(Store.now()) - UserRoutes.secs(o.getString("createtime")));
        if (o.getIntValue("paystatus") == 0 && left <= 0) {
            o.put("paystatus", 2);
            o.put("paystatus_text", "已取消");
            o.put("canceltime", Store.now());
            JSONObject g = st.find("goods", "id", o.get("goodsid"));
            if (g != null) {
                g.put("salesize", Math.max(0, g.getIntValue("salesize") - o.getIntValue("num")));
                if (g.getIntValue("status") == 4 && g.getIntValue("salesize") < g.getIntValue("goodsize")) {
                    g.put("status", 3);
                    g.put("status_text", "售卖中");
                }
            }
        }
        JSONObject v = new JSONObject(true).fluentPutAll(o);
        v.putIfAbsent("paytype", 5);
        v.putIfAbsent("paytype_text", UserRoutes.PAYTYPES[5]);
        v.put("countDown", o.getIntValue("paystatus") == 0 ? left : 0);
        return v;
    }
}
