package com.galreren.soft.copying;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.Data;
import com.galreren.soft.copying.uilayer_2.BizActivity;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;

/** The dealer tests' users on the backend stand-in, and opening the dealer screens as the app does. */
final class DealerUsers {

    private DealerUsers() {
    }

    /** A signed-in dealer (password 123456) registered two months ago, with promotion code 6 + its phone's last four digits. */
    static JSONObject dealer(String phone) {
        JSONObject u = AccountUsers.signedIn(phone);
        u.put("isDealer", 1);
        u.put("promoCode", "6" + phone.substring(7));
        u.put("regTime", System.currentTimeMillis() / 1000 - 60L * 24 * 3600);
        CopyingApp.setUserData(JSON.parseObject(u.toJSONString(), Data.class));
        return u;
    }

    /** A user who registered now with the dealer's promotion code. */
    static JSONObject pushed(JSONObject dealer, String phone) {
        JSONObject p = new JSONObject();
        p.put("id", 100 + TestHost.backend().users.size());
        p.put("phone", phone);
        p.put("name", "客户" + phone.substring(7));
        p.put("dealerCode", dealer.getString("promoCode"));
        p.put("regTime", System.currentTimeMillis() / 1000);
        TestHost.backend().users.add(p);
        return p;
    }

    /** A money record of this month. */
    static JSONObject money(JSONArray log, double money, String remark) {
        JSONObject r = new JSONObject();
        r.put("orderNum", "Z" + log.size());
        r.put("money", money);
        r.put("remark", remark);
        r.put("saveTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        log.add(r);
        return r;
    }

    static <T extends Activity> T started(Activity from, Class<T> type) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the dealer dashboard, waits for its data and taps one of its entries. */
    static <T extends Activity> T fromDashboard(int entry, Class<T> type) {
        BizActivity biz = Robolectric.buildActivity(BizActivity.class).setup().get();
        TestHost.await(() -> ((TextView) biz.findViewById(R.id.tgcode)).length() > 0);
        biz.findViewById(entry).performClick();
        return started(biz, type);
    }
}
