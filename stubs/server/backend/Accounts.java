// Backend stand-in: the account endpoints (log in, register, passwords, phone, name, avatar, unregister,
// WeChat sign-in and binding, the token check and the user's data) and the SMS service's stand-in
// (cn.smssdk.SMSSDK posts here: /sms/send makes and keeps a code, /sms/check checks it).
package backend;

import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Accounts {

    /** The last SMS code sent to each phone. */
    private static final Map<String, String> SMS_CODES = new ConcurrentHashMap<>();

    private Accounts() {
    }

    /** A test's own call: the business licence this user sent is checked. */
    public static synchronized void approveLicence(String phone) {
        BackendServer.start().userByPhone(phone).put("licence", "checked");
    }

    /** The SMS code the SMS stand-in last "sent" to this phone (what the user reads on the phone). */
    public static String smsCode(String phone) {
        return SMS_CODES.get(phone);
    }

    static void register(BackendServer b) {
        // WeChat accounts met at sign-in that have no user yet, by their wechatUserId
        Map<String, String> pendingWechat = new ConcurrentHashMap<>();

        b.route("/sms/send", call -> {
            String phone = call.get("phone");
            if (phone == null || !phone.matches("1\\d{10}")) {
                return BackendServer.answer(400, "请填写正确的手机号码", null);
            }
            SMS_CODES.put(phone, String.format("%04d", new SecureRandom().nextInt(10000)));
            return BackendServer.ok(null);
        });
        b.route("/sms/check", call -> codeOk(call.get("phone"), call.get("code"))
                ? BackendServer.ok(null) : BackendServer.answer(468, "需要校验的验证码错误", null));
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
        // 200: the phone is free; 400: it is registered
        b.route("/copying/reg/isReg", call -> b.userByPhone(call.get("phone")) == null
                ? BackendServer.ok(null) : BackendServer.answer(400, "该手机号已注册", null));
        b.route("/copying/reg", call -> {
            if (b.userByPhone(call.get("phone")) != null) {
                return BackendServer.answer(400, "该手机号已注册", null);
            }
            if (call.get("password") == null || !call.get("password").equals(call.get("password2"))) {
                return BackendServer.answer(400, "两次密码不一致", null);
            }
            JSONObject u = newUser(b, call.get("phone"), call.get("password"));
            u.put("name", call.get("name"));
            u.put("dealerCode", call.get("dealerCode"));
            return BackendServer.answer(200, "注册成功", u);
        });
        b.route("/copying/reg/passwordReset", call -> {
            JSONObject u = b.userByPhone(call.get("phone"));
            if (u == null) {
                return BackendServer.answer(400, "该手机号未注册", null);
            }
            if (!codeOk(call.get("phone"), call.get("code"))) {
                return BackendServer.answer(400, "验证码错误", null);
            }
            return setPassword(u, call);
        });
        b.route("/copying/user/passwordChange", call -> {
            JSONObject u = b.userByToken(call.token);
            return u == null ? BackendServer.loggedOut() : setPassword(u, call);
        });
        b.route("/copying/user/editPhone", call -> {
            JSONObject u = b.userByToken(call.token);
            if (u == null) {
                return BackendServer.loggedOut();
            }
            if (b.userByPhone(call.get("phone")) != null) {
                return BackendServer.answer(400, "该手机号已注册", null);
            }
            u.put("phone", call.get("phone"));
            u.put("userName", call.get("phone"));
            return BackendServer.answer(200, "修改成功", null);
        });
        b.route("/copying/user/userEdit", call -> {
            JSONObject u = b.userByToken(call.token);
            if (u == null) {
                return BackendServer.loggedOut();
            }
            u.put("name", call.get("name"));
            return BackendServer.answer(200, "修改成功", null);
        });
        // the avatar comes as base64 text; the answer's data is the path it is served under
        b.route("/copying/user/photoUpdate", call -> {
            JSONObject u = b.userByToken(call.token);
            if (u == null) {
                return BackendServer.loggedOut();
            }
            String path = b.store("photo", Base64.getMimeDecoder().decode(call.get("photo"))).substring(1);
            u.put("photo", path);
            return BackendServer.answer(200, "上传成功", path);
        });
        // the shop's location text (settings)
        b.route("/copying/user/mapAddress", call -> {
            JSONObject u = b.userByToken(call.token);
            if (u == null) {
                return BackendServer.loggedOut();
            }
            u.put("userShopAddress", call.get("address"));
            return BackendServer.answer(200, "保存成功", null);
        });
        // the mine tab's counters: the user's key copies and code regenerations the backend was asked for
        b.route("/copying/index/countInfo", call -> {
            JSONObject u = b.userByToken(call.token);
            if (u == null) {
                return BackendServer.loggedOut();
            }
            int copy = 0;
            int rebirth = 0;
            for (BackendServer.Call c : b.calls) {
                if (call.token.equals(c.token)) {
                    copy += c.path.equals("/copying/hardware/rebirth") || c.path.equals("/copying/user/scanQRCode") ? 1 : 0;
                    rebirth += c.path.equals("/copying/hardware/codeRebirth") ? 1 : 0;
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("copy", copy);
            data.put("rebirth", rebirth);
            return BackendServer.ok(data);
        });
        // the business licence review, the state the shop reads too (user "licence": "none" or missing not sent,
        // "pending" under review, "checked"); data is what was sent for the real-name check ("really")
        b.route("/copying/user/getReally", call -> {
            JSONObject u = b.userByToken(call.token);
            if (u == null) {
                return BackendServer.loggedOut();
            }
            if ("none".equals(u.getOrDefault("licence", "none"))) {
                return BackendServer.answer(201, "请先上传营业执照", null);
            }
            return "pending".equals(u.getString("licence")) ? BackendServer.answer(202, "营业执照审核中", u.get("really"))
                    : BackendServer.ok(u.get("really"));
        });
        b.route("/copying/user/cancel", call -> {
            JSONObject u = b.userByToken(call.token);
            if (u == null) {
                return BackendServer.loggedOut();
            }
            b.users.remove(u);
            return BackendServer.answer(200, "注销成功", null);
        });
        b.route("/copying/user/userInfo", call -> {
            JSONObject u = b.userByToken(call.token);
            return u == null ? BackendServer.loggedOut() : BackendServer.ok(u);
        });
        // the usage actions the app reports (ActionUploader)
        b.route("/copying/user/eventInfo", call -> BackendServer.ok(null));
        // WeChat sign-in: 200 with the user bound to that WeChat account, else 201 and a wechatUserId to bind a phone to
        b.route("/copying/wechat/login", call -> {
            String openId = WXAPIFactory.CODES.remove(String.valueOf(call.get("code")));
            if (openId == null) {
                return BackendServer.answer(400, "授权失败", null);
            }
            for (JSONObject u : b.users) {
                if (openId.equals(u.getString("wechat"))) {
                    u.put("token", BackendServer.newToken());
                    return BackendServer.ok(u);
                }
            }
            int wechatUserId = 1000 + pendingWechat.size();
            pendingWechat.put(String.valueOf(wechatUserId), openId);
            JSONObject answer = BackendServer.answer(201, "请绑定手机号", null);
            answer.put("wechatUserId", wechatUserId);
            return answer;
        });
        // binds a phone (new, or registered with its password) to the WeChat account met at sign-in
        b.route("/copying/wechat/bind", call -> {
            String openId = pendingWechat.get(String.valueOf(call.get("id")));
            if (openId == null) {
                return BackendServer.answer(400, "微信授权已失效", null);
            }
            if (!codeOk(call.get("phone"), call.get("code"))) {
                return BackendServer.answer(400, "验证码错误", null);
            }
            JSONObject u = b.userByPhone(call.get("phone"));
            if (u == null) {
                u = newUser(b, call.get("phone"), call.get("password"));
            } else if (!u.getString("password").equals(call.get("password"))) {
                return BackendServer.answer(400, "密码错误", null);
            }
            u.put("wechat", openId);
            u.put("token", BackendServer.newToken());
            return BackendServer.answer(200, "绑定成功", u);
        });
        // binds the signed-in user to the WeChat account of the sign-in code (from the shop)
        b.route("/copying/wechat/bindInMall", call -> {
            JSONObject u = b.userByToken(call.token);
            if (u == null) {
                return BackendServer.loggedOut();
            }
            String openId = WXAPIFactory.CODES.remove(String.valueOf(call.get("code")));
            if (openId == null) {
                return BackendServer.answer(400, "授权失败", null);
            }
            u.put("wechat", openId);
            return BackendServer.answer(200, "绑定成功", null);
        });
    }

    private static boolean codeOk(String phone, String code) {
        return code != null && phone != null && code.equals(SMS_CODES.get(phone));
    }

    private static JSONObject setPassword(JSONObject u, BackendServer.Call call) {
        if (call.get("password") == null || !call.get("password").equals(call.get("password2"))) {
            return BackendServer.answer(400, "两次密码不一致", null);
        }
        u.put("password", call.get("password"));
        return BackendServer.answer(200, "修改成功", null);
    }

    private static JSONObject newUser(BackendServer b, String phone, String password) {
        int id = 1;
        for (JSONObject o : b.users) {
            id = Math.max(id, o.getIntValue("id") + 1);
        }
        JSONObject u = new JSONObject(true);
        u.put("id", id);
        u.put("phone", phone);
        u.put("userName", phone);
        u.put("name", phone);
        u.put("password", password);
        u.put("token", BackendServer.newToken());
        u.put("integral", 0);
        u.put("isDealer", 0);
        u.put("isMember", 0);
        u.put("mac", "");
        u.put("realName", 0);
        u.put("licence", "none");
        u.put("regTime", System.currentTimeMillis() / 1000);
        b.users.add(u);
        return u;
    }
}
