// Backend stand-in: the key endpoints (lists, detail, copy, test and compare, technical talk, my keys).
// Brands ("keyBrands"), remote chips ("keyChips"), keys ("keys"), the seeded copy history ("keyRebirths"), saved keys ("userKeys"),
// recorded key videos ("keyVideos") and the talk under keys ("keyReplies") come from seed.json; remarks, saved-key edits,
// deletions, pictures, videos and replies are kept from the requests.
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
    /** The id of the next post in a key's technical talk (the seed's posts and replies have lower ones). */
    private static int replyIds = 1000;

    private Keys() {
    }

    static void register(BackendServer b) {
        JSONArray brands = b.seedList("keyBrands");
        JSONArray keys = b.seedList("keys");
        JSONArray rebirths = b.seedList("keyRebirths");
        JSONArray userKeys = b.seedList("userKeys");
        JSONArray replies = b.seedList("keyReplies");
        VIDEOS.addAll(b.seedList("keyVideos").toJavaList(JSONObject.class));
        // a brand list of a type: the top brands, or those under the brand pId names (an expand list's groups)
        b.route("/copying/index/brandList", call -> withUser(b, call, u -> BackendServer.ok(select(brands, o -> o.getString("type").equals(call.get("type"))
                && String.valueOf(o.getIntValue("pId")).equals(call.params.getOrDefault("pId", "0"))))));
        b.route("/copying/index/chipType", call -> withUser(b, call, u -> BackendServer.ok(b.seedList("keyChips"))));
        b.route("/copying/index/keyList", call -> withUser(b, call, u ->
                BackendServer.ok(select(keys, o -> o.getString("carId").equals(call.get("carId"))))));
        b.route("/copying/index/keyInfo", call -> withUser(b, call, u -> {
            JSONObject key = byId(keys, call.get("keyId"));
            if (key == null) {
                return BackendServer.answer(404, "钥匙不存在", null);
            }
            JSONObject out = (JSONObject) key.clone();
            out.put("videoUrl", b.whole(key.getString("videoUrl")));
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
        for (String path : new String[]{"/copying/hardware/rebirth", "/copying/user/scanQRCode"}) {
            b.route(path, call -> withUser(b, call, u -> {
                JSONObject key = call.get("QRCode") != null ? select(keys, k -> call.get("QRCode").equals(k.getString("qrCode")))
                        .stream().findFirst().orElse(null) : byId(keys, call.get("keyId"));
                if (key == null && "0".equals(call.get("keyId")) && call.get("QRCode") == null) {
                    // no catalogue key: the remote the copier read is copied as it is, its code (copyId) after a blank signature
                    return BackendServer.ok(String.format("%032d", 0) + call.get("copyId"));
                }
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
                        .fluentPut("type", key.get("type")).fluentPut("copyId", call.get("copyId")).fluentPut("saveTime", System.currentTimeMillis() / 1000));
                StringBuilder data = new StringBuilder();
                for (int i = 0; i < 16 + 300; i++) {
                    data.append(String.format("%02X", (key.getIntValue("id") + i) & 0xFF));
                }
                return BackendServer.ok(data.toString());
            }));
        }
        // a remote's codes: the chip's clock values by chip type, and the regeneration, whose data is the 16-byte
        // signature and then the request's chip, clock, buttons, code (LX918: data, button bits) and frequency as text;
        // the user keeps each one
        b.route("/copying/index/clock", call -> withUser(b, call, u -> BackendServer.answer(200, "成功", null).fluentPut("clock",
                b.seed.getJSONObject("keyClocks").get(call.params.getOrDefault("type", "other")))));
        b.route("/copying/hardware/codeRebirth", call -> withUser(b, call, u -> {
            if (byId(b.seedList("keyChips"), call.get("_id")) == null || call.get("hcs") == null) {
                return BackendServer.answer(404, "芯片不存在", null);
            }
            String codes = call.get("_id") + "|" + call.get("hcs") + "|" + call.get("btns") + "|"
                    + call.params.getOrDefault("code", call.get("data")) + "|" + call.params.getOrDefault("button", "")
                    + "|" + call.params.getOrDefault("pl", "");
            BackendServer.list(u, "remoteCodes").add(codes);
            byte[] text = codes.getBytes(java.nio.charset.StandardCharsets.UTF_8);
            StringBuilder data = new StringBuilder();
            for (int i = 0; i < 16 + text.length; i++) {
                data.append(String.format("%02X", i < 16 ? (codes.hashCode() >> (i % 4 * 8)) & 0xFF : text[i - 16]));
            }
            return BackendServer.ok(data.toString());
        }));
        // the key in the copier (type, copyId, sign as the copier read it) tested, compared and copied specially: a test
        // passes when the user copied that key (that keyId, when given); a comparison keeps the first key and answers on
        // the second; a special copy is kept with its frequency
        b.route("/copying/hardware/copyTest", call -> withUser(b, call, u -> {
            for (JSONObject r : select(rebirths, o -> u.getString("phone").equals(o.getString("phone"))
                    && o.getString("copyId") != null && o.getString("copyId").equals(call.get("copyId"))
                    && (call.get("keyId") == null || call.get("keyId").equals(o.getString("keyId"))))) {
                return BackendServer.answer(200, "测试通过：" + byId(keys, r.getString("keyId")).getString("name"), null);
            }
            return BackendServer.answer(400, "测试未通过：没有该钥匙的复制记录", null);
        }));
        b.route("/copying/hardware/contrast", call -> withUser(b, call, u -> {
            String read = call.get("type") + "/" + call.get("copyId") + "/" + call.get("sign");
            Object first = u.remove("contrastKey");
            if (first == null) {
                u.put("contrastKey", read);
                return BackendServer.answer(201, "已读取第一把钥匙，请放入第二把钥匙", null);
            }
            return read.equals(first) ? BackendServer.answer(200, "两把钥匙一致", null) : BackendServer.answer(202, "两把钥匙不一致", null);
        }));
        b.route("/copying/hardware/unknownCopyer", call -> withUser(b, call, u -> {
            BackendServer.list(u, "specialCopies").add(new JSONObject(true).fluentPut("pl", call.get("pl")).fluentPut("car", call.get("car"))
                    .fluentPut("hcs", call.get("hcs")).fluentPut("type", call.get("type")).fluentPut("copyId", call.get("copyId")));
            return BackendServer.answer(200, "特殊复制已提交：" + call.get("pl") + "MHz", null);
        }));
        // the frequencies a remote copy offers: those of the catalogue's car keys (keytype "1") or door keys
        b.route("/copying/index/frequency", call -> withUser(b, call, u -> BackendServer.ok(select(keys,
                k -> k.getIntValue("type") == ("1".equals(call.get("keytype")) ? 1 : 2)).stream().map(k -> k.getString("frequency"))
                .distinct().sorted().map(f -> new JSONObject().fluentPut("pl", f)).toArray())));
        // a finished copy is reported with the copier's serial and the key's code; the user keeps each report
        b.route("/copying/hardware/copyer", call -> withUser(b, call, u -> {
            BackendServer.list(u, "copies").add(new JSONObject(true).fluentPut("keyId", call.get("keyId")).fluentPut("carId", call.get("carId"))
                    .fluentPut("keyCode", call.get("keyCode")).fluentPut("type", call.get("type")).fluentPut("sn", call.get("sn")));
            return BackendServer.ok(null);
        }));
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
        // the app asks for a key's videos and deletes one without a token; a seeded video's address is on this server
        b.route("/copying/index/videoList", call -> BackendServer.ok(VIDEOS.stream().filter(v -> v.getString("keyId").equals(call.get("keyId")))
                .map(v -> ((JSONObject) v.clone()).fluentPut("videoUrl", b.whole(v.getString("videoUrl")))).toArray()));
        b.route("/copying/index/keyVideoDel", call -> VIDEOS.removeIf(v -> v.getString("id").equals(call.get("id")))
                ? BackendServer.answer(200, "删除成功", null) : BackendServer.answer(404, "视频不存在", null));
        // the technical talk under a key: its posts newest first, with their replies; a user posts text and pictures,
        // and deletes a post or reply of its own
        b.route("/copying/index/getReply", call -> withUser(b, call, u -> {
            List<JSONObject> talk = select(replies, r -> r.getString("keyId").equals(call.get("keyId")));
            java.util.Collections.reverse(talk);
            return BackendServer.ok(new JSONObject(true).fluentPut("list", talk));
        }));
        b.route("/copying/index/reply", call -> withUser(b, call, u -> {
            List<String> pics = new ArrayList<>();
            call.files.values().forEach(f -> pics.add(b.store("reply", f).substring(1)));
            replies.add(new JSONObject(true).fluentPut("id", replyIds++)
                    .fluentPut("keyId", call.get("keyId")).fluentPut("userId", u.get("id")).fluentPut("name", u.get("name"))
                    .fluentPut("photo", u.get("photo")).fluentPut("content", call.get("content"))
                    .fluentPut("pic", pics.isEmpty() ? null : String.join(",", pics)).fluentPut("thumb", pics.isEmpty() ? null : String.join(",", pics))
                    .fluentPut("saveTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date())).fluentPut("childReply", new JSONArray()));
            return BackendServer.answer(200, "发送成功", null);
        }));
        b.route("/copying/index/delReply", call -> withUser(b, call, u -> {
            java.util.function.Predicate<Object> own = r -> ((JSONObject) r).getString("id").equals(call.get("id"))
                    && ((JSONObject) r).getIntValue("userId") == u.getIntValue("id");
            boolean gone = replies.removeIf(own);
            for (Object r : replies) {
                gone |= BackendServer.list((JSONObject) r, "childReply").removeIf(own);
            }
            return gone ? BackendServer.answer(200, "删除成功", null) : BackendServer.answer(404, "回复不存在", null);
        }));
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
            return BackendServer.ok(new JSONObject(true).fluentPut("total", mine.size()).fluentPut("pageNumber", p).fluentPut("lastPage", p * 10 >= mine.size()).fluentPut("list", list));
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
        // one of my keys made anew with the copier: the 16-byte signature, then the key's own data (its id, frequency
        // and the code chosen) as text, which the copier writes
        b.route("/copying/hardware/userKeyRebirth", call -> mine(b, call, userKeys, k -> {
            byte[] text = (k.getString("id") + "|" + k.getString("frequency") + "|" + call.get("code")).getBytes(java.nio.charset.StandardCharsets.UTF_8);
            StringBuilder data = new StringBuilder();
            for (int i = 0; i < 16 + text.length; i++) {
                data.append(String.format("%02X", i < 16 ? (k.getIntValue("id") + i) & 0xFF : text[i - 16]));
            }
            return BackendServer.ok(data.toString());
        }));
        b.route("/copying/userkey/img", call -> mine(b, call, userKeys, k -> {
            for (Map.Entry<String, byte[]> f : call.files.entrySet()) {
                k.getJSONArray("imgs").add(new JSONObject().fluentPut("url", b.store("userkey", f.getValue())));
            }
            return BackendServer.answer(200, "上传成功", null);
        }));
    }

    /**
     * The OSS bucket: the SDK reads "Content-Type"/"ETag" in their exact case (the JDK server changes it), so the
     * bucket is a plain socket server; its port is in the property copying.ossBucketPort.
     */
    private static void ossBucket(BackendServer b) {
        try {
            java.net.ServerSocket server = new java.net.ServerSocket(0, 50, java.net.InetAddress.getByName("127.0.0.1"));
            System.setProperty("copying.ossBucketPort", "" + server.getLocalPort());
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
        return b.withUser(call, u -> {
            BackendServer.list(u, "boughtKeys");
            return then.apply(u);
        });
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
