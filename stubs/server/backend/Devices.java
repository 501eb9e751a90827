// Backend stand-in: the copier's device endpoints (registration, remarks, firmware).
// A user's copiers are kept on the user: "devices" (registered with saveMac) and "remarks" (mac → name).
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class Devices {

    private static int deviceIds = 1;
    private static final Map<String, JSONObject> WARRANTIES = new ConcurrentHashMap<>();

    private Devices() {
    }

    static void register(BackendServer b) {
        b.route("/copying/user/saveMac", call -> {
            JSONObject u = b.userByToken(call.token);
            if (u == null) {
                return BackendServer.loggedOut();
            }
            JSONArray devices = BackendServer.list(u, "devices");
            JSONObject device = null;
            for (Object o : devices) {
                if (((JSONObject) o).getString("mac").equals(call.get("mac"))) {
                    device = (JSONObject) o;
                }
            }
            if (device == null) {
                device = new JSONObject(true);
                device.put("id", deviceIds++);
                device.put("mac", call.get("mac"));
                devices.add(device);
            }
            device.put("deviceCode", call.get("deviceCode"));
            device.put("deviceType", call.get("deviceType"));
            JSONObject data = new JSONObject();
            data.put("id", device.getIntValue("id"));
            return BackendServer.ok(data);
        });
        b.route("/copying/user/saveDeviceRemark", call -> {
            JSONObject u = b.userByToken(call.token);
            if (u == null) {
                return BackendServer.loggedOut();
            }
            JSONArray remarks = BackendServer.list(u, "remarks");
            remarks.removeIf(o -> ((JSONObject) o).getString("mac").equals(call.get("mac")));
            JSONObject remark = new JSONObject(true);
            remark.put("mac", call.get("mac"));
            remark.put("remark", call.get("remark"));
            remarks.add(remark);
            return BackendServer.ok(null);
        });
        b.route("/copying/user/getDeviceRemark", call -> {
            JSONObject u = b.userByToken(call.token);
            return u == null ? BackendServer.loggedOut() : BackendServer.ok(BackendServer.list(u, "remarks"));
        });
        // the latest firmware (seed "firmware") for any copier code, which the app compares with its own: its version,
        // and its content as hex text ending with the 8-bit sum
        b.route("/copying/index/getCode", call -> {
            if (b.userByToken(call.token) == null) {
                return BackendServer.loggedOut();
            }
            JSONObject latest = (JSONObject) b.seed.getJSONObject("firmware").clone();
            latest.remove("content");
            return BackendServer.ok(latest);
        });
        b.route("/copying/index/getContent", call -> b.userByToken(call.token) == null ? BackendServer.loggedOut()
                : BackendServer.ok(b.seed.getJSONObject("firmware").getString("content")));
        // a copied key's warranty by the copy id its copier read: opened by its first query with the user's last registered copier
        b.route("/copying/index/warranty", call -> {
            JSONObject u = b.userByToken(call.token);
            if (u == null) {
                return BackendServer.loggedOut();
            }
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            JSONArray devices = BackendServer.list(u, "devices");
            String device = devices.isEmpty() ? "" : devices.getJSONObject(devices.size() - 1).getString("deviceCode");
            JSONObject card = WARRANTIES.computeIfAbsent(call.get("copyId"), id -> new JSONObject(true)
                    .fluentPut("device", device).fluentPut("firstTime", now));
            return BackendServer.ok(card.fluentPut("lastTime", now));
        });
    }
}
