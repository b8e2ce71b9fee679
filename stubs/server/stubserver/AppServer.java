// Stand-in for the app's server (not available here): a small in-memory HTTP server answering the
// paths the app calls, with the same {code, msg, data} replies its callers parse.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Routes requests to handlers registered by the XRoutes classes. Each of those has a
 * {@code static void register(AppServer s)}; the ones present from {@link #ROUTES} are registered
 * at start.
 */
public class AppServer {

    /** Route classes of this package, registered in this order when present. */
    static final String[] ROUTES = {"HomeRoutes", "LoginRoutes", "UserRoutes", "OrderRoutes", "SettingsRoutes"};

    /**
     * Paths of this server's own files, links and pages. The store keeps them as paths; replies
     * carry them as URLs on the host the request reached, and requests' URLs on it come back to paths.
     */
    static final String OWN = "(/static/|/files/|/register\\?|/payment/page)";

    /** Folder of the seed's images, served under /static/ (relative to the project, as the seed). */
    static final String STATIC = "stubs/server/static";

    /** Turns a request into a reply: a Map (sent as JSON) or a byte[] (sent as is). */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** One request: params merged from query, form fields, JSON body, multipart and path {vars}. */
    public static class Req {
        public String path, method;
        public final JSONObject params = new JSONObject();
        public Headers headers;
        /** The user owning the Authorization token, or null. */
        public JSONObject user;
        /** Uploaded files: field name to {filename, bytes}. */
        public final Map<String, Object[]> files = new LinkedHashMap<>();

        public String p(String k) {
            return params.getString(k);
        }

        public int i(String k, int def) {
            String v = p(k);
            return v == null || v.isEmpty() ? def : Integer.parseInt(v.trim());
        }
    }

    public final Store store;
    private final HttpServer http;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    /** Paths whose requests are dropped with no reply, as a lost connection does, while listed. */
    public final Set<String> dropped = ConcurrentHashMap.newKeySet();

    private AppServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
    }

    public static AppServer start(int port) {
        return start(port, Store.load(null));
    }

    public static AppServer start(int port, Store store) {
        try {
            AppServer s = new AppServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0), store);
            for (String name : ROUTES) {
                try {
                    Class.forName("stubserver." + name).getMethod("register", AppServer.class).invoke(null, s);
                } catch (ClassNotFoundException absent) {
                }
            }
            s.route("/static/{name}", r -> {
                Path p = Paths.get(STATIC, r.p("name"));
                return Files.isRegularFile(p) ? (Object) Files.readAllBytes(p) : fail(404, "not found: " + r.path);
            });
            s.http.createContext("/", s::serve);
            s.http.start();
            return s;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Registers a handler; path segments written as {name} match any segment into params.name. */
    public void route(String path, Handler h) {
        routes.put(path, h);
    }

    public static JSONObject ok(Object data) {
        return new JSONObject(true).fluentPut("code", 200).fluentPut("msg", "success").fluentPut("data", data);
    }

    public static JSONObject fail(int code, String msg) {
        return new JSONObject(true).fluentPut("code", code).fluentPut("msg", msg).fluentPut("data", null);
    }

    private void serve(HttpExchange ex) throws IOException {
        Object reply;
        int status = 200;
        String base = "http://" + Objects.requireNonNullElse(ex.getRequestHeaders().getFirst("Host"), "127.0.0.1:" + port());
        try {
            Req r = new Req();
            r.path = ex.getRequestURI().getPath();
            if (dropped.contains(r.path)) {
                ex.close();
                return;
            }
            r.method = ex.getRequestMethod();
            r.headers = ex.getRequestHeaders();
            parseForm(ex.getRequestURI().getRawQuery(), r.params);
            readBody(ex, r);
            r.params.replaceAll((k, v) -> v instanceof String ? ((String) v).replaceFirst("^" + Pattern.quote(base) + OWN, "$1") : v);
            r.user = store.userByToken(r.headers.getFirst("Authorization"));
            Handler h = match(r);
            if (h == null) {
                status = 404;
                reply = fail(404, "not found: " + r.path);
            } else {
                reply = h.handle(r);
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            reply = fail(500, String.valueOf(e));
        }
        byte[] out = reply instanceof byte[] ? (byte[]) reply : JSON.toJSONString(reply, SerializerFeature.DisableCircularReferenceDetect)
                .replaceAll("\"" + OWN, Matcher.quoteReplacement("\"" + base) + "$1").getBytes(StandardCharsets.UTF_8);
        String type = reply instanceof byte[] ? URLConnection.guessContentTypeFromName(ex.getRequestURI().getPath()) : "application/json;charset=utf-8";
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Handler match(Req r) {
        if (routes.containsKey(r.path)) {
            return routes.get(r.path);
        }
        String[] got = r.path.split("/");
        for (Map.Entry<String, Handler> e : routes.entrySet()) {
            String[] want = e.getKey().split("/");
            if (want.length != got.length || !e.getKey().contains("{")) {
                continue;
            }
            JSONObject vars = new JSONObject();
            boolean same = true;
            for (int i = 0; i < want.length && same; i++) {
                if (want[i].startsWith("{")) {
                    vars.put(want[i].substring(1, want[i].length() - 1), got[i]);
                } else {
                    same = want[i].equals(got[i]);
                }
            }
            if (same) {
                r.params.putAll(vars);
                return e.getValue();
            }
        }
        return null;
    }

    private static void readBody(HttpExchange ex, Req r) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (body.length == 0) {
            return;
        }
        if (type.startsWith("application/json")) {
            r.params.putAll(JSON.parseObject(new String(body, StandardCharsets.UTF_8)));
        } else if (type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), r);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), r.params);
        }
    }

    private static void parseForm(String s, JSONObject into) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Parts are found on the Latin-1 view of the body, where char index equals byte index. */
    private static void parseMultipart(byte[] body, String boundary, Req r) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        String sep = "--" + boundary;
        int at = all.indexOf(sep);
        while (at >= 0) {
            int headStart = at + sep.length() + 2;
            int next = all.indexOf(sep, headStart);
            int headEnd = all.indexOf("\r\n\r\n", headStart);
            if (next < 0 || headEnd < 0 || headEnd > next) {
                break;
            }
            String head = all.substring(headStart, headEnd);
            byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = attr(head, "name"), filename = attr(head, "filename");
            if (filename != null) {
                r.files.put(name, new Object[]{new String(filename.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8), data});
            } else if (name != null) {
                r.params.put(name, new String(data, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    /** Args: port (0 = any free one), optional seed file path. */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        AppServer s = start(port, Store.load(args.length > 1 ? args[1] : null));
        System.out.println("stub server on http://127.0.0.1:" + s.port());
    }
}
