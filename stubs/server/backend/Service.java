// Backend stand-in: the service-tab endpoints (news, videos, anti-theft, complaints, new-key requests, feedback,
// usage events, update log, version check) and the text scanner's (text recognition, keys by scanned text).
// News, videos, anti-theft articles, update logs, the recognized words and the scannable keys come from
// seed.json; complaints, new-key requests, feedback and events are kept per user from the requests.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Service {

    /** Submitted complaints and new-key requests (each with "userId"), newest first after the pinned ones. */
    public static final List<JSONObject> COMPLAINTS = new ArrayList<>();
    public static final List<JSONObject> ASKS = new ArrayList<>();
    /** Feedback sent from the feedback screen: its fields and the paths its pictures are served under. */
    public static final List<JSONObject> FEEDBACK = new ArrayList<>();
    /** Usage events sent by the app: the user and the actions it posted. */
    public static final List<JSONObject> EVENTS = new ArrayList<>();
    /** Uploaded pictures by the id the upload answered. */
    static final Map<Integer, String> UPLOADS = new HashMap<>();
    /** The tokens the text-recognition service handed out. */
    static final List<String> OCR_TOKENS = new ArrayList<>();
    private static BackendServer server;
    private static int nextId = 1;

    private Service() {
    }

    /** A test's own call: the request moves on to this status (0 sent .. 3 done), stamping its time. */
    public static synchronized void advance(JSONObject item, int status) {
        item.put("status", status);
        item.put("status" + status + "Time", now());
    }

    static void register(BackendServer b) {
        server = b;
        b.route("/serve/news", call -> BackendServer.ok(page(b.seedList("news"), call)));
        b.route("/serve/news/info", call -> byId(b.seedList("news"), call));
        b.route("/serve/video", call -> BackendServer.ok(b.seedList("videoKinds")));
        b.route("/serve/video/dataList", call ->
                BackendServer.ok(page(playable(where(b.seedList("videos"), "classifyId", call.get("classifyId"))), call)));
        b.route("/serve/video/search", call -> BackendServer.ok(playable(search(b.seedList("videos"), "title", call.get("word")))));
        b.route("/serve/carData", call -> BackendServer.ok(b.seedList("antiTheftKinds")));
        b.route("/serve/carData/dataList", call ->
                BackendServer.ok(where(b.seedList("antiTheftItems"), "classifyId", call.get("classifyId"))));
        b.route("/serve/carData/info", call -> byId(b.seedList("antiTheftItems"), call));
        b.route("/serve/carData/search", call -> BackendServer.ok(search(b.seedList("antiTheftItems"), "title", call.get("word"))));
        b.route("/serve/complain/upload", Service::upload);
        b.route("/serve/product/upload", Service::upload);
        b.route("/serve/complain", call -> server.withUser(call, u -> {
            List<JSONObject> mine = new ArrayList<>();
            for (JSONObject c : of(COMPLAINTS, u)) {
                if (c.getIntValue("type") == BackendServer.intOf(call.get("type"))) {
                    mine.add(c);
                }
            }
            return BackendServer.ok(page(mine, call));
        }));
        b.route("/serve/complain/add", call -> server.withUser(call, u -> {
            JSONObject c = submitted(u, call, "content");
            c.put("type", BackendServer.intOf(call.get("type")));
            c.put("name", call.get("content"));
            c.put("phone", call.get("phone"));
            c.put("happenTime", call.get("happenTime"));
            COMPLAINTS.add(0, c);
            return BackendServer.ok(null);
        }));
        b.route("/serve/complain/info", call -> server.withUser(call, u -> item(COMPLAINTS, u, call, BackendServer::ok)));
        b.route("/serve/complain/score", call -> server.withUser(call, u -> item(COMPLAINTS, u, call, c -> {
            c.put("score", BackendServer.intOf(call.get("score")));
            c.put("comment", call.get("comment"));
            return BackendServer.ok(null);
        })));
        b.route("/serve/complain/top", call -> server.withUser(call, u -> item(COMPLAINTS, u, call, c -> pin(COMPLAINTS, c, true))));
        b.route("/serve/complain/cancelTop", call -> server.withUser(call, u -> item(COMPLAINTS, u, call, c -> pin(COMPLAINTS, c, false))));
        b.route("/serve/complain/del", call -> server.withUser(call, u -> item(COMPLAINTS, u, call, c -> {
            COMPLAINTS.remove(c);
            return BackendServer.ok(null);
        })));
        b.route("/serve/product", call -> server.withUser(call, u -> BackendServer.ok(page(of(ASKS, u), call))));
        b.route("/serve/product/add", call -> server.withUser(call, u -> {
            JSONObject a = submitted(u, call, "brand", "carType", "vintage", "phone", "content");
            a.put("name", call.get("brand") + " " + call.get("carType"));
            ASKS.add(0, a);
            return BackendServer.ok(null);
        }));
        b.route("/serve/product/info", call -> server.withUser(call, u -> item(ASKS, u, call, BackendServer::ok)));
        b.route("/serve/product/top", call -> server.withUser(call, u -> item(ASKS, u, call, a -> pin(ASKS, a, true))));
        b.route("/serve/product/cancelTop", call -> server.withUser(call, u -> item(ASKS, u, call, a -> pin(ASKS, a, false))));
        b.route("/serve/product/del", call -> server.withUser(call, u -> item(ASKS, u, call, a -> {
            ASKS.remove(a);
            return BackendServer.ok(null);
        })));
        b.route("/copying/user/feedback", call -> server.withUser(call, u -> {
            JSONObject f = new JSONObject(true);
            f.put("userId", u.getIntValue("id"));
            for (String k : new String[]{"content", "contact", "area", "num"}) {
                f.put(k, call.get(k));
            }
            JSONArray pics = new JSONArray();
            for (Map.Entry<String, byte[]> file : call.files.entrySet()) {
                pics.add(b.store("feedback", file.getValue()));
            }
            f.put("pics", pics);
            FEEDBACK.add(f);
            return BackendServer.ok(null);
        }));
        // the user agreed to picking photos (the photo grid asks once)
        b.route("/copying/user/editFlag", call -> server.withUser(call, u -> {
            u.put("flag", "1".equals(call.get("flag")));
            return BackendServer.ok(null);
        }));
        b.route("/copying/user/eventInfo", call -> server.withUser(call, u -> {
            JSONObject e = new JSONObject(true);
            e.put("userId", u.getIntValue("id"));
            e.put("actions", JSON.parseArray(call.get("data")));
            EVENTS.add(e);
            return BackendServer.ok(null);
        }));
        // the text-recognition service (the OCR host is this server): a token, then the seed's words (ocrWords) for any
        // picture, as no package here reads text from a picture
        b.route("/oauth/2.0/token", call -> {
            // Any call gets a new token in this stub, with no check of the client credentials that
            // an OAuth 2.0 token request carries. The token also never lapses here, although
            // expires_in promises 2592000 seconds.
            JSONObject t = new JSONObject(true);
            t.put("access_token", BackendServer.newToken());
            t.put("expires_in", 2592000);
            OCR_TOKENS.add(t.getString("access_token"));
            return t;
        });
        b.route("/rest/2.0/ocr/v1/general_basic", call -> {
            JSONObject o = new JSONObject(true);
            // In this stub an unknown token and a missing image both give error 110 with the same
            // message. A real text-recognition service reports a missing image under its own
            // parameter error.
            if (!OCR_TOKENS.contains(call.get("access_token")) || call.get("image") == null || call.get("image").isEmpty()) {
                o.put("error_code", 110);
                o.put("error_msg", "Access token invalid or no longer valid");
                return o;
            }
            JSONArray words = new JSONArray();
            for (Object w : b.seedList("ocrWords")) {
                JSONObject line = new JSONObject(true);
                line.put("words", w);
                words.add(line);
            }
            o.put("words_result_num", words.size());
            o.put("words_result", words);
            return o;
        });
        // the keys whose name appears in the recognized text
        b.route("/copying/user/search", call -> server.withUser(call, u -> {
            JSONArray out = new JSONArray();
            for (Object k : b.seedList("scanKeys")) {
                if (call.get("word") != null && call.get("word").contains(((JSONObject) k).getString("name"))) {
                    out.add(k);
                }
            }
            return BackendServer.ok(out);
        }));
        b.route("/copying/index/updateLog", call -> BackendServer.ok(page(where(b.seedList("updateLogs"), "type", call.get("type")), call)));
        b.route("/copying/index/checkVersion", call -> {
            JSONObject v = (JSONObject) b.seed.getJSONObject("appVersion").clone();
            v.put("url", b.url() + "/" + v.getString("url"));
            return BackendServer.older(call.get("version"), v.getString("version"))
                    ? BackendServer.ok(v) : BackendServer.answer(400, "已是最新版本", null);
        });
    }

    /** The app plays videoUrl as it comes, so the answer gives it whole, on this server. */
    private static List<JSONObject> playable(List<JSONObject> videos) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject v : videos) {
            JSONObject o = (JSONObject) v.clone();
            o.put("videoUrl", server.whole(v.getString("videoUrl")));
            out.add(o);
        }
        return out;
    }

    /** Keeps an uploaded picture; the answer's id is what the app sends back as imgIds. */
    private static Object upload(BackendServer.Call call) {
        return server.withUser(call, u -> {
            byte[] file = call.files.get("file");
            if (file == null) {
                return BackendServer.answer(400, "请选择图片", null);
            }
            String path = server.store("serve", file);
            JSONObject d = new JSONObject(true);
            d.put("id", nextId);
            d.put("img", path.substring(1));
            UPLOADS.put(nextId++, path.substring(1));
            return BackendServer.ok(d);
        });
    }

    private static JSONObject submitted(JSONObject u, BackendServer.Call call, String... fields) {
        JSONObject o = new JSONObject(true);
        o.put("id", nextId++);
        o.put("userId", u.getIntValue("id"));
        for (String k : fields) {
            o.put(k, call.get(k));
        }
        JSONArray imgs = new JSONArray();
        for (String id : call.get("imgIds") == null ? new String[0] : call.get("imgIds").split(",")) {
            String path = UPLOADS.get(BackendServer.intOf(id));
            if (path != null) {
                JSONObject pic = new JSONObject(true);
                pic.put("img", path);
                pic.put("thumb", path);
                imgs.add(pic);
            }
        }
        o.put("imgs", imgs);
        o.put("thumb", imgs.isEmpty() ? "" : ((JSONObject) imgs.get(0)).getString("thumb"));
        o.put("sort", 0);
        advance(o, 0);
        return o;
    }

    /** Pins one (it goes first) or unpins it (back among the others, newest first). */
    private static Object pin(List<JSONObject> all, JSONObject item, boolean top) {
        int max = 0;
        for (JSONObject o : all) {
            max = Math.max(max, o.getIntValue("sort"));
        }
        item.put("sort", top ? max + 1 : 0);
        all.sort(Comparator.comparingInt((JSONObject o) -> -o.getIntValue("sort"))
                .thenComparingInt(o -> -o.getIntValue("id")));
        return BackendServer.ok(null);
    }

    private static List<JSONObject> of(List<JSONObject> all, JSONObject u) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : all) {
            if (o.getIntValue("userId") == u.getIntValue("id")) {
                out.add(o);
            }
        }
        return out;
    }

    private interface ItemCall {
        Object handle(JSONObject item);
    }

    private static Object item(List<JSONObject> all, JSONObject u, BackendServer.Call call, ItemCall then) {
        for (JSONObject o : of(all, u)) {
            if (o.getIntValue("id") == BackendServer.intOf(call.get("id"))) {
                return then.handle(o);
            }
        }
        return BackendServer.answer(404, "记录不存在", null);
    }

    private static Object byId(JSONArray all, BackendServer.Call call) {
        for (Object o : all) {
            if (((JSONObject) o).getIntValue("id") == BackendServer.intOf(call.get("id"))) {
                return BackendServer.ok(o);
            }
        }
        return BackendServer.answer(404, "记录不存在", null);
    }

    private static List<JSONObject> where(JSONArray all, String field, String value) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : all) {
            if (String.valueOf(((JSONObject) o).get(field)).equals(value)) {
                out.add((JSONObject) o);
            }
        }
        return out;
    }

    private static List<JSONObject> search(JSONArray all, String field, String word) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : all) {
            if (word != null && !word.trim().isEmpty() && ((JSONObject) o).getString(field).contains(word.trim())) {
                out.add((JSONObject) o);
            }
        }
        return out;
    }

    private static JSONObject page(JSONArray all, BackendServer.Call call) {
        return page(all.toJavaList(JSONObject.class), call);
    }

    /** A page as PagesWrap reads it: page counts from 1, pageSize as sent (10 when absent). */
    private static JSONObject page(List<JSONObject> all, BackendServer.Call call) {
        int size = BackendServer.intOf(call.get("pageSize")) > 0 ? BackendServer.intOf(call.get("pageSize")) : 10;
        int page = Math.max(BackendServer.intOf(call.get("page")), 1);
        int from = Math.min((page - 1) * size, all.size());
        int to = Math.min(from + size, all.size());
        JSONObject o = new JSONObject(true);
        o.put("list", new JSONArray(new ArrayList<>(all.subList(from, to))));
        o.put("pageNumber", page);
        o.put("pageSize", size);
        o.put("totalRow", all.size());
        o.put("totalPage", (all.size() + size - 1) / size);
        o.put("firstPage", page == 1);
        o.put("lastPage", to >= all.size());
        return o;
    }


    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
