// Stand-in for the app's server (not available here): the home tab's paths (banners, notices,
// goods lists and details, ordering a goods item).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.AppServer.fail;
import static stubserver.AppServer.ok;

/** Paths called by the home, blind box and image-text screens and the goods detail screen. */
public class HomeRoutes {

    public static void register(AppServer s) {
        Store st = s.store;

        // Banners of the requested type. The image-text screen (type 3) reads them from
        // data.banner, the other screens from data itself.
        s.route("/banner/bannerList", r -> {
            List<JSONObject> banners = st.where("banners", "type", r.p("type"));
            return ok("3".equals(r.p("type")) ? new JSONObject().fluentPut("banner", banners) : banners);
        });

        // Notices, newest first, one page as a plain list.
        s.route("/message/messageList", r -> {
            List<JSONObject> notices = objects(st.list("notices"));
            notices.sort(Comparator.comparing((JSONObject n) -> n.getString("createtime")).reversed());
            return ok(Store.page(notices, r.i("pageNo", 1), r.i("pageSize", 10)));
        });

        // Goods of one type ("collect" or "blind") whose tag letters hold the requested tag.
        s.route("/goods/list", r -> {
            List<JSONObject> goods = new ArrayList<>();
            for (JSONObject g : objects(st.list("goods"))) {
                if ((r.p("type") == null || r.p("type").equals(g.getString("type")))
                        && (r.p("tag") == null || String.valueOf(g.getString("tag")).contains(r.p("tag")))) {
                    goods.add(g);
                }
            }
            int no = r.i("pageNo", 1), size = r.i("pageSize", 10);
            return ok(new JSONObject(true).fluentPut("records", Store.page(goods, no, size))
                    .fluentPut("total", goods.size()).fluentPut("size", size).fluentPut("current", no));
        });

        // Goods on presale (status 2) by sale time: data.list is the page, data.goods the same
        // page grouped by sale day and hour.
        s.route("/api/index/getPreGoods", r -> {
            List<JSONObject> pre = st.where("goods", "status", 2);
            pre.sort(Comparator.comparing((JSONObject g) -> g.getString("saletime")));
            List<Object> page = Store.page(pre, r.i("pageNumber", 1), r.i("pagesize", 10));
            Map<String, JSONObject> groups = new LinkedHashMap<>();
            for (Object o : page) {
                String t = ((JSONObject) o).getString("saletime");
                String day = t.substring(5, 7) + "月" + t.substring(8, 10) + "日", time = t.substring(11, 16);
                groups.computeIfAbsent(day + time, k -> new JSONObject(true).fluentPut("day", day)
                        .fluentPut("time", time).fluentPut("data", new JSONArray())).getJSONArray("data").add(o);
            }
            return ok(new JSONObject(true).fluentPut("list", page).fluentPut("goods", groups.values()));
        });

        s.route("/goods/{id}", r -> {
            JSONObject g = st.find("goods", "id", r.p("id"));
            return g == null ? fail(0, "商品不存在") : ok(g);
        });

        // Creates an unpaid order of one item for the user and returns its id. Needs real-name
        // verification (a blockid) and goods on sale with stock left.
        s.route("/order/goods", r -> {
            if (r.user == null) {
                return fail(401, "请先登录");
            }
            if (r.user.getString("blockid") == null || r.user.getString("blockid").isEmpty()) {
                return fail(0, "请先实名认证");
            }
            JSONObject g = st.find("goods", "id", r.p("goodsId"));
            if (g == null) {
                return fail(0, "商品不存在");
            }
            if (g.getIntValue("status") != 3 || g.getIntValue("salesize") >= g.getIntValue("goodsize")) {
                return fail(0, g.getIntValue("status") == 2 ? "商品尚未开售" : "商品已售罄");
            }
            g.put("salesize", g.getIntValue("salesize") + 1);
            if (g.getIntValue("salesize") >= g.getIntValue("goodsize")) {
                g.put("status", 4);
                g.put("status_text", "已售罄");
            }
            JSONObject order = new JSONObject(true);
            order.put("orderno", "MF" + System.currentTimeMillis());
            order.put("goodsid", g.getIntValue("id"));
            order.put("buyuserid", r.user.getIntValue("id"));
            order.put("goodname", g.getString("goodname"));
            order.put("goodmark", g.getString("goodmark"));
            order.put("titileimage", g.getString("titileimage"));
            order.put("publisher", g.getString("publisher"));
            order.put("goodprice", g.getString("price"));
            order.put("num", 1);
            order.put("payprice", g.getString("price"));
            order.put("paystatus", 0);
            order.put("paystatus_text", "待支付");
            order.put("createtime", Store.now());
            return ok(String.valueOf(st.add("orders", order).getIntValue("id")));
        });
    }

    static List<JSONObject> objects(JSONArray a) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < a.size(); i++) {
            out.add(a.getJSONObject(i));
        }
        return out;
    }
}
