// Stand-in for the app's server (not available here): the settings module's paths (codes, login and
// pay passwords, phone change, feedback and reports, uploads, update check, about/contact texts,
// agreements, account cancellation).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import static stubserver.AppServer.fail;
import static stubserver.AppServer.ok;

/**
 * These screens count code 1 as success, so every reply here that succeeds carries code 1.
 * Feedback, reports and uploads live in the store's lists; passwords, phone and the pending
 * cancellation live on the user record.
 */
public class SettingsRoutes {

    public static void register(AppServer s) {
        Store st = s.store;

        // Code sent to any phone (also the new phone when changing it); echoed back when is_test is 1.
        s.route("/api/v1/5b5bdc44796e8", r -> {
            String code = st.issueCode(r.p("mobile"));
            return one(new JSONObject().fluentPut("code", "1".equals(r.p("is_test")) ? code : null)).fluentPut("msg", "验证码已发送");
        });

        s.route("/api/v1/5f6db4db8abcf", r -> st.codeMatches(r.p("mobile"), r.p("code")) ? one(null) : fail(0, "验证码错误"));

        // New login password, sent twice (password_code and password).
        s.route("/api/v1/5da9ab4c4c7af", r -> {
            if (r.user == null) {
                return fail(401, "请先登录");
            }
            if (r.p("password") == null || !r.p("password").equals(r.p("password_code"))) {
                return fail(0, "两次密码输入不一致");
            }
            r.user.put("password", r.p("password"));
            return one(null).fluentPut("msg", "修改成功");
        });

        s.route("/api/v1/5caeeba9866aa", r -> LoginRoutes.findPassword(st, r, one(null)));

        // New phone (mobile) with the code sent to it.
        s.route("/api/v1/5f6c915d69d1f", r -> {
            if (r.user == null) {
                return fail(401, "请先登录");
            }
            if (!st.codeMatches(r.p("mobile"), r.p("code"))) {
                return fail(0, "验证码错误");
            }
            if (st.find("users", "mobile", r.p("mobile")) != null) {
                return fail(0, "该手机号已被绑定");
            }
            r.user.put("mobile", r.p("mobile"));
            return one(Store.view(r.user)).fluentPut("msg", "修改成功");
        });

        s.route("/api/v1/5f69e0271835d", r -> {
            if (r.user == null) {
                return fail(401, "请先登录");
            }
            r.user.put("paypassword", r.p("set_pay_password"));
            r.user.put("ispaypassword", 1);
            return one(null).fluentPut("msg", "设置成功");
        });

        // Checks the pay password; the reply's top-level falg is 1 when it matches.
        s.route("/api/v1/5f69e1b6a9b68", r -> {
            if (r.user == null) {
                return fail(401, "请先登录");
            }
            int falg = r.p("pay_password") != null && r.p("pay_password").equals(r.user.getString("paypassword")) ? 1 : 0;
            return one(new JSONObject().fluentPut("falg", falg)).fluentPut("falg", falg);
        });

        // New pay password, proven by the old one (pay_password) or by a code sent to the user's phone.
        s.route("/api/v1/5f69dfd20a8c5", r -> {
            if (r.user == null) {
                return fail(401, "请先登录");
            }
            String old = r.p("pay_password"), code = r.p("code");
            if (old != null && !old.isEmpty()) {
                if (!old.equals(r.user.getString("paypassword"))) {
                    return fail(0, "原支付密码错误");
                }
            } else if (!st.codeMatches(r.user.getString("mobile"), code)) {
                return fail(0, "验证码错误");
            }
            r.user.put("paypassword", r.p("new_pay_password"));
            r.user.put("ispaypassword", 1);
            return one(null).fluentPut("msg", "修改成功");
        });

        s.route("/api/v1/5c78c4772da97", r -> r.user == null ? fail(401, "请先登录") : one(Store.view(r.user)));

        // Stores the uploaded "file"; data is a list of {id, path}, path served by /files/{name}.
        s.route("/api/v1/5d5fa8984f0c2", r -> {
            Object[] f = r.files.get("file");
            if (f == null) {
                return fail(0, "没有文件");
            }
            String name = UUID.randomUUID().toString().replace("-", "") + LoginRoutes.ext((String) f[0]);
            st.files.put(name, (byte[]) f[1]);
            JSONObject up = st.add("uploads", new JSONObject(true).fluentPut("path", "/files/" + name));
            return one(Collections.singletonList(up));
        });

        s.route("/api/v1/5d63ba953ee01", r -> one(new JSONObject().fluentPut("types", st.list("feedback_types"))));
        s.route("/api/v1/5f69f1f763654", r -> one(st.list("report_types")));

        // Feedback: type id, body, optional contact, thumb as comma-joined upload ids.
        s.route("/api/v1/5cc3f28296cf0", r -> {
            if (r.user == null) {
                return fail(401, "请先登录");
            }
            JSONObject type = st.find("feedback_types", "id", r.p("type"));
            if (type == null) {
                return fail(0, "请选择反馈类型");
            }
            st.add("feedbacks", new JSONObject(true).fluentPut("userid", r.user.getIntValue("id"))
                    .fluentPut("type", type.getString("title")).fluentPut("body", r.p("body"))
                    .fluentPut("contact", r.p("contact")).fluentPut("thumb", paths(st, r.p("thumb")))
                    .fluentPut("create_time", Store.now()).fluentPut("is_replay", 0).fluentPut("replay", ""));
            return one(null).fluentPut("msg", "反馈成功");
        });

        // The user's feedback, newest first, 10 a page.
        s.route("/api/v1/5cb97ad30ea88", r -> {
            if (r.user == null) {
                return fail(401, "请先登录");
            }
            List<JSONObject> mine = st.where("feedbacks", "userid", r.user.getIntValue("id"));
            Collections.reverse(mine);
            return one(Store.page(mine, r.i("page", 1), 10));
        });

        // Report of an article: report_type id, remark, be_report_article_id, images as upload ids.
        s.route("/api/v1/6177ca8142d1c", r -> {
            if (r.user == null) {
                return fail(401, "请先登录");
            }
            if (st.find("report_types", "id", r.p("report_type")) == null) {
                return fail(0, "请选择举报类型");
            }
            st.add("reports", new JSONObject(true).fluentPut("userid", r.user.getIntValue("id"))
                    .fluentPut("report_type", r.i("report_type", 0)).fluentPut("remark", r.p("remark"))
                    .fluentPut("be_report_article_id", r.p("be_report_article_id"))
                    .fluentPut("images", paths(st, r.p("images"))).fluentPut("create_time", Store.now()));
            return one(null).fluentPut("msg", "举报成功");
        });

        // The seed's newest release in the fields of the update check.
        s.route("/api/v1/5f3de8d284639", r -> {
            JSONObject v = st.data.getJSONObject("version");
            return one(new JSONObject(true).fluentPut("version", v.getString("appversion"))
                    .fluentPut("version_name", v.getString("appVersionName")).fluentPut("url", v.getString("appurl"))
                    .fluentPut("is_force", v.getIntValue("is_force")).fluentPut("readme", v.getString("readme"))
                    .fluentPut("app_type", r.p("app_ident")));
        });

        s.route("/api/v1/60d9aaf19f356", r -> one(st.data.getJSONObject("about_us")));
        s.route("/api/v1/60e02e247b18e", r -> one(st.data.getJSONObject("contact_us")));
        s.route("/api/v1/5db113922d297", r -> one(st.list("categories")));

        // Agreement article by type (or id), from the same texts as the login screens.
        s.route("/api/v1/61035c65a39a3", r -> {
            JSONObject t = st.data.getJSONObject("treaties").getJSONObject(r.p("type") != null ? r.p("type") : r.p("id"));
            return t == null ? fail(0, "协议不存在") : one(t);
        });
        s.route("/api/v1/617a6b5c470b8", r -> one(st.data.getJSONObject("cancel_agreement")));
        s.route("/api/v1/61ee547adb8cb", r -> one(st.list("cancel_reasons")));

        // Account cancellation: reason (comma-joined reason ids) and remark; pending (status 1) on
        // the user's "cancellation" until withdrawn.
        s.route("/api/v1/60fa2181a3e84", r -> {
            if (r.user == null) {
                return fail(401, "请先登录");
            }
            if (r.user.getJSONObject("cancellation") != null) {
                return fail(0, "注销申请处理中");
            }
            List<String> reasons = new ArrayList<>();
            for (String id : String.valueOf(r.p("reason")).split(",")) {
                JSONObject reason = st.find("cancel_reasons", "id", id.trim());
                if (reason != null) {
                    reasons.add(reason.getString("title"));
                }
            }
            if (reasons.isEmpty()) {
                return fail(0, "请选择注销原因");
            }
            JSONObject c = new JSONObject(true).fluentPut("status", 1).fluentPut("reason", String.join(",", reasons))
                    .fluentPut("remark", r.p("remark")).fluentPut("createtime", Store.now());
            r.user.put("cancellation", c);
            return one(c).fluentPut("msg", "注销申请提交成功");
        });

        s.route("/api/v1/60fa21d76a8f1", r -> {
            if (r.user == null) {
                return fail(401, "请先登录");
            }
            if (r.user.remove("cancellation") == null) {
                return fail(0, "没有注销申请");
            }
            return one(null).fluentPut("msg", "已取消注销");
        });
    }

    static JSONObject one(Object data) {
        return ok(data).fluentPut("code", 1);
    }

    /** Paths of the uploads whose ids are comma-joined in ids. */
    static JSONArray paths(Store st, String ids) {
        JSONArray out = new JSONArray();
        for (String id : ids == null ? new String[0] : ids.split(",")) {
            JSONObject up = st.find("uploads", "id", id.trim());
            if (up != null) {
                out.add(up.getString("path"));
            }
        }
        return out;
    }
}
