// Stand-in for the app's REST backend: a small in-memory HTTP server on 127.0.0.1 (JDK httpserver).
// It answers the endpoints the app's jobs call with the {"code","msg","data"} envelope the beans parse;
// catalogue content comes from seed.json beside this file, everything else is computed from requests.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.function.Function;

public class BackendServer {

    /** One request as the handlers see it: its path, its fields (query, form or multipart) and its uploads. */
    public static class Call {
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public String token;

        Call(String path) {
            this.path = path;
        }

        public String get(String name) {
            return params.get(name);
        }
    }

    public interface Handler {
        Object handle(Call call);
    }

    private static BackendServer running;

    public final JSONObject seed;
    public final List<JSONObject> users = new ArrayList<>();
    public final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    public final List<Call> calls = new CopyOnWriteArrayList<>();
    private final Map<String, Handler> routes = new HashMap<>();
    private HttpServer server;

    public BackendServer() {
        String seedText = readAll(BackendServer.class.getResourceAsStream("seed.json"));
        seed = JSON.parseObject(seedText);
        // the catalogue's pictures are one plain placeholder picture, its videos (the help video too) one plain clip
        byte[] picture = readBytes(BackendServer.class.getResourceAsStream("picture.png"));
        byte[] clip = readBytes(BackendServer.class.getResourceAsStream("clip.mp4"));
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"((?:upload|Video)/[^\"]+)\"").matcher(seedText);
        while (m.find()) {
            uploads.put("/" + m.group(1), m.group(1).endsWith(".mp4") ? clip : picture);
        }
        for (Object u : seed.getJSONArray("users")) {
            users.add((JSONObject) u);
        }
        Accounts.register(this);
        Catalogue.register(this);
        Devices.register(this);
        Keys.register(this);
        Shop.register(this);
        Dealer.register(this);
        Forum.register(this);
        Service.register(this);
        Kf5.register(this);
    }

    /** Starts the server once for the process and points the app's base URL at it. */
    public static synchronized BackendServer start() {
        if (running == null) {
            try {
                BackendServer b = new BackendServer();
                b.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
                b.server.createContext("/", b::serve);
                // each exchange on its own thread, so one slow upload holds up no other request
                b.server.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "backend stand-in");
                    t.setDaemon(true);
                    return t;
                }));
                b.server.start();
                running = b;
                System.setProperty("copying.baseUrl", b.url());
                // the other hosts the app uploads to or reads from are this server too
                System.setProperty("copying.aliyunOssUrl", b.url() + "/aliyunOss");
                System.setProperty("copying.ossEndpoint", "http://" + OssBucketProxy.HOST);
                java.net.ProxySelector.setDefault(new OssBucketProxy(java.net.ProxySelector.getDefault(), Integer.getInteger("copying.ossBucketPort")));
                System.setProperty("copying.videoHost", b.url() + "/");
                System.setProperty("copying.ocrHost", b.url());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return running;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The app plays a videoUrl as it comes, so a seeded path is answered whole, on this server. */
    public String whole(String path) {
        return path == null || path.isEmpty() || path.startsWith("http") ? path : url() + "/" + path;
    }

    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    public static JSONObject ok(Object data) {
        return answer(200, "成功", data);
    }

    public static JSONObject answer(int code, String msg, Object data) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        o.put("msg", msg);
        if (data != null) {
            o.put("data", data);
        }
        return o;
    }

    public static JSONObject loggedOut() {
        return answer(510, "登录已过期，请重新登录", null);
    }

    public JSONObject userByToken(String token) {
        for (JSONObject u : users) {
            if (token != null && token.equals(u.getString("token"))) {
                return u;
            }
        }
        return null;
    }

    public JSONObject userByPhone(String phone) {
        for (JSONObject u : users) {
            if (phone != null && phone.equals(u.getString("phone"))) {
                return u;
            }
        }
        return null;
    }

    /** Answers for the user the call's token names, or "logged out" when it names none. */
    public Object withUser(Call call, Function<JSONObject, Object> then) {
        JSONObject u = userByToken(call.token);
        return u == null ? loggedOut() : then.apply(u);
    }

    /** A request's number, 0 when it is missing or no number. */
    static int intOf(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Whether a version ("2.3.0") or firmware code ("12000000") is older than another: part by part, a longer part being the larger. */
    static boolean older(String version, String than) {
        String[] a = String.valueOf(version).split("\\.");
        String[] b = than.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            String x = i < a.length ? a[i] : "";
            String y = i < b.length ? b[i] : "";
            int c = x.length() != y.length() ? x.length() - y.length() : x.compareTo(y);
            if (c != 0) {
                return c < 0;
            }
        }
        return false;
    }

    /** The list kept on a user (or any object) under a key, made empty the first time. */
    static JSONArray list(JSONObject owner, String key) {
        if (owner.getJSONArray(key) == null) {
            owner.put(key, new JSONArray());
        }
        return owner.getJSONArray(key);
    }

        public static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private void serve(HttpExchange ex) throws IOException {
        Call call = new Call(ex.getRequestURI().getPath());
        parseForm(call, ex.getRequestURI().getRawQuery());
        byte[] body = readBytes(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            parseMultipart(call, body, type.substring(type.indexOf("boundary=") + 9));
        } else {
            parseForm(call, new String(body, StandardCharsets.UTF_8));
        }
        call.token = ex.getRequestHeaders().getFirst("token") != null ? ex.getRequestHeaders().getFirst("token") : call.get("token");
        synchronized (this) {
            calls.add(call);
        }
        byte[] out;
        int status = 200;
        String contentType = "application/json;charset=utf-8";
        Handler h = routes.get(call.path);
        if (h != null) {
            Object answer;
            try {
                synchronized (this) {
                    answer = h.handle(call);
                }
            } catch (RuntimeException e) {
                // a handler's fault answers 500 at once, rather than leaving the app waiting for its timeout
                e.printStackTrace();
                answer = answer(500, String.valueOf(e), null);
            }
            out = (answer instanceof byte[]) ? (byte[]) answer : answer instanceof String ? ((String) answer).getBytes(StandardCharsets.UTF_8)
                    : JSON.toJSONString(answer).getBytes(StandardCharsets.UTF_8);
            if (answer instanceof byte[]) {
                contentType = "application/octet-stream";
            } else if (answer instanceof String) {
                contentType = "text/html;charset=utf-8";
            }
        } else if (uploads.containsKey(call.path)) {
            out = uploads.get(call.path);
            contentType = "application/octet-stream";
        } else {
            status = 404;
            out = ("no such endpoint: " + call.path).getBytes(StandardCharsets.UTF_8);
            System.err.println("backend stand-in: no such endpoint " + call.path + " " + call.params.keySet());
        }
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parseForm(Call call, String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            try {
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                call.params.put(k, v);
            } catch (Exception ignored) {
                // a field that is not urlencoded is left out
            }
        }
    }

    private static void parseMultipart(Call call, byte[] body, String boundary) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary.replace("\"", ""))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = part.substring(0, head);
            String content = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            String name = between(headers, "name=\"", "\"");
            if (name == null) {
                continue;
            }
            if (headers.contains("filename=\"")) {
                // a field sent more than once (pic, pic, ...) keeps each file: pic, pic#2, ...
                call.files.put(call.files.containsKey(name) ? name + "#" + (call.files.size() + 1) : name, content.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                call.params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String between(String s, String from, String to) {
        int a = s.indexOf(from);
        if (a < 0) {
            return null;
        }
        int b = s.indexOf(to, a + from.length());
        return b < 0 ? null : s.substring(a + from.length(), b);
    }

    /** Keeps an upload and gives the path it is served back under. */
    public String store(String dir, byte[] data) {
        String path = "/upload/" + dir + "/" + newToken() + ".png";
        uploads.put(path, data);
        return path;
    }

    static String readAll(InputStream in) {
        return new String(readBytes(in), StandardCharsets.UTF_8);
    }

    static byte[] readBytes(InputStream in) {
        try (InputStream i = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = i.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public JSONArray seedList(String name) {
        return seed.getJSONArray(name);
    }
}
