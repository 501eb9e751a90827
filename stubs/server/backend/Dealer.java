// Backend stand-in: the dealer and wallet endpoints (dashboard, fund records, promotion log, ranking,
// monthly totals, bank cards, withdrawal), real-name submission, dealer binding and the licence upload.
// A dealer's state is kept on its user: yesMoney (the balance it can draw), noMoney, moneyLog, delayMoney,
// cards, draws, the three status flags; its promotion code is promoCode (default 10000 + id) and the users
// it brought in are those registered with that code as their dealerCode.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class Dealer {

    /** The bank options the card form offers; 支付宝 needs no branch. */
    static final String BANKS = "支付宝,中国工商银行,中国建设银行,中国农业银行,中国银行";

    private static int cardIds = 1;

    private Dealer() {
    }

    static void register(BackendServer b) {
        b.route("/copying/dealer", call -> {
            JSONObject u = b.userByToken(call.token);
            if (u == null) {
                return BackendServer.loggedOut();
            }
            if (u.getIntValue("isDealer") == 0) {
                return BackendServer.answer(402, "您还不是经销商", null);
            }
            JSONObject d = new JSONObject(true);
            d.put("id", u.getIntValue("id"));
            d.put("yesMoney", u.getDoubleValue("yesMoney"));
            d.put("noMoney", u.getDoubleValue("noMoney"));
            d.put("photo", u.getString("photo"));
            d.put("promoCode", promoCode(u));
            d.put("pushNum", pushed(b, u).size());
            d.put("moneyStatus", u.getIntValue("moneyStatus"));
            d.put("pushStatus", u.getIntValue("pushStatus"));
            d.put("rankStatus", u.getIntValue("rankStatus"));
            return BackendServer.ok(d);
        });
        b.route("/copying/dealer/moneyLog", call -> {
            JSONObject u = b.userByToken(call.token);
            return u == null ? BackendServer.loggedOut() : BackendServer.ok(page(BackendServer.list(u, "moneyLog"), call));
        });
        b.route("/copying/dealer/delayMoney", call -> {
            JSONObject u = b.userByToken(call.token);
            return u == null ? BackendServer.loggedOut() : BackendServer.ok(BackendServer.list(u, "delayMoney"));
        });
        b.route("/copying/dealer/pushLog", call -> {
            JSONObject u = b.userByToken(call.token);
            if (u == null) {
                return BackendServer.loggedOut();
            }
            List<Object> rows = new ArrayList<>();
            for (JSONObject p : pushed(b, u)) {
                JSONObject r = new JSONObject(true);
                r.put("name", p.getString("name"));
                r.put("phone", p.getString("phone"));
                r.put("regTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date(p.getLongValue("regTime") * 1000)));
                r.put("buyTime", p.getString("buyTime"));
                r.put("inventory", p.getIntValue("inventory"));
                r.put("status", p.getIntValue("pushStatus"));
                rows.add(r);
            }
            return BackendServer.ok(page(rows, call));
        });
        // type 1: this month's money, type 2: all money, highest first
        b.route("/copying/dealer/ranking", call -> {
            JSONObject me = b.userByToken(call.token);
            if (me == null) {
                return BackendServer.loggedOut();
            }
            String month = "2".equals(call.get("type")) ? "" : new SimpleDateFormat("yyyy-MM").format(new Date());
            List<JSONObject> ranks = new ArrayList<>();
            for (JSONObject u : b.users) {
                if (u.getIntValue("isDealer") != 0) {
                    JSONObject r = new JSONObject(true);
                    r.put("phone", u.getString("phone"));
                    r.put("photo", u.getString("photo"));
                    r.put("status", u == me ? 1 : 0);
                    r.put("totalMoney", String.valueOf(money(u, month)));
                    ranks.add(r);
                }
            }
            ranks.sort((x, y) -> Double.compare(y.getDoubleValue("totalMoney"), x.getDoubleValue("totalMoney")));
            return BackendServer.ok(ranks);
        });
        b.route("/copying/dealer/log", call -> {
            JSONObject u = b.userByToken(call.token);
            if (u == null) {
                return BackendServer.loggedOut();
            }
            String month = String.format("%s-%02d", call.get("y"), Integer.parseInt(call.get("m")));
            int userNum = 0;
            for (JSONObject p : pushed(b, u)) {
                userNum += new SimpleDateFormat("yyyy-MM").format(new Date(p.getLongValue("regTime") * 1000)).equals(month) ? 1 : 0;
            }
            JSONObject d = new JSONObject(true);
            d.put("money", money(u, month));
            d.put("userNum", userNum);
            return BackendServer.ok(d);
        });
        b.route("/copying/dealer/drawMoney", call -> b.userByToken(call.token) == null ? BackendServer.loggedOut() : BackendServer.ok(BANKS));
        b.route("/copying/dealer/drawMoneyList", call -> {
            JSONObject u = b.userByToken(call.token);
            return u == null ? BackendServer.loggedOut() : BackendServer.ok(BackendServer.list(u, "cards"));
        });
        b.route("/copying/dealer/addDrawMoney", call -> {
            JSONObject u = b.userByToken(call.token);
            if (u == null) {
                return BackendServer.loggedOut();
            }
            JSONObject card = new JSONObject(true);
            card.put("id", cardIds++);
            for (String k : new String[]{"bankName", "bankAddress", "userName", "accounts"}) {
                card.put(k, call.get(k));
            }
            BackendServer.list(u, "cards").add(card);
            return BackendServer.answer(200, "添加成功", null);
        });
        b.route("/copying/dealer/delDrawMoney", call -> {
            JSONObject u = b.userByToken(call.token);
            if (u == null) {
                return BackendServer.loggedOut();
            }
            JSONObject card = card(u, call.get("id"));
            if (card == null) {
                return BackendServer.answer(400, "银行卡不存在", null);
            }
            BackendServer.list(u, "cards").remove(card);
            return BackendServer.answer(200, "删除成功", null);
        });
        b.route("/copying/dealer/submitDrawMoney", call -> {
            JSONObject u = b.userByToken(call.token);
            if (u == null) {
                return BackendServer.loggedOut();
            }
            double money;
            try {
                money = Double.parseDouble(call.get("money"));
            } catch (RuntimeException e) {
                return BackendServer.answer(400, "请输入正确的金额", null);
            }
            if (card(u, call.get("bankId")) == null) {
                return BackendServer.answer(400, "银行卡不存在", null);
            }
            if (!u.getString("password").equals(call.get("password"))) {
                return BackendServer.answer(400, "密码错误", null);
            }
            if (money <= 0 || money > u.getDoubleValue("yesMoney")) {
                return BackendServer.answer(400, "可提现金额不足", null);
            }
            u.put("yesMoney", u.getDoubleValue("yesMoney") - money);
            JSONObject draw = new JSONObject(true);
            draw.put("bankId", call.get("bankId"));
            draw.put("money", money);
            BackendServer.list(u, "draws").add(draw);
            return BackendServer.answer(200, "提现申请已提交", null);
        });
        // the real-name form: kept on the user as "really" (read back by Accounts' getReally), to be checked
        b.route("/copying/user/really", call -> {
            JSONObject u = b.userByToken(call.token);
            if (u == null) {
                return BackendServer.loggedOut();
            }
            JSONObject really = new JSONObject(true);
            really.put("id", u.getIntValue("id"));
            really.put("trueName", call.get("trueName"));
            really.put("userCardNum", call.get("cardNum"));
            for (int i = 1; i <= 4; i++) {
                byte[] pic = call.files.get("pic" + i);
                if (pic != null) {
                    really.put("pic" + i, b.store("really", pic).substring(1));
                }
            }
            really.put("status", 0);
            u.put("really", really);
            return BackendServer.answer(200, "提交成功，请等待审核", null);
        });
        // binds the user to the dealer of a promotion code and takes the licence photo
        b.route("/copying/mall/v2/bindDealer", call -> {
            JSONObject u = b.userByToken(call.token);
            if (u == null) {
                return BackendServer.loggedOut();
            }
            String code = call.get("promoCode");
            if (code != null && byCode(b, code) == null) {
                return BackendServer.answer(400, "推广码不存在", null);
            }
            if (code != null) {
                u.put("dealerCode", code);
            }
            return licence(b, u, call);
        });
        // the licence photo again; data -1: it is under review now
        b.route("/copying/mall/v2/anewUpload", call -> {
            JSONObject u = b.userByToken(call.token);
            return u == null ? BackendServer.loggedOut() : licence(b, u, call);
        });
    }

    private static JSONObject licence(BackendServer b, JSONObject u, BackendServer.Call call) {
        byte[] pic = call.files.get("pic");
        if (pic == null) {
            return BackendServer.answer(400, "请选择图片", null);
        }
        // under review now (the state Accounts' getReally and the shop gate read); the photo is kept as licencePic
        u.put("licence", "pending");
        u.put("licencePic", b.store("licence", pic).substring(1));
        return BackendServer.answer(200, "提交成功", -1);
    }

    static String promoCode(JSONObject u) {
        return u.containsKey("promoCode") ? u.getString("promoCode") : String.valueOf(10000 + u.getIntValue("id"));
    }

    private static JSONObject byCode(BackendServer b, String code) {
        for (JSONObject u : b.users) {
            if (u.getIntValue("isDealer") != 0 && promoCode(u).equals(code)) {
                return u;
            }
        }
        return null;
    }

    /** The users who registered with this dealer's promotion code. */
    private static List<JSONObject> pushed(BackendServer b, JSONObject dealer) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject u : b.users) {
            if (promoCode(dealer).equals(u.getString("dealerCode"))) {
                out.add(u);
            }
        }
        return out;
    }

    private static JSONObject card(JSONObject u, String id) {
        for (Object o : BackendServer.list(u, "cards")) {
            if (((JSONObject) o).getString("id").equals(id)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /** The dealer's money of the records saved in a month ("yyyy-MM"; "" for all). */
    private static double money(JSONObject u, String month) {
        double sum = 0;
        for (Object o : BackendServer.list(u, "moneyLog")) {
            JSONObject r = (JSONObject) o;
            sum += r.getString("saveTime").startsWith(month) ? r.getDoubleValue("money") : 0;
        }
        return sum;
    }

    /** One page of ten rows, p counted from 1. */
    private static JSONObject page(List<Object> rows, BackendServer.Call call) {
        int p = Math.max(1, Integer.parseInt(call.get("p") == null ? "1" : call.get("p")));
        int pages = Math.max(1, (rows.size() + 9) / 10);
        JSONObject page = new JSONObject(true);
        page.put("pageNumber", p);
        page.put("pageSize", 10);
        page.put("totalPage", pages);
        page.put("totalRow", rows.size());
        page.put("firstPage", p == 1);
        page.put("lastPage", p >= pages);
        page.put("list", new ArrayList<>(rows.subList(Math.min(rows.size(), (p - 1) * 10), Math.min(rows.size(), p * 10))));
        return page;
    }
}
