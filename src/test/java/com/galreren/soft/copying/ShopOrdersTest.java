/*
 * Checks the order list opened from the Mine tab. Setup signs in a fresh user and adds two orders
 * for them to Shop.ORDERS: one with status 0, and one with status 1 that markSent gives a courier
 * and tracking number. It then opens OrderActivity from the intent the tab starts and waits for
 * its list adapter. The tests read rows built from that adapter and follow the sent order into
 * parcel tracking and receipt.
 */
package com.galreren.soft.copying;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galreren.soft.copying.uilayer.KdActivity;
import com.galreren.soft.copying.uilayer_2.OrderActivity;
import com.galreren.soft.copying.view.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Shop;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ShopOrdersTest {
    private JSONObject user;
    private OrderActivity orders;

    /** An order the backend stand-in keeps for the user, as submitOrder leaves it. */
    private void order(String orderNum, int status) {
        // Each order holds one goods entry of 2 units, an empty address and the total "36.0".
        JSONObject goods = new JSONObject();
        goods.put("name", "ID46 芯片");
        goods.put("goodsNum", 2);
        JSONObject o = new JSONObject();
        o.put("orderNum", orderNum);
        o.put("userId", user.getIntValue("id"));
        o.put("status", status);
        o.put("totalCoin", "36.0");
        o.put("buyTime", "2026-12-01 10:00:00");
        o.put("goods", new JSONArray(java.util.Arrays.asList((Object) goods)));
        o.put("address", new JSONObject());
        Shop.ORDERS.add(o);
    }

    @Before
    public void openFromTheMineTab() {
        user = ShopUsers.signedIn("1390000" + (6400 + TestHost.backend().users.size()));
        // Order numbers join "T", the user id and a suffix, so user 7 gets "T71" and "T72" and no
        // two users share one.
        order("T" + user.getIntValue("id") + "1", 0);
        order("T" + user.getIntValue("id") + "2", 1);
        // The courier value holds a name and a code split by "|". The list later shows the name
        // and the tracking number joined by ":".
        Shop.markSent("T" + user.getIntValue("id") + "2", "顺丰速运|SF", "SF1234567");
        MainActivity main = ShopUsers.mainScreen();
        main.findViewById(R.id.b4).performClick();
        main.findViewById(R.id.order).performClick();
        Intent opened = Shadows.shadowOf(main).getNextStartedActivity();
        orders = Robolectric.buildActivity(OrderActivity.class, opened).setup().get();
        TestHost.await(() -> ((ListView) orders.findViewById(R.id.lv)).getAdapter() != null);
    }

    private View row(int i) {
        ListView rows = (ListView) orders.findViewById(R.id.lv);
        return rows.getAdapter().getView(i, null, rows);
    }

    @Test
    public void theOrdersShowNewestFirstWithTheirState() {
        assertEquals(2, ((ListView) orders.findViewById(R.id.lv)).getAdapter().getCount());
        // The sent order comes first with status text tag23. The unpaid order is row 1 with tag21,
        // and its confirm-receive button is gone.
        assertEquals(orders.getString(R.string.tag23), ((TextView) row(0).findViewById(R.id.status)).getText().toString());
        assertEquals("顺丰速运:SF1234567", ((TextView) row(0).findViewById(R.id.kd)).getText().toString());
        assertEquals(orders.getString(R.string.tag21), ((TextView) row(1).findViewById(R.id.status)).getText().toString());
        assertEquals(View.GONE, row(1).findViewById(R.id.textViewConfirmReceive).getVisibility());
    }

    @Test
    public void aSentOrdersParcelIsTracked() {
        row(0).findViewById(R.id.textViewWl).performClick();
        Intent[] opened = new Intent[1];
        // Keeps taking started intents until one targets KdActivity, so intents started before it
        // are skipped. The one-slot array lets the lambda hand the match out.
        TestHost.await(() -> (opened[0] = Shadows.shadowOf(orders).getNextStartedActivity()) != null
                && opened[0].getComponent() != null && opened[0].getComponent().getClassName().equals(KdActivity.class.getName()));
        KdActivity parcel = Robolectric.buildActivity(KdActivity.class, opened[0]).setup().get();
        // The parcel screen lists three tracking entries, and its header ends with the tracking
        // number.
        assertEquals(3, ((ListView) parcel.findViewById(R.id.lv)).getAdapter().getCount());
        assertEquals(true, ((TextView) parcel.findViewById(R.id.textView2)).getText().toString().endsWith("SF1234567"));
    }

    @Test
    public void aSentOrderIsConfirmedAsReceived() {
        row(0).findViewById(R.id.textViewConfirmReceive).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        TestHost.await(() -> "已确认收货".equals(ShadowToast.getTextOfLatestToast()));
        // Confirming receipt moves the stored order to status 3.
        assertEquals(3, Shop.order("T" + user.getIntValue("id") + "2").getIntValue("status"));
    }
}
