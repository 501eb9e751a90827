package com.galreren.soft.copying;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galreren.soft.copying.api.CopyingApi;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.Data;
import com.galreren.soft.copying.view.MainActivity;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;

/** The shop tests' own users on the backend stand-in, and finding a view of a class on a screen. */
final class ShopUsers {

    private ShopUsers() {
    }

    /** A user of its own (100 integral, no cart, WeChat bound), signed in as the app keeps it after logging in. */
    static JSONObject signedIn(String phone) {
        JSONObject u = JSON.parseObject(TestHost.backend().seedList("users").getJSONObject(0).toJSONString());
        u.put("id", 600 + TestHost.backend().users.size());
        u.put("phone", phone);
        u.put("token", "shop-" + phone);
        u.put("wechat", "wx-" + phone);
        TestHost.backend().users.add(u);
        CopyingApp.setUserData(JSON.parseObject(u.toJSONString(), Data.class));
        return u;
    }

    /**
     * The main screen once the shop tab's own first load is answered: a tap on the shop tab while
     * that load is in flight is dropped by CopyingApi.fetchShopHome's in-flight guard.
     */
    static MainActivity mainScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestHost.await(() -> {
            Field pending = CopyingApi.class.getDeclaredField("homeCallback");
            pending.setAccessible(true);
            return pending.get(null) == null;
        });
        return main;
    }

    /** The main screen moved to the shop tab, once the tab's gate request is answered. */
    static MainActivity shopTab() {
        MainActivity main = mainScreen();
        main.findViewById(R.id.b3).performClick();
        TestHost.await(() -> ((ViewPager) main.findViewById(R.id.ViewPager)).getCurrentItem() == 2);
        return main;
    }

    /** Lays a view out on a tall screen, its lists showing every row (for popups and dialogs, which nothing measures here). */
    static View laidOut(View root) {
        TestHost.await(() -> true);
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        return root;
    }

    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root) && root.isShown()) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
