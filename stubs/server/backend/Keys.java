// Backend stand-in: the key endpoints (lists, detail, copy, my keys).
// Brands ("keyBrands"), keys ("keys"), the seeded copy history ("keyRebirths") and saved keys ("userKeys") come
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
        // a named (not IP) endpoint is a CNAME to the SDK: objects go to /<object key>, here "yyyy/MM/<user>_<ms>.mp4"
        b.route(new java.text.SimpleDateFormat("/yyyy/").format(new java.util.Date()) + "*", call -> {
            String key = call.path.substring(1);
            call.answerHeaders.put("Content-Type", "application/xml");
            String id = call.get("uploadId");
            if (call.params.containsKey("uploads")) {
                id = BackendServer.newToken();
                PARTS.put(id, new ArrayList<>());
                return xml("InitiateMultipartUploadResult", "<Bucket>key-info-video</Bucket><Key>" + key + "</Key><UploadId>" + id + "</UploadId>");
            } else if (call.params.containsKey("partNumber")) {
                PARTS.get(id).add(call.body);
                call.answerHeaders.put("ETag", "\"" + id + "-" + call.get("partNumber") + "\"");
                return new byte[0];
            }
            java.io.ByteArrayOutputStream whole = new java.io.ByteArrayOutputStream();
            PARTS.remove(id).forEach(p -> whole.write(p, 0, p.length));
            b.uploads.put(call.path, whole.toByteArray());
            return xml("CompleteMultipartUploadResult", "<Bucket>key-info-video</Bucket><Key>" + key + "</Key><ETag>\"" + id + "\"</ETag>");
        });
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

    private static byte[] xml(String root, String content) {
        return ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><" + root + ">" + content + "</" + root + ">")
                .getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    private static Object withUser(BackendServer b, BackendServer.Call call, Function<JSONObject, Object> then) {
        JSONObject u = b.userByToken(call.token);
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
