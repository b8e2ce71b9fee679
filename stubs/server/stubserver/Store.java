// Stand-in for the app's server (not available here): its in-memory state, seeded from seed.json.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Named lists of JSON records (users, goods, banners, notices, orders...) plus the issued
 * verification codes. Records are plain JSONObjects, so route classes add fields and lists freely.
 */
public class Store {

    static final String DEFAULT_SEED = "stubs/server/seed.json";

    /** Every top-level entry of the seed file; lists are JSONArrays of JSONObjects. */
    public final JSONObject data;
    /** Uploaded files by name. */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Random random = new Random();

    Store(JSONObject data) {
        this.data = data;
    }

    /** Loads the seed at path, or at stubs/server/seed.json (relative to the project) when null. */
    public static Store load(String path) {
        try {
            String text = new String(Files.readAllBytes(Paths.get(path == null ? DEFAULT_SEED : path)), "UTF-8");
            return new Store(JSON.parseObject(text, Feature.OrderedField));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The list called name, created empty when the seed has none. */
    public JSONArray list(String name) {
        JSONArray a = data.getJSONArray(name);
        if (a == null) {
            data.put(name, a = new JSONArray());
        }
        return a;
    }

    /** Records of the list whose key equals value (compared as text). */
    public List<JSONObject> where(String list, String key, Object value) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < list(list).size(); i++) {
            JSONObject o = list(list).getJSONObject(i);
            if (value != null && String.valueOf(value).equals(o.getString(key))) {
                out.add(o);
            }
        }
        return out;
    }

    public JSONObject find(String list, String key, Object value) {
        List<JSONObject> l = where(list, key, value);
        return l.isEmpty() ? null : l.get(0);
    }

    /** Adds the record with the next free numeric id and returns it. */
    public JSONObject add(String list, JSONObject record) {
        int max = 0;
        for (int i = 0; i < list(list).size(); i++) {
            max = Math.max(max, list(list).getJSONObject(i).getIntValue("id"));
        }
        record.put("id", max + 1);
        list(list).add(record);
        return record;
    }

    /** Issues a new 6-digit code for the phone, replacing the earlier one, and prints it. */
    public String issueCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("verification code for " + phone + ": " + code);
        return code;
    }

    /** The last code issued for the phone, or null. */
    public String lastCode(String phone) {
        return phone == null ? null : codes.get(phone);
    }

    public boolean codeMatches(String phone, String code) {
        return code != null && code.equals(lastCode(phone));
    }

    public JSONObject userByToken(String token) {
        return token == null || token.isEmpty() ? null : find("users", "token", token);
    }

    /** Gives the user a fresh token (ending earlier sessions) and returns the user as sent out. */
    public JSONObject login(JSONObject user) {
        user.put("token", UUID.randomUUID().toString().replace("-", ""));
        return view(user);
    }

    /** The user as the app sees it: every field but the passwords. */
    public static JSONObject view(JSONObject user) {
        JSONObject v = new JSONObject(true);
        v.putAll(user);
        v.remove("password");
        v.remove("paypassword");
        return v;
    }

    /** The records of page pageNo (from 1) holding pageSize records each. */
    public static List<Object> page(List<?> all, int pageNo, int pageSize) {
        int from = Math.max(0, (pageNo - 1) * pageSize);
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + pageSize, all.size())));
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
