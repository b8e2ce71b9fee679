// Stand-in for the app's server (not available here): the login module's paths (codes, login,
// registration, password reset, WeChat login, agreements, app version, uploads).
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.UUID;

import static stubserver.AppServer.fail;
import static stubserver.AppServer.ok;

/** Accounts live in the store's "users" list; codes are issued per phone by the store. */
public class LoginRoutes {

    public static void register(AppServer s) {
        Store st = s.store;

        // Code for registering or logging in; any phone may ask.
        s.route("/common/user/sendCode", r -> {
            st.issueCode(r.p("mobile"));
            return ok(null).fluentPut("msg", "验证码已发送");
        });

        // Code for resetting a password; only registered phones.
        s.route("/common/user/forget/sendCode", r -> {
            if (st.find("users", "mobile", r.p("mobile")) == null) {
                return fail(0, "该手机号未注册");
            }
            st.issueCode(r.p("mobile"));
            return ok(null).fluentPut("msg", "验证码已发送");
        });

        // Password login; username is the phone.
        s.route("/login/submit", r -> {
            JSONObject u = st.find("users", "mobile", r.p("username"));
            if (u == null || r.p("password") == null || !r.p("password").equals(u.getString("password"))) {
                return fail(0, "账号或密码错误");
            }
            return ok(st.login(u)).fluentPut("msg", "登录成功");
        });

        // Code login.
        s.route("/api/v1/5c78dca45ebc1", r -> {
            JSONObject u = st.find("users", "mobile", r.p("mobile"));
            if (!st.codeMatches(r.p("mobile"), r.p("code"))) {
                return fail(0, "验证码错误");
            }
            if (u == null) {
                return fail(0, "该手机号未注册");
            }
            return ok(st.login(u)).fluentPut("msg", "登录成功");
        });

        // Registration; the reply holds the new user under data.userinfo.
        s.route("/common/user/registerUser", r -> {
            if (!st.codeMatches(r.p("mobile"), r.p("code"))) {
                return fail(0, "验证码错误");
            }
            if (st.find("users", "mobile", r.p("mobile")) != null) {
                return fail(0, "该手机号已注册");
            }
            JSONObject u = newUser(st, r.p("mobile"), r.p("password"));
            u.put("user_source", r.p("user_source"));
            u.put("inviter", r.p("inviteCode"));
            return ok(new JSONObject().fluentPut("userinfo", st.login(u))).fluentPut("msg", "注册成功");
        });

        s.route("/common/user/findPassword", r -> findPassword(st, r, ok(null)));

        // Agreement text by "type" (login screens) or "category_id" (agreement dialog).
        s.route("/api/user/getUserTreaty", r -> {
            JSONObject t = st.data.getJSONObject("treaties").getJSONObject(r.p("type") != null ? r.p("type") : r.p("category_id"));
            return t == null ? fail(0, "协议不存在") : ok(t);
        });

        // Logged in: binds the WeChat account to the user. Otherwise logs in the user bound to
        // wx_unionid, or answers -999 so the app asks for a phone to bind.
        s.route("/api/user/wxlogin", r -> {
            if (r.user != null) {
                r.user.put("wx_unionid", r.p("unionid"));
                r.user.put("wx_openid", r.p("openId"));
                return ok(Store.view(r.user)).fluentPut("msg", "绑定成功");
            }
            JSONObject u = st.find("users", "wx_unionid", r.p("wx_unionid"));
            return u == null ? fail(-999, "请绑定手机号") : ok(st.login(u)).fluentPut("msg", "登录成功");
        });

        // WeChat login with a phone and code: binds the WeChat account to that phone's user,
        // creating the user (with the given password and WeChat profile) when the phone is new.
        s.route("/api/v1/5d7757d28d076", r -> {
            if (!st.codeMatches(r.p("mobile"), r.p("code"))) {
                return fail(0, "验证码错误");
            }
            JSONObject u = st.find("users", "mobile", r.p("mobile"));
            if (u == null) {
                u = newUser(st, r.p("mobile"), r.p("password"));
                u.put("nickname", r.p("nickName"));
                u.put("avatar", r.p("avatarUrl"));
                u.put("inviter", r.p("invite_code"));
            }
            u.put("wx_unionid", r.p("unionId"));
            u.put("wx_openid", r.p("openId"));
            return ok(st.login(u)).fluentPut("msg", "登录成功");
        });

        // The newest release from the seed; the app compares appversion with its own code.
        s.route("/version/findNewAppVersion", r -> {
            JSONObject v = st.data.getJSONObject("version");
            return ok(v == null ? new JSONObject() : v);
        });

        // Stores the uploaded "file" and returns its path, served back by /files/{name}.
        s.route("/qiniu/upload/file", r -> {
            Object[] f = r.files.get("file");
            if (f == null) {
                return fail(0, "没有文件");
            }
            String name = UUID.randomUUID().toString().replace("-", "") + ext((String) f[0]);
            st.files.put(name, (byte[]) f[1]);
            return ok("/files/" + name);
        });
        s.route("/files/{name}", r -> {
            byte[] bytes = st.files.get(r.p("name"));
            return bytes == null ? fail(404, "not found") : (Object) bytes;
        });
    }

    static JSONObject newUser(Store st, String mobile, String password) {
        JSONObject u = new JSONObject(true);
        u.put("mobile", mobile);
        u.put("password", password);
        u.put("nickname", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
        u.put("blockid", "");
        u.put("ispaypassword", 0);
        u.put("createtime", Store.now());
        st.add("users", u);
        u.put("inviteurl", "/register?invite=" + u.getIntValue("id"));
        return u;
    }

    static String ext(String filename) {
        int dot = filename == null ? -1 : filename.lastIndexOf('.');
        return dot < 0 ? "" : filename.substring(dot);
    }

    /**
     * Forgotten password: a registered mobile and the code sent to it set the new password; the
     * reply is success with its message (the login and settings modules check different codes).
     */
    static JSONObject findPassword(Store st, AppServer.Req r, JSONObject success) {
        JSONObject u = st.find("users", "mobile", r.p("mobile"));
        if (u == null) {
            return fail(0, "该手机号未注册");
        }
        if (!st.codeMatches(r.p("mobile"), r.p("code"))) {
            return fail(0, "验证码错误");
        }
        u.put("password", r.p("password"));
        return success.fluentPut("msg", "密码修改成功");
    }
}
