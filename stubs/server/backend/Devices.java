// Backend stand-in: the copier's device endpoints (registration, remarks, firmware).
// A user's copiers are kept on the user: "devices" (registered with saveMac) and "remarks" (mac → name).
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

final class Devices {

    private static int deviceIds = 1;

    private Devices() {
    }

    static void register(BackendServer b) {
        b.route("/copying/user/saveMac", call -> {
            JSONObject u = b.userByToken(call.token);
            if (u == null) {
                return BackendServer.loggedOut();
            }
            JSONArray devices = array(u, "devices");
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
            JSONArray remarks = array(u, "remarks");
            remarks.removeIf(o -> ((JSONObject) o).getString("mac").equals(call.get("mac")));
            JSONObject remark = new JSONObject(true);
            remark.put("mac", call.get("mac"));
            remark.put("remark", call.get("remark"));
            remarks.add(remark);
            return BackendServer.ok(null);
        });
        b.route("/copying/user/getDeviceRemark", call -> {
            JSONObject u = b.userByToken(call.token);
            return u == null ? BackendServer.loggedOut() : BackendServer.ok(array(u, "remarks"));
        });
    }

    static JSONArray array(JSONObject u, String name) {
        if (u.getJSONArray(name) == null) {
            u.put(name, new JSONArray());
        }
        return u.getJSONArray(name);
    }
}
