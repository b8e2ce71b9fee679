// Stand-in for the app's server (not available here): the user module's paths (profile, real-name
// check, pay password, invites, messages, owned goods, blind boxes, transfers, synthesis, exchange).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.AppServer.fail;
import static stubserver.AppServer.ok;

/**
 * Owned goods live in the store's "goodsroam" list (owner in buyuserid, type 1 collection item or
 * 2 blind box, checkOpen 0/1 for boxes); every gain or loss of one is logged in "goodslog" with
 * the pay types the order screens know.
 */
public class UserRoutes {

    /** Texts of pay types 0 to 7 (how an item was got or lost). */
    static final String[] PAYTYPES = {"注册赠送", "推荐赠送", "转赠", "转入", "转出", "购买", "合成", "开启盲盒"};
    static final SecureRandom RANDOM = new SecureRandom();

    public static void register(AppServer s) {
        Store st = s.store;

        on(s, "/user/userDetail", r -> ok(Store.view(r.user)));

        // Changes the fields sent non-empty; payPassword sets the pay password the first time.
        on(s, "/user/updateUserInfo", r -> {
            if (has(r.p("payPassword"))) {
                if (r.user.getIntValue("ispaypassword") == 1) {
                    return fail(0, "操作密码已设置，请通过验证码修改");
                }
                r.user.put("paypassword", r.p("payPassword"));
                r.user.put("ispaypassword", 1);
            }
            String[][] keys = {{"avatar", "avatar"}, {"nickname", "nickname"}, {"themeCoveriimage", "theme"}, {"bio", "bio"}};
            for (String[] k : keys) {
                if (has(r.p(k[0]))) {
                    r.user.put(k[1], r.p(k[0]));
                }
            }
            return ok(Store.view(r.user)).fluentPut("msg", "修改成功");
        });

        // Name plus an 18-character id number (17 digits, then a digit or X). Success opens the
        // user's chain account: blockid is its address, blockuserid its account number.
        on(s, "/user/checkRealAuth", r -> {
            if (has(r.user.getString("blockid"))) {
                return fail(0, "已完成实名认证");
            }
            String name = r.p("realName"), no = r.p("idCardNo");
            if (!has(name) || no == null || !no.trim().matches("\\d{17}[\\dXx]")) {
                return fail(0, "姓名或身份证号不正确");
            }
            StringBuilder address = new StringBuilder("0x");
            for (int i = 0; i < 20; i++) {
                address.append(Integer.toHexString(RANDOM.nextInt(16)));
            }
            r.user.put("realname", name.trim());
            r.user.put("idcard", no.trim().toUpperCase());
            r.user.put("blockid", address.toString());
            r.user.put("blockuserid", "MF" + (100000 + r.user.getIntValue("id")));
            return ok(Store.view(r.user)).fluentPut("msg", "实名认证成功");
        });

        on(s, "/user/checkPayPassword", r -> payPasswordOk(r.user, r.p("payPassword")) ? ok(null) : fail(0, "操作密码错误"));

        // New pay password with a code sent to the user's phone.
        on(s, "/user/pay/processPayPassword", r -> {
            if (!st.codeMatches(r.user.getString("mobile"), r.p("code"))) {
                return fail(0, "验证码错误");
            }
            if (!has(r.p("payPassword"))) {
                return fail(0, "密码不能为空");
            }
            r.user.put("paypassword", r.p("payPassword"));
            r.user.put("ispaypassword", 1);
            return ok(null).fluentPut("msg", "操作密码修改成功");
        });

        // Code to the logged-in user's own phone (pay password change, transfers).
        on(s, "/user/common/sendCode", r -> {
            st.issueCode(r.user.getString("mobile"));
            return ok(null).fluentPut("msg", "验证码已发送");
        });

        // The invite code is the user id, as in inviteurl; registration stores it as "inviter".
        on(s, "/user/invitePageData", r -> ok(new JSONObject(true)
                .fluentPut("invitation", r.user.getString("id"))
                .fluentPut("inviteurl", r.user.getString("inviteurl"))
                .fluentPut("inviteqrcodeimage", "")));

        // Users by number of invitees (num), with those invitees who paid an order (consumeCount).
        on(s, "/user/topList", r -> {
            List<JSONObject> rows = new ArrayList<>();
            JSONObject myself = null;
            for (JSONObject u : HomeRoutes.objects(st.list("users"))) {
                List<JSONObject> invited = st.where("users", "inviter", u.getString("id"));
                int paid = 0;
                for (JSONObject i : invited) {
                    paid += st.where("orders", "buyuserid", i.get("id")).stream().anyMatch(o -> o.getIntValue("paystatus") == 1) ? 1 : 0;
                }
                JSONObject row = new JSONObject(true).fluentPut("id", u.getIntValue("id"))
                        .fluentPut("inviteUserId", u.getIntValue("id")).fluentPut("nickname", u.getString("nickname"))
                        .fluentPut("avatar", u.getString("avatar")).fluentPut("num", invited.size())
                        .fluentPut("consumeCount", paid).fluentPut("rank", "0");
                if (invited.size() > 0) {
                    rows.add(row);
                }
                if (u == r.user) {
                    myself = row;
                }
            }
            rows.sort(Comparator.comparing((JSONObject o) -> -o.getIntValue("num")));
            for (int i = 0; i < rows.size(); i++) {
                rows.get(i).put("rank", String.valueOf(i + 1));
            }
            return ok(new JSONObject(true).fluentPut("topten", rows.subList(0, Math.min(10, rows.size()))).fluentPut("myself", myself));
        });

        // The user's messages, newest first; the screen reads the page from both list and goods.
        on(s, "/api/user/getMsgList", r -> {
            List<JSONObject> msgs = st.where("messages", "userid", r.user.get("id"));
            msgs.sort(Comparator.comparing((JSONObject m) -> m.getString("createtime")).reversed());
            List<Object> page = Store.page(msgs, r.i("pageNumber", 1), r.i("pagesize", 10));
            return ok(new JSONObject(true).fluentPut("list", page).fluentPut("goods", page));
        });

        on(s, "/user/categoryList", r -> ok(st.list("categories")));

        on(s, "/user/goods/userGoodsroamCount", r -> ok(String.valueOf(held(st, r.user).size())));

        // Held items of one category (all when categoryId is empty).
        on(s, "/user/goods/userGoodsroamList", r -> {
            List<JSONObject> items = new ArrayList<>();
            for (JSONObject g : held(st, r.user)) {
                if (!has(r.p("categoryId")) || r.p("categoryId").equals(g.getString("categoryid"))) {
                    items.add(g);
                }
            }
            return ok(Store.page(items, r.i("pageNo", 1), r.i("pageSize", 10)));
        });

        // The user's blind boxes; checkOpen -1 all, 0 unopened, 1 opened.
        on(s, "/user/goods/goodsroamList", r -> {
            List<Object> boxes = new ArrayList<>();
            for (JSONObject g : st.where("goodsroam", "buyuserid", r.user.get("id"))) {
                if (g.getIntValue("type") == 2 && (r.i("checkOpen", -1) < 0 || r.i("checkOpen", -1) == g.getIntValue("checkOpen"))) {
                    boxes.add(new JSONObject(true).fluentPutAll(g).fluentPut("createTime", g.getString("createtime")));
                }
            }
            return ok(Store.page(boxes, r.i("pageNo", 1), r.i("pageSize", 10)));
        });

        // Opens an unopened box of the user once: one of the box's goods (zhl_goods_ids) joins
        // the user's goods and is returned.
        on(s, "/user/goods/openGoods", r -> {
            JSONObject box = owned(st, r.user, r.p("roamId"));
            if (box == null || box.getIntValue("type") != 2) {
                return fail(0, "盲盒不存在");
            }
            if (box.getIntValue("checkOpen") == 1) {
                return fail(0, "盲盒已开启");
            }
            JSONObject boxGoods = st.find("goods", "id", box.get("goodsid"));
            String[] ids = boxGoods == null ? new String[0] : String.valueOf(boxGoods.getString("zhl_goods_ids")).split(",");
            JSONObject prize = ids.length == 0 ? null : st.find("goods", "id", ids[RANDOM.nextInt(ids.length)].trim());
            if (prize == null) {
                return fail(0, "盲盒内容不存在");
            }
            box.put("checkOpen", 1);
            box.put("updatetime", secs(Store.now()));
            return ok(result(grant(st, r.user, prize, 7, box.getString("goodname"))));
        });

        // The receiving user of a transfer, by chain address or phone.
        on(s, "/user/donation/userDetail", r -> {
            JSONObject u = receiver(st, r.p("address"));
            if (u == null || u == r.user) {
                return fail(0, u == null ? "用户不存在" : "不能转赠给自己");
            }
            JSONObject v = new JSONObject(true);
            for (String k : new String[]{"id", "nickname", "avatar", "mobile", "blockid", "blockuserid"}) {
                v.put(k, u.get(k));
            }
            return ok(v);
        });

        // Passes a held item to another user after checking the code sent to the giver's phone
        // and the pay password.
        on(s, "/user/goods/donationGoods", r -> {
            JSONObject item = owned(st, r.user, r.p("roamId"));
            JSONObject to = receiver(st, r.p("address"));
            if (item == null || (item.getIntValue("type") == 2 && item.getIntValue("checkOpen") == 1)) {
                return fail(0, "藏品不存在");
            }
            if (!st.codeMatches(r.user.getString("mobile"), r.p("code"))) {
                return fail(0, "验证码错误");
            }
            if (!payPasswordOk(r.user, r.p("payPassword"))) {
                return fail(0, "操作密码错误");
            }
            if (to == null || to == r.user) {
                return fail(0, to == null ? "用户不存在" : "不能转赠给自己");
            }
            item.put("buyuserid", to.getIntValue("id"));
            item.put("blockid", to.getString("blockid"));
            item.put("paytype", 3);
            item.put("paytype_text", PAYTYPES[3]);
            item.put("createtime", Store.now());
            item.put("updatetime", secs(Store.now()));
            log(st, r.user, item, 4, to.getString("nickname"));
            log(st, to, item, 3, r.user.getString("nickname"));
            st.add("messages", new JSONObject(true).fluentPut("userid", to.getIntValue("id"))
                    .fluentPut("msgtitle", "收到转赠").fluentPut("createtime", Store.now())
                    .fluentPut("msgcontent", r.user.getString("nickname") + " 转赠给您藏品《" + item.getString("goodname") + "》，编号 " + item.getString("hallmark")));
            return ok(null).fluentPut("msg", "转赠成功");
        });

        // Recipes with each input's held count (useNum) and each result's name and image.
        on(s, "/compose/composeList", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject c : HomeRoutes.objects(st.list("composes"))) {
                JSONObject v = new JSONObject(true).fluentPut("id", c.getIntValue("id")).fluentPut("name", c.getString("name"));
                JSONArray vo = new JSONArray(), rate = new JSONArray();
                for (JSONObject in : HomeRoutes.objects(c.getJSONArray("voList"))) {
                    vo.add(withGoods(st, in).fluentPut("useNum", inputs(st, r.user, in).size()));
                }
                for (JSONObject res : HomeRoutes.objects(c.getJSONArray("rateList"))) {
                    rate.add(withGoods(st, res));
                }
                out.add(v.fluentPut("voList", vo).fluentPut("rateList", rate));
            }
            return ok(out);
        });

        // Consumes the recipe's inputs (oldest first) and gives one result drawn by its rate.
        on(s, "/compose/synthesisGoods", r -> {
            JSONObject c = st.find("composes", "id", r.p("composeId"));
            if (c == null) {
                return fail(0, "合成方案不存在");
            }
            List<JSONObject> used = new ArrayList<>();
            for (JSONObject in : HomeRoutes.objects(c.getJSONArray("voList"))) {
                List<JSONObject> have = inputs(st, r.user, in);
                if (have.size() < in.getIntValue("num")) {
                    JSONObject g = st.find("goods", "id", in.get("goodsid"));
                    return fail(0, "合成所需藏品" + (g == null ? "" : g.getString("goodname")) + "缺少" + (in.getIntValue("num") - have.size()) + "个");
                }
                used.addAll(have.subList(0, in.getIntValue("num")));
            }
            List<JSONObject> results = HomeRoutes.objects(c.getJSONArray("rateList"));
            int total = 0;
            for (JSONObject res : results) {
                total += res.getIntValue("rate");
            }
            int roll = RANDOM.nextInt(Math.max(1, total));
            JSONObject pick = results.get(results.size() - 1);
            for (JSONObject res : results) {
                if ((roll -= res.getIntValue("rate")) < 0) {
                    pick = res;
                    break;
                }
            }
            st.list("goodsroam").removeAll(used);
            return ok(result(grant(st, r.user, st.find("goods", "id", pick.get("goodsid")), 6, c.getString("name"))));
        });

        on(s, "/user/verificationGoodsList", r -> ok(st.list("verifygoods")));

        // Redeems an unused exchange code of the chosen item and records the exchange.
        on(s, "/user/verificationGoods", r -> {
            JSONObject code = null;
            for (JSONObject c : st.where("exchangecodes", "code", r.p("code"))) {
                if (c.getString("vid").equals(r.p("vid")) && c.getIntValue("used") == 0) {
                    code = c;
                }
            }
            JSONObject goods = st.find("verifygoods", "id", r.p("vid"));
            if (code == null || goods == null) {
                return fail(0, "兑换码无效或已使用");
            }
            code.put("used", 1);
            st.add("exchanges", new JSONObject(true).fluentPut("userid", r.user.getIntValue("id"))
                    .fluentPut("vid", goods.getIntValue("id")).fluentPut("name", goods.getString("name"))
                    .fluentPut("code", code.getString("code")).fluentPut("createtime", Store.now()));
            return ok(null).fluentPut("msg", "兑换成功");
        });
    }

    /** Registers a path that needs a logged-in user. */
    static void on(AppServer s, String path, AppServer.Handler h) {
        s.route(path, r -> r.user == null ? fail(401, "请先登录") : h.handle(r));
    }

    static boolean has(String v) {
        return v != null && !v.trim().isEmpty();
    }

    static boolean payPasswordOk(JSONObject user, String password) {
        return has(password) && password.equals(user.getString("paypassword"));
    }

    /** The user's items, opened boxes left out. */
    static List<JSONObject> held(Store st, JSONObject user) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject g : st.where("goodsroam", "buyuserid", user.get("id"))) {
            if (g.getIntValue("type") != 2 || g.getIntValue("checkOpen") == 0) {
                out.add(g);
            }
        }
        return out;
    }

    static JSONObject owned(Store st, JSONObject user, String roamId) {
        JSONObject g = st.find("goodsroam", "id", roamId);
        return g != null && g.getIntValue("buyuserid") == user.getIntValue("id") ? g : null;
    }

    static JSONObject receiver(Store st, String address) {
        JSONObject u = has(address) ? st.find("users", "blockid", address.trim()) : null;
        return u != null || !has(address) ? u : st.find("users", "mobile", address.trim());
    }

    /** The user's held items of a recipe input's goods, oldest first. */
    static List<JSONObject> inputs(Store st, JSONObject user, JSONObject in) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject g : held(st, user)) {
            if (g.getString("goodsid").equals(in.getString("goodsid"))) {
                out.add(g);
            }
        }
        return out;
    }

    static JSONObject withGoods(Store st, JSONObject entry) {
        JSONObject g = st.find("goods", "id", entry.get("goodsid"));
        return new JSONObject(true).fluentPutAll(entry).fluentPut("goodname", g == null ? null : g.getString("goodname"))
                .fluentPut("titileimage", g == null ? null : g.getString("titileimage"));
    }

    /** Gives the user one new item of the goods, got by paytype from other (a name), and logs it. */
    static JSONObject grant(Store st, JSONObject user, JSONObject goods, int paytype, String other) {
        JSONObject o = new JSONObject(true);
        o.put("buyuserid", user.getIntValue("id"));
        o.put("goodsid", goods.getIntValue("id"));
        for (String k : new String[]{"goodname", "goodmark", "goodcode", "titileimage", "detailstitleimage", "author", "desccontent", "video_url"}) {
            o.put(k, goods.get(k));
        }
        boolean box = "blind".equals(goods.getString("type"));
        o.put("goodprice", goods.getString("price"));
        o.put("totalnum", goods.getIntValue("goodsize"));
        o.put("type", box ? 2 : 1);
        o.put("categoryid", box ? 2 : paytype == 6 ? 3 : 1);
        if (box) {
            o.put("checkOpen", 0);
        }
        o.put("paytype", paytype);
        o.put("paytype_text", PAYTYPES[paytype]);
        o.put("blockid", user.getString("blockid"));
        o.put("createtime", Store.now());
        o.put("updatetime", secs(Store.now()));
        st.add("goodsroam", o);
        o.put("hallmark", goods.getString("goodcode") + "#" + String.format("%04d", o.getIntValue("id")));
        log(st, user, o, paytype, other);
        return o;
    }

    /** One line of the user's goods log: the item, how it came or went, and the other party. */
    static void log(Store st, JSONObject user, JSONObject item, int paytype, String other) {
        JSONObject l = new JSONObject(true);
        l.put("userid", user.getIntValue("id"));
        l.put("goodsroamid", item.getIntValue("id"));
        l.put("goodsid", item.getIntValue("goodsid"));
        for (String k : new String[]{"goodname", "goodmark", "titileimage", "author", "hallmark"}) {
            l.put(k, item.get(k));
        }
        l.put("paytype", paytype);
        l.put("paytype_text", PAYTYPES[paytype]);
        l.put("nickName", other);
        l.put("createtime", Store.now());
        st.add("goodslog", l);
        l.put("orderno", "GL" + System.currentTimeMillis() / 1000 + String.format("%04d", l.getIntValue("id")));
    }

    /** The item as the open and synthesis results read it: times in seconds, goodsroamid set. */
    static JSONObject result(JSONObject item) {
        return new JSONObject(true).fluentPutAll(item).fluentPut("goodsroamid", item.getString("id"))
                .fluentPut("createtime", secs(item.getString("createtime")));
    }

    static int secs(String time) {
        try {
            return (int) (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime() / 1000);
        } catch (Exception e) {
            return 0;
        }
    }
}
