// Backend stand-in: the account endpoints (log in, the token check and the user's data).
package backend;

import com.alibaba.fastjson.JSONObject;

final class Accounts {

    private Accounts() {
    }

    static void register(BackendServer b) {
        b.route("/copying/login", call -> {
            JSONObject u = b.userByPhone(call.get("phone"));
            if (u == null) {
                return BackendServer.answer(401, "该手机号未注册", null);
            }
            if (!u.getString("password").equals(call.get("password"))) {
                return BackendServer.answer(401, "密码错误", null);
            }
            u.put("token", BackendServer.newToken());
            return BackendServer.ok(u);
        });
        b.route("/copying/user/userInfo", call -> {
            JSONObject u = b.userByToken(call.token);
            return u == null ? BackendServer.loggedOut() : BackendServer.ok(u);
        });
        // the usage actions the app reports (ActionUploader)
        b.route("/copying/user/eventInfo", call -> BackendServer.ok(null));
    }
}
