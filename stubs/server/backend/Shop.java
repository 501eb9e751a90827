// Backend stand-in: the shop endpoints (goods, cart, orders, addresses, after-sale, member).
// Goods come from seed.json "goods"; carts, orders, addresses, after-sale requests and the
// integral log are kept per user. Payments answer unpaid: only markPaid (a test's call) pays.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Shop {

    /** The lettering minimum the cart answer gives. */
    public static final int LETTERING_MIN = 10;
    static final Map<Integer, List<JSONObject>> CARTS = new HashMap<>();
    static final Map<Integer, List<JSONObject>> ADDRESSES = new HashMap<>();
    static final Map<Integer, List<JSONObject>> AFTER_SALES = new HashMap<>();
    static final Map<Integer, List<JSONObject>> INTEGRAL_LOG = new HashMap<>();
    public static final List<JSONObject> ORDERS = new ArrayList<>();
    private static BackendServer server;
    private static int nextId = 1;

    private Shop() {
    }

    /** A test's own call: the payment of this order has been made. */
    public static synchronized void markPaid(String orderNum) {
        order(orderNum).put("status", 1);
    }

    /** A test's own call: the order has been sent with this parcel. */
    public static synchronized void markSent(String orderNum, String expressName, String expressNum) {
        JSONObject o = order(orderNum);
        o.put("status", 2);
        o.put("expressName", expressName);
        o.put("expressNum", expressNum);
    }

    public static synchronized JSONObject order(String orderNum) {
        for (JSONObject o : ORDERS) {
            if (o.getString("orderNum").equals(orderNum)) {
                return o;
            }
        }
        return null;
    }

    /** The user's cart lines {goodsId, attrId, num, lettering}. */
    public static List<JSONObject> cart(int userId) {
        return CARTS.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    public static List<JSONObject> addresses(int userId) {
        return ADDRESSES.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    public static List<JSONObject> afterSales(int userId) {
        return AFTER_SALES.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    public static List<JSONObject> integralLog(int userId) {
        return INTEGRAL_LOG.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    static void register(BackendServer b) {
        server = b;
        // the shop home (seed "routes"), its kinds' goods and cart (data2) the user's; a user whose business licence is
        // not sent (licence "none" or missing) or not yet checked ("pending") is answered 201 / 202, which the app's shop gate reads
        JSONObject home = b.seed.getJSONObject("routes").getJSONObject("/copying/mall/v2");
        b.route("/copying/mall/v2", call -> server.withUser(call, u -> "none".equals(u.getOrDefault("licence", "none"))
                ? BackendServer.answer(201, "请先上传营业执照", null)
                : "pending".equals(u.getString("licence")) ? BackendServer.answer(202, "营业执照审核中", null) : home(u, home)));
        b.route("/copying/mall/v2/goods", call -> server.withUser(call, u -> {
            JSONArray out = new JSONArray();
            JSONArray kind = b.seed.getJSONObject("goods").getJSONArray(call.get("classifyId"));
            for (Object g : kind == null ? new JSONArray() : kind) {
                out.add(goodsFor(u, (JSONObject) g));
            }
            return BackendServer.ok(out);
        }));
        b.route("/copying/mall/v2/goodsInfo", call -> server.withUser(call, u -> {
            JSONObject g = goods(BackendServer.intOf(call.get("goodsId")));
            if (g == null) {
                return BackendServer.answer(404, "商品不存在", null);
            }
            JSONObject d = goodsFor(u, g);
            JSONArray pics = new JSONArray();
            for (String p : Arrays.asList(g.getString("thumb"), g.getString("thumb"))) {
                JSONObject pic = new JSONObject();
                pic.put("pic", p);
                pic.put("thumb", p);
                pics.add(pic);
            }
            d.put("pic", pics);
            d.put("sumNum", g.getIntValue("num"));
            d.put("videoUrl", server.whole(g.getString("videoUrl")));
            return BackendServer.ok(d);
        }));
        b.route("/copying/mall/v2/search", call -> server.withUser(call, u -> {
            String key = call.get("key") == null ? "" : call.get("key").trim();
            JSONArray out = new JSONArray();
            for (JSONObject g : allGoods()) {
                if (!key.isEmpty() && g.getString("name").contains(key)) {
                    out.add(goodsFor(u, g));
                }
            }
            return BackendServer.ok(out);
        }));
        // sets the count of one goods' attribute in the cart (0 takes it out)
        b.route("/copying/mall/v2/addShopCar", call -> server.withUser(call, u -> {
            int goodsId = BackendServer.intOf(call.get("goodsId"));
            int attrId = BackendServer.intOf(call.get("attrId"));
            int num = BackendServer.intOf(call.get("num"));
            if (goods(goodsId) == null) {
                return BackendServer.answer(404, "商品不存在", null);
            }
            List<JSONObject> cart = cart(u.getIntValue("id"));
            JSONObject line = line(cart, goodsId, attrId);
            if (line == null && num > 0) {
                line = new JSONObject();
                line.put("goodsId", goodsId);
                line.put("attrId", attrId);
                cart.add(line);
            }
            if (num <= 0) {
                cart.remove(line);
            } else {
                line.put("num", num);
                line.put("lettering", BackendServer.intOf(call.get("lettering")));
            }
            JSONObject answer = BackendServer.ok(null);
            JSONObject sum = new JSONObject();
            sum.put("sumNum", cartCount(cart));
            answer.put("sumNum", sum);
            return answer;
        }));
        b.route("/copying/mall/v2/delShopCar", call -> server.withUser(call, u -> {
            List<JSONObject> cart = cart(u.getIntValue("id"));
            cart.remove(line(cart, BackendServer.intOf(call.get("goodsId")), BackendServer.intOf(call.get("attrId"))));
            return BackendServer.answer(200, "删除成功", null);
        }));
        b.route("/copying/mall/v2/emptyShopCar", call -> server.withUser(call, u -> {
            cart(u.getIntValue("id")).clear();
            return BackendServer.answer(200, "已清空", null);
        }));
        b.route("/copying/mall/v2/shopCar", call -> server.withUser(call, u -> {
            JSONArray out = new JSONArray();
            for (JSONObject line : cart(u.getIntValue("id"))) {
                out.add(item(u, line));
            }
            JSONObject answer = BackendServer.ok(out);
            answer.put("letteringMinNum", LETTERING_MIN);
            return answer;
        }));
        // the selected cart lines become an unpaid order to confirm; a user with no WeChat bound is asked to bind it (402)
        b.route("/copying/mall/v2/settleAccounts", call -> server.withUser(call, u -> {
            if (u.getString("wechat") == null) {
                return BackendServer.answer(402, "请先绑定微信", null);
            }
            if (call.get("goodsIds") == null) {
                return BackendServer.answer(400, "请选择商品", null);
            }
            String[] goodsIds = call.get("goodsIds").split(",");
            String[] attrIds = call.get("attrIds").split(",");
            List<JSONObject> lines = new ArrayList<>();
            for (int i = 0; i < goodsIds.length; i++) {
                JSONObject line = line(cart(u.getIntValue("id")), BackendServer.intOf(goodsIds[i]), BackendServer.intOf(attrIds[i]));
                if (line != null) {
                    lines.add(line);
                }
            }
            return newOrder(u, lines);
        }));
        b.route("/copying/mall/v2/atOnceBuy", call -> server.withUser(call, u -> {
            JSONObject line = new JSONObject();
            line.put("goodsId", BackendServer.intOf(call.get("goodsId")));
            line.put("attrId", BackendServer.intOf(call.get("attrId")));
            line.put("num", BackendServer.intOf(call.get("num")));
            line.put("lettering", BackendServer.intOf(call.get("lettering")));
            if (goods(line.getIntValue("goodsId")) == null || line.getIntValue("num") <= 0) {
                return BackendServer.answer(400, "请选择数量", null);
            }
            return newOrder(u, new ArrayList<>(Arrays.asList(line)));
        }));
        // an order of exchange goods is paid with integral at once; any other answers a payment
        // the payment stand-ins leave unpaid
        b.route("/copying/mall/v2/submitOrder", call -> server.withUser(call, u -> {
            JSONObject o = order(call.get("orderNum"));
            if (o == null || o.getIntValue("userId") != u.getIntValue("id")) {
                return BackendServer.answer(404, "订单不存在", null);
            }
            JSONObject address = null;
            for (JSONObject a : addresses(u.getIntValue("id"))) {
                if (a.getIntValue("id") == BackendServer.intOf(call.get("addressId"))) {
                    address = a;
                }
            }
            if (address == null) {
                return BackendServer.answer(400, "请选择收货地址", null);
            }
            o.put("address", address);
            o.put("payType", BackendServer.intOf(call.get("payType")));
            o.put("remark", call.get("remark"));
            if (call.files.containsKey("remarkImg")) {
                o.put("remarkImg", b.store("remark", call.files.get("remarkImg")));
            }
            if (o.getIntValue("integral") > 0 && o.getDoubleValue("money") == 0 && u.getIntValue("integral") < o.getIntValue("integral")) {
                return BackendServer.answer(400, "积分不足", null);
            }
            List<JSONObject> cart = cart(u.getIntValue("id"));
            for (Object g : o.getJSONArray("goods")) {
                cart.remove(line(cart, ((JSONObject) g).getIntValue("goodsId"), ((JSONObject) g).getIntValue("attrId")));
            }
            if (o.getIntValue("integral") > 0 && o.getDoubleValue("money") == 0) {
                u.put("integral", u.getIntValue("integral") - o.getIntValue("integral"));
                log(u, "-" + o.getIntValue("integral"), "兑换商品 " + o.getString("orderNum"));
                o.put("status", 1);
                return BackendServer.answer(200, "兑换成功", null);
            }
            return payment(BackendServer.intOf(call.get("payType")), o.getString("orderNum"));
        }));
        b.route("/copying/mall/v2/addressList", call -> server.withUser(call, u -> BackendServer.ok(addresses(u.getIntValue("id")))));
        b.route("/copying/mall/v2/addAddress", call -> server.withUser(call, u -> {
            JSONObject a = new JSONObject(true);
            a.put("id", nextId++);
            a.put("isDefault", addresses(u.getIntValue("id")).isEmpty() ? 1 : 0);
            fill(a, call);
            addresses(u.getIntValue("id")).add(a);
            return BackendServer.answer(200, "添加成功", a);
        }));
        b.route("/copying/mall/v2/editAddress", call -> server.withUser(call, u -> {
            JSONObject a = address(u, call.get("addressId"));
            if (a == null) {
                return BackendServer.answer(404, "地址不存在", null);
            }
            fill(a, call);
            return BackendServer.answer(200, "修改成功", null);
        }));
        b.route("/copying/mall/v2/defaultAddress", call -> server.withUser(call, u -> {
            JSONObject a = address(u, call.get("addressId"));
            if (a == null) {
                return BackendServer.answer(404, "地址不存在", null);
            }
            for (JSONObject other : addresses(u.getIntValue("id"))) {
                other.put("isDefault", other == a ? 1 : 0);
            }
            return BackendServer.answer(200, "设置成功", null);
        }));
        b.route("/copying/mall/v2/delAddress", call -> server.withUser(call, u ->
                addresses(u.getIntValue("id")).remove(address(u, call.get("addressId")))
                        ? BackendServer.answer(200, "删除成功", null) : BackendServer.answer(404, "地址不存在", null)));
        b.route("/copying/mall/v2/orderList", call -> server.withUser(call, u -> {
            List<JSONObject> mine = new ArrayList<>();
            for (int i = ORDERS.size() - 1; i >= 0; i--) {
                if (ORDERS.get(i).getIntValue("userId") == u.getIntValue("id") && ORDERS.get(i).containsKey("address")) {
                    mine.add(ORDERS.get(i));
                }
            }
            return BackendServer.ok(page(mine, BackendServer.intOf(call.get("p"))));
        }));
        b.route("/copying/mall/v2/affirmOrder", call -> server.withUser(call, u -> {
            JSONObject o = order(call.get("orderNum"));
            if (o == null || o.getIntValue("userId") != u.getIntValue("id") || o.getIntValue("status") != 2) {
                return BackendServer.answer(400, "订单不可确认收货", null);
            }
            o.put("status", 3);
            return BackendServer.answer(200, "已确认收货", null);
        }));
        b.route("/copying/mall/v2/expressInfo", call -> server.withUser(call, u -> {
            JSONObject o = order(call.get("orderNum"));
            if (o == null || o.getString("expressNum") == null) {
                return BackendServer.answer(400, "暂无物流信息", null);
            }
            JSONArray traces = new JSONArray();
            for (String s : Arrays.asList("已揽收", "运输中", "派送中")) {
                JSONObject t = new JSONObject(true);
                t.put("AcceptTime", o.getString("buyTime"));
                t.put("AcceptStation", o.getString("expressName").split("\\|")[0] + " " + o.getString("expressNum") + " " + s);
                traces.add(t);
            }
            return BackendServer.ok(traces);
        }));
        // type 0: the user's requests in progress; 1: the finished ones
        b.route("/copying/mall/v2/aftersaleList", call -> server.withUser(call, u -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject a : afterSales(u.getIntValue("id"))) {
                if (a.getIntValue("done") == BackendServer.intOf(call.get("type"))) {
                    list.add(0, a);
                }
            }
            return BackendServer.ok(page(list, BackendServer.intOf(call.get("p"))));
        }));
        b.route("/copying/mall/v2/addAftersale", call -> server.withUser(call, u -> {
            if (empty(call.get("expressName")) || empty(call.get("expressNum")) || empty(call.get("content"))) {
                return BackendServer.answer(400, "请填写完整", null);
            }
            JSONObject a = new JSONObject(true);
            for (String k : Arrays.asList("expressName", "expressNum", "type", "num", "content")) {
                a.put(k, call.get(k));
            }
            a.put("saveTime", now());
            a.put("done", 0);
            afterSales(u.getIntValue("id")).add(a);
            return BackendServer.answer(200, "提交成功", a);
        }));
        b.route("/copying/mall/v2/memberShow", call -> server.withUser(call, u -> {
            JSONObject m = new JSONObject(true);
            m.put("money", "99");
            m.put("pic", "upload/member.png");
            server.uploads.putIfAbsent("/upload/member.png", server.uploads.values().iterator().next());
            return BackendServer.ok(m);
        }));
        b.route("/copying/mall/v2/submitMemberOrder", call -> server.withUser(call, u ->
                payment(BackendServer.intOf(call.get("type")), "M" + System.nanoTime())));
        b.route("/copying/mall/v2/integralLog", call -> server.withUser(call, u ->
                BackendServer.ok(page(integralLog(u.getIntValue("id")), BackendServer.intOf(call.get("p"))))));
        // coins (integral) to another user, with the SMS code sent to the giver's phone
        b.route("/copying/user/giving", call -> server.withUser(call, u -> {
            JSONObject to = b.userByPhone(call.get("phone"));
            int num = BackendServer.intOf(call.get("num"));
            if (call.get("code") == null || !call.get("code").equals(Accounts.smsCode(u.getString("phone")))) {
                return BackendServer.answer(400, "验证码错误", null);
            }
            if (to == null || to == u) {
                return BackendServer.answer(400, "对方账号不存在", null);
            }
            if (num <= 0 || num > u.getIntValue("integral")) {
                return BackendServer.answer(400, "积分不足", null);
            }
            u.put("integral", u.getIntValue("integral") - num);
            to.put("integral", to.getIntValue("integral") + num);
            log(u, "-" + num, "转赠 " + to.getString("phone"));
            log(to, "+" + num, "获赠 " + u.getString("phone"));
            return BackendServer.answer(200, "转赠成功", null);
        }));
    }


    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static List<JSONObject> allGoods() {
        List<JSONObject> all = new ArrayList<>();
        JSONObject kinds = server.seed.getJSONObject("goods");
        for (String k : kinds.keySet()) {
            for (Object g : kinds.getJSONArray(k)) {
                all.add((JSONObject) g);
            }
        }
        return all;
    }

    static JSONObject goods(int id) {
        for (JSONObject g : allGoods()) {
            if (g.getIntValue("id") == id) {
                return g;
            }
        }
        return null;
    }

    /** The goods as the user sees it: its attributes (from the seed, else one plain attribute 0) with the user's cart counts. */
    private static JSONObject goodsFor(JSONObject u, JSONObject g) {
        JSONObject d = (JSONObject) g.clone();
        JSONArray attrs = new JSONArray();
        JSONArray seedAttrs = g.getJSONArray("attrs");
        if (seedAttrs == null) {
            JSONObject plain = new JSONObject();
            plain.put("id", 0);
            plain.put("name", g.getString("attrName"));
            seedAttrs = new JSONArray();
            seedAttrs.add(plain);
        }
        for (Object a : seedAttrs) {
            JSONObject attr = (JSONObject) ((JSONObject) a).clone();
            JSONObject line = line(cart(u.getIntValue("id")), g.getIntValue("id"), attr.getIntValue("id"));
            attr.put("userShopCarNum", line == null ? 0 : line.getIntValue("num"));
            attrs.add(attr);
        }
        d.put("attrs", attrs);
        return d;
    }

    private static JSONObject line(List<JSONObject> cart, int goodsId, int attrId) {
        for (JSONObject l : cart) {
            if (l.getIntValue("goodsId") == goodsId && l.getIntValue("attrId") == attrId) {
                return l;
            }
        }
        return null;
    }

    private static int cartCount(List<JSONObject> cart) {
        int n = 0;
        for (JSONObject l : cart) {
            n += l.getIntValue("num");
        }
        return n;
    }

    /** The seed's home with the user's goods (their attributes and cart counts) in each kind, and the user's cart as data2. */
    private static JSONObject home(JSONObject u, JSONObject seedHome) {
        JSONObject home = (JSONObject) seedHome.clone();
        JSONArray kinds = new JSONArray();
        for (Object k : seedHome.getJSONArray("data")) {
            JSONObject kind = (JSONObject) ((JSONObject) k).clone();
            kind.put("data", ((JSONObject) k).getJSONArray("data").stream().map(g -> goodsFor(u, goods(((JSONObject) g).getIntValue("id")))).toArray());
            kinds.add(kind);
        }
        home.put("data", kinds);
        home.put("data2", cart(u.getIntValue("id")).stream().map(line -> item(u, line)).toArray());
        return home;
    }

    /** A cart line as the app's ShopItem: the goods with its attributes, the line's attribute, count and lettering. */
    private static JSONObject item(JSONObject u, JSONObject line) {
        JSONObject g = goods(line.getIntValue("goodsId"));
        JSONObject i = goodsFor(u, g);
        i.put("id", line.getIntValue("goodsId"));
        i.put("goodsId", line.getIntValue("goodsId"));
        i.put("attrId", line.getIntValue("attrId"));
        for (Object a : g.getJSONArray("attrs") == null ? new JSONArray() : g.getJSONArray("attrs")) {
            if (((JSONObject) a).getIntValue("id") == line.getIntValue("attrId")) {
                i.put("attrName", ((JSONObject) a).getString("name"));
            }
        }
        i.put("num", line.getIntValue("num"));
        i.put("goodsNum", line.getIntValue("num"));
        i.put("lettering", line.getIntValue("lettering"));
        return i;
    }

    /** Keeps an unconfirmed order of these lines and answers what ConfirmActivity reads (Account). */
    private static JSONObject newOrder(JSONObject u, List<JSONObject> lines) {
        if (lines.isEmpty()) {
            return BackendServer.answer(400, "请选择商品", null);
        }
        JSONArray items = new JSONArray();
        double money = 0;
        int integral = 0;
        for (JSONObject line : lines) {
            JSONObject i = item(u, line);
            items.add(i);
            if (i.getIntValue("isExchange") == 1) {
                integral += i.getIntValue("exchangeIntegral") * i.getIntValue("num");
            } else {
                // the unit price paid (OrderAdapter's oldCoin)
                i.put("oldCoin", u.getIntValue("isMember") == 0 ? i.getDoubleValue("price") : i.getDoubleValue("memberPrice"));
                money += i.getDoubleValue("oldCoin") * i.getIntValue("num");
            }
        }
        JSONObject o = new JSONObject(true);
        o.put("orderNum", "D" + System.currentTimeMillis() + (nextId++));
        o.put("userId", u.getIntValue("id"));
        o.put("status", 0);
        o.put("money", Math.round(money * 100) / 100.0);
        o.put("integral", integral);
        o.put("totalCoin", String.valueOf(Math.round(money * 100) / 100.0));
        o.put("buyTime", now());
        o.put("goods", items);
        ORDERS.add(o);
        JSONObject data2 = new JSONObject(true);
        data2.put("orderNum", o.getString("orderNum"));
        data2.put("totalCoin", o.getString("totalCoin"));
        JSONObject answer = BackendServer.ok(items);
        answer.put("noEnough", new JSONArray());
        answer.put("data2", data2);
        for (JSONObject a : addresses(u.getIntValue("id"))) {
            if (a.getIntValue("isDefault") == 1) {
                answer.put("data3", a);
            }
        }
        // the "008" sale: goods with a sale008 price may take it with a coupon code
        for (Object i : items) {
            if (((JSONObject) i).containsKey("sale008")) {
                JSONObject data4 = new JSONObject(true);
                data4.put("has008", true);
                data4.put("id008", ((JSONObject) i).getIntValue("goodsId"));
                data4.put("sale008", ((JSONObject) i).getDoubleValue("sale008"));
                answer.put("data4", data4);
            }
        }
        return answer;
    }

    /** payType 1: an Alipay order string; else a WeChat prepay. Neither is paid until markPaid. */
    private static JSONObject payment(int payType, String orderNum) {
        // Both answers carry fixed text where a signature belongs. Alipay and WeChat Pay sign the
        // order string or prepay fields over their parameters, so an SDK that checks the signature
        // has nothing valid to check here.
        if (payType == 1) {
            return BackendServer.ok("app_id=2016&biz_content=" + orderNum + "&sign=stand-in");
        }
        JSONObject wx = new JSONObject(true);
        wx.put("appid", "wx-stand-in");
        wx.put("partnerid", "1900000109");
        wx.put("prepayid", "wx" + orderNum);
        wx.put("noncestr", BackendServer.newToken());
        wx.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        wx.put("package", "Sign=WXPay");
        wx.put("sign", "stand-in");
        wx.put("codeUrl", "weixin://wxpay/" + orderNum);
        return BackendServer.ok(wx);
    }

    private static JSONObject address(JSONObject u, String id) {
        for (JSONObject a : addresses(u.getIntValue("id"))) {
            if (a.getIntValue("id") == BackendServer.intOf(id)) {
                return a;
            }
        }
        return null;
    }

    private static void fill(JSONObject a, BackendServer.Call call) {
        for (String k : Arrays.asList("name", "phone", "firstAddress", "lastAddress", "areaCode")) {
            a.put(k, call.get(k));
        }
    }

    private static void log(JSONObject u, String integral, String remark) {
        JSONObject l = new JSONObject(true);
        l.put("integral", integral);
        l.put("remark", remark);
        l.put("saveTime", now());
        integralLog(u.getIntValue("id")).add(0, l);
    }

    /** A page of ten as the app's Pages beans read it (p counts from 1). */
    private static JSONObject page(List<JSONObject> all, int p) {
        int page = Math.max(p, 1);
        int from = Math.min((page - 1) * 10, all.size());
        int to = Math.min(from + 10, all.size());
        JSONObject o = new JSONObject(true);
        o.put("list", new JSONArray(new ArrayList<>(all.subList(from, to))));
        o.put("pageNumber", page);
        o.put("pageSize", 10);
        o.put("totalRow", all.size());
        o.put("totalPage", (all.size() + 9) / 10);
        o.put("firstPage", page == 1);
        o.put("lastPage", to >= all.size());
        return o;
    }
}
