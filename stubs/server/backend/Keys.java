// Backend stand-in: the key endpoints (lists, detail, copy, my keys).
// Brands ("keyBrands"), remote chips ("keyChips"), keys ("keys"), the seeded copy history ("keyRebirths") and saved keys ("userKeys") come
// from seed.json; remarks, saved-key edits, deletions and pictures are kept from the requests.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

final class Keys {

    /** Remarks by "userId/keyId". */
    static final Map<String, String> REMARKS = new HashMap<>();
    /** The parts of the OSS multipart uploads in progress, by upload id. */
    static final Map<String, List<byte[]>> PARTS = new HashMap<>();
    /** Videos recorded for keys, each with its "keyId". */
    static final List<JSONObject> VIDEOS = new ArrayList<>();

    private Keys() {
    }

    static void register(BackendServer b) {
        JSONArray brands = b.seedList("keyBrands");
        JSONArray keys = b.seedList("keys");
        JSONArray rebirths = b.seedList("keyRebirths");
        JSONArray userKeys = b.seedList("userKeys");
        b.route("/copying/index/brandList", call -> withUser(b, call, u ->
                BackendServer.ok(select(brands, o -> o.getString("type").equals(call.get("type"))))));
        b.route("/copying/index/chipType", call -> withUser(b, call, u -> BackendServer.ok(b.seedList("keyChips"))));
        b.route("/copying/index/keyList", call -> withUser(b, call, u ->
                BackendServer.ok(select(keys, o -> o.getString("carId").equals(call.get("carId"))))));
        b.route("/copying/index/keyInfo", call -> withUser(b, call, u -> {
            JSONObject key = byId(keys, call.get("keyId"));
            if (key == null) {
                return BackendServer.answer(404, "钥匙不存在", null);
            }
            JSONObject out = (JSONObject) key.clone();
            String remark = REMARKS.get(u.getString("id") + "/" + key.getString("id"));
            if (remark != null) {
                out.put("remark", new JSONObject().fluentPut("remark", remark));
            }
            return BackendServer.ok(out);
        }));
        b.route("/copying/index/keyRemark", call -> withUser(b, call, u -> {
            if (byId(keys, call.get("keyId")) == null) {
                return BackendServer.answer(404, "钥匙不存在", null);
            }
            REMARKS.put(u.getString("id") + "/" + call.get("keyId"), call.get("remark"));
            return BackendServer.ok(null);
        }));
        // the OSS SDK's credentials (STS) and its multipart upload into the bucket; the object is served back
        b.route("/aliyunOss", call -> new JSONObject(true).fluentPut("StatusCode", 200).fluentPut("AccessKeyId", "stand-in")
                .fluentPut("AccessKeySecret", "stand-in").fluentPut("SecurityToken", "stand-in")
                .fluentPut("Expiration", "2099-12-31T00:00:00Z"));
        ossBucket(b);
        // copying: a key is bought once with integral (its "integral" price, 402 until then), then every copy
        // answers the key's data (32 hex of signature, then the bytes the copier writes) and joins the copy history
        for (String path : new String[]{"/copying/hardware/rebirth", "/copying/hardware/codeRebirth", "/copying/user/scanQRCode"}) {
            b.route(path, call -> withUser(b, call, u -> {
                JSONObject key = call.get("QRCode") != null ? select(keys, k -> call.get("QRCode").equals(k.getString("qrCode")))
                        .stream().findFirst().orElse(null) : byId(keys, call.get("keyId"));
                if (key == null) {
                    return BackendServer.answer(404, "钥匙不存在", null);
                }
                if (!u.getJSONArray("boughtKeys").contains(key.getIntValue("id"))) {
                    JSONObject answer = BackendServer.answer(402, "请先用积分购买该钥匙", null);
                    answer.put("data2", new JSONObject(true).fluentPut("keyNum", 1).fluentPut("fwhId", 0)
                            .fluentPut("keyId", key.get("id")).fluentPut("integral", key.getIntValue("integral")));
                    return answer;
                }
                rebirths.add(new JSONObject(true).fluentPut("phone", u.get("phone")).fluentPut("keyId", key.get("id"))
                        .fluentPut("type", key.get("type")).fluentPut("saveTime", System.currentTimeMillis() / 1000));
                StringBuilder data = new StringBuilder();
                for (int i = 0; i < 16 + 300; i++) {
                    data.append(String.format("%02X", (key.getIntValue("id") + i) & 0xFF));
                }
                return BackendServer.ok(data.toString());
            }));
        }
        b.route("/copying/user/buyKeyRule", call -> withUser(b, call, u -> {
            JSONObject key = byId(keys, call.get("keyId"));
            int price = key == null ? 0 : key.getIntValue("integral") * Math.max(1, Integer.parseInt(call.params.getOrDefault("keyNum", "1")));
            if (key == null || u.getIntValue("integral") < price) {
                return BackendServer.answer(500, "积分不足", null);
            }
            u.put("integral", u.getIntValue("integral") - price);
            u.getJSONArray("boughtKeys").add(key.getIntValue("id"));
            return BackendServer.answer(200, "购买成功", null);
        }));
        b.route("/copying/index/keyVideo", call -> withUser(b, call, u -> {
            VIDEOS.add(new JSONObject(true).fluentPut("id", VIDEOS.size() + 1).fluentPut("keyId", call.get("keyId"))
                    .fluentPut("title", u.getString("name")).fluentPut("videoUrl", call.get("videoUrl")));
            return BackendServer.ok(null);
        }));
        b.route("/copying/index/videoList", call -> withUser(b, call, u ->
                BackendServer.ok(VIDEOS.stream().filter(v -> v.getString("keyId").equals(call.get("keyId"))).toArray())));
        b.route("/copying/index/keyVideoDel", call -> withUser(b, call, u ->
                VIDEOS.removeIf(v -> v.getString("id").equals(call.get("id"))) ? BackendServer.ok(null)
                        : BackendServer.answer(404, "视频不存在", null)));
        b.route("/copying/user/searchKey", call -> withUser(b, call, u -> BackendServer.ok(select(keys,
                o -> o.getString("type").equals(call.get("type")) && o.getString("name").contains(call.get("word"))))));
        b.route("/copying/user/rebirthList", call -> withUser(b, call, u -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject r : select(rebirths, o -> u.getString("phone").equals(o.getString("phone")))) {
                JSONObject key = byId(keys, r.getString("keyId"));
                out.add(new JSONObject(true).fluentPut("keyId", key.get("id")).fluentPut("keyName", key.get("name"))
                        .fluentPut("keyPic", key.get("pic")).fluentPut("type", r.get("type")).fluentPut("saveTime", r.get("saveTime")));
            }
            return BackendServer.ok(out);
        }));
        b.route("/copying/userkey/list", call -> withUser(b, call, u -> {
            List<JSONObject> mine = select(userKeys, o -> u.getString("phone").equals(o.getString("phone")));
            int p = Math.max(1, Integer.parseInt(call.params.getOrDefault("p", "1")));
            List<JSONObject> list = mine.subList(Math.min(mine.size(), (p - 1) * 10), Math.min(mine.size(), p * 10));
            return BackendServer.ok(new JSONObject(true).fluentPut("total", mine.size()).fluentPut("p", p).fluentPut("list", list));
        }));
        b.route("/copying/userkey/info", call -> mine(b, call, userKeys, BackendServer::ok));
        b.route("/copying/userkey/editName", call -> mine(b, call, userKeys, k -> {
            k.put("name", call.get("name"));
            return BackendServer.ok(null);
        }));
        b.route("/copying/userkey/editContent", call -> mine(b, call, userKeys, k -> {
            k.put("fit", call.get("content"));
            return BackendServer.ok(null);
        }));
        b.route("/copying/userkey/del", call -> mine(b, call, userKeys, k -> {
            userKeys.remove(k);
            return BackendServer.answer(200, "删除成功", null);
        }));
        b.route("/copying/userkey/img", call -> mine(b, call, userKeys, k -> {
            for (Map.Entry<String, byte[]> f : call.files.entrySet()) {
                k.getJSONArray("imgs").add(new JSONObject().fluentPut("url", b.store("userkey", f.getValue())));
            }
            return BackendServer.answer(200, "上传成功", null);
        }));
    }

    /**
     * The OSS bucket: the SDK sends to an IP endpoint only with a Host header the app never sets, and reads
     * "Content-Type"/"ETag" in their exact case (the JDK server changes it), so the bucket is a plain socket
     * server, the HTTP proxy of the SDK's own endpoint; its port is in the property copying.ossProxyPort.
     */
    private static void ossBucket(BackendServer b) {
        try {
            java.net.ServerSocket server = new java.net.ServerSocket(0, 50, java.net.InetAddress.getByName("127.0.0.1"));
            System.setProperty("copying.ossProxyPort", "" + server.getLocalPort());
            Thread t = new Thread(() -> {
                while (true) {
                    try (java.net.Socket s = server.accept()) {
                        java.io.DataInputStream in = new java.io.DataInputStream(s.getInputStream());
                        String line = in.readLine();
                        java.net.URI uri = java.net.URI.create(line.split(" ")[1]);
                        int length = 0;
                        for (String h; !(h = in.readLine()).isEmpty(); ) {
                            length = h.toLowerCase().startsWith("content-length:") ? Integer.parseInt(h.substring(15).trim()) : length;
                        }
                        byte[] body = new byte[length];
                        in.readFully(body);
                        StringBuilder head = new StringBuilder("HTTP/1.1 200 OK\r\nConnection: close\r\n");
                        byte[] out;
                        synchronized (b) {
                            out = ossAnswer(b, uri, body, head);
                        }
                        head.append("Content-Length: ").append(out.length).append("\r\n\r\n");
                        s.getOutputStream().write(head.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
                        s.getOutputStream().write(out);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            t.setDaemon(true);
            t.start();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Multipart upload: start (?uploads), parts (?partNumber&uploadId), complete (?uploadId); the object is then served back. */
    private static byte[] ossAnswer(BackendServer b, java.net.URI uri, byte[] body, StringBuilder head) {
        String key = uri.getPath().substring(1);
        String query = uri.getRawQuery() == null ? "" : uri.getRawQuery();
        String id = query.replaceAll(".*uploadId=([^&]*).*", "$1");
        head.append("Content-Type: application/xml\r\n");
        if (query.contains("uploads")) {
            id = BackendServer.newToken();
            PARTS.put(id, new ArrayList<>());
            return xml("InitiateMultipartUploadResult", "<Bucket>key-info-video</Bucket><Key>" + key + "</Key><UploadId>" + id + "</UploadId>");
        } else if (query.contains("partNumber")) {
            PARTS.get(id).add(body);
            head.append("ETag: \"").append(id).append(PARTS.get(id).size()).append("\"\r\n");
            return new byte[0];
        }
        java.io.ByteArrayOutputStream whole = new java.io.ByteArrayOutputStream();
        PARTS.remove(id).forEach(p -> whole.write(p, 0, p.length));
        b.uploads.put(uri.getPath(), whole.toByteArray());
        return xml("CompleteMultipartUploadResult", "<Bucket>key-info-video</Bucket><Key>" + key + "</Key><ETag>\"" + id + "\"</ETag>");
    }

    private static byte[] xml(String root, String content) {
        return ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><" + root + ">" + content + "</" + root + ">")
                .getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    private static Object withUser(BackendServer b, BackendServer.Call call, Function<JSONObject, Object> then) {
        JSONObject u = b.userByToken(call.token);
        if (u != null && !u.containsKey("boughtKeys")) {
            u.put("boughtKeys", new JSONArray());
        }
        return u == null ? BackendServer.loggedOut() : then.apply(u);
    }

    /** The signed-in user's own saved key named by "id". */
    private static Object mine(BackendServer b, BackendServer.Call call, JSONArray userKeys, Function<JSONObject, Object> then) {
        return withUser(b, call, u -> {
            JSONObject k = byId(userKeys, call.get("id"));
            return k == null || !u.getString("phone").equals(k.getString("phone"))
                    ? BackendServer.answer(404, "钥匙不存在", null) : then.apply(k);
        });
    }

    static JSONObject byId(JSONArray list, String id) {
        for (Object o : list) {
            if (((JSONObject) o).getString("id").equals(id)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    static List<JSONObject> select(JSONArray list, java.util.function.Predicate<JSONObject> which) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : list) {
            if (which.test((JSONObject) o)) {
                out.add((JSONObject) o);
            }
        }
        return out;
    }
}
