/*
 * Checks the mine tab's dealer row, the dealer dashboard's figures and red dots, and the monthly
 * statement. Each test writes into the backend's JSON user records before building the screen that
 * reads them. It then waits for the asynchronous load before asserting.
 */
package com.galreren.soft.copying;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.uilayer3.MenuActivity;
import com.galreren.soft.copying.uilayer_2.BizActivity;
import com.galreren.soft.copying.uilayer_2.ZijinRecordActivity;
import com.galreren.soft.copying.view.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The dealer dashboard from the mine tab, and its monthly statement. */
@RunWith(RobolectricTestRunner.class)
public class DealerDashboardTest {

    /**
     * Runs once, so every seeded user lands in the same backend.
     */
    @BeforeClass
    public static void backend() {
        TestHost.backend();
    }

    /**
     * b4 switches to the mine tab, where the dealer row lives.
     */
    private static View dealerRow(MainActivity main) {
        main.findViewById(R.id.b4).performClick();
        return main.findViewById(R.id.biz);
    }

    @Test
    public void aDealerSeesMoneyCodeAndCountsOnTheDashboard() {
        // The dealer becomes the signed-in user; the figures put next are the ones the dashboard
        // should show.
        JSONObject u = DealerUsers.dealer("13966660001");
        u.put("yesMoney", 120.5);
        u.put("noMoney", 30);
        // With moneyStatus 2, the test expects the fund records' red dot shown and the other dot
        // hidden.
        u.put("moneyStatus", 2);
        // Two pushed customers make the promotion count on the dashboard read 2.
        DealerUsers.pushed(u, "13966661001");
        DealerUsers.pushed(u, "13966661002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View row = dealerRow(main);
        assertEquals(View.VISIBLE, row.getVisibility());
        row.performClick();
        BizActivity biz = DealerUsers.started(main, BizActivity.class);
        TextView left = (TextView) biz.findViewById(R.id.left);
        // The figures load asynchronously, so the wait uses the first one before the others are
        // read.
        TestHost.await(() -> "120.5".equals(left.getText().toString()));
        // The integer 30 shows as "30.0", so the amount is shown as a decimal.
        assertEquals("30.0" + biz.getString(R.string.tag576), ((TextView) biz.findViewById(R.id.nouse)).getText().toString());
        assertEquals("60001", ((TextView) biz.findViewById(R.id.tgcode)).getText().toString());
        assertEquals("2" + biz.getString(R.string.tag577), ((TextView) biz.findViewById(R.id.tgnum)).getText().toString());
        assertEquals(biz.getString(R.string.tag691), ((TextView) biz.findViewById(R.id.titleTxt)).getText().toString());
        assertEquals(View.VISIBLE, biz.findViewById(R.id.red).getVisibility());
        assertEquals(View.INVISIBLE, biz.findViewById(R.id.red2).getVisibility());
        // opening the fund records clears their red dot
        biz.findViewById(R.id.zj).performClick();
        assertEquals(View.INVISIBLE, biz.findViewById(R.id.red).getVisibility());
        // The fund records screen receives the dealer's backend id under the "data" extra.
        assertEquals(u.getIntValue("id"), DealerUsers.started(biz, ZijinRecordActivity.class).getIntent().getIntExtra("data", 0));
    }

    @Test
    public void aUserWhoIsNoDealerHasNoDealerRow() {
        // A plain signed-in user with no dealer data, so the row must be gone, not just invisible.
        AccountUsers.signedIn("13966660002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, dealerRow(main).getVisibility());
    }

    @Test
    public void theMonthlyStatementShowsThisMonthsCustomersAndMoney() {
        JSONObject u = DealerUsers.dealer("13966660003");
        JSONArray log = new JSONArray();
        // The two entries add up to 50 + 25.5 = 75.5, the money the statement must show.
        DealerUsers.money(log, 50, "返利");
        DealerUsers.money(log, 25.5, "返利");
        u.put("moneyLog", log);
        // a customer registers with the dealer's code, then the dealer logs in again
        AccountUsers.registered("13966663001", u.getString("promoCode"));
        // Logging in again reloads the user data, so the wait checks that the app now holds the
        // dealer.
        AccountUsers.logIn("13966660003", "123456");
        TestHost.await(() -> "13966660003".equals(CopyingApp.getUserData().getPhone()));
        MenuActivity menu = DealerUsers.fromDashboard(R.id.monthmenu, MenuActivity.class);
        // Calendar.MONTH counts from zero, so adding 1 gives the month number the statement shows.
        String month = Integer.toString(Calendar.getInstance().get(Calendar.MONTH) + 1);
        String people = "1" + menu.getString(R.string.tag577);
        String money = "75.5" + menu.getString(R.string.tag575);
        TestHost.await(() -> TestHost.texts(menu).containsAll(java.util.Arrays.asList(month, people, money, menu.getString(R.string.total))));
        // this month's row and the totals row both count the customer and the money
        assertEquals(2, java.util.Collections.frequency(TestHost.texts(menu), money));
        // The statement's request carries the month number as the "m" parameter.
        assertTrue(TestHost.backend().calls.stream().anyMatch(c -> c.path.equals("/copying/dealer/log") && month.equals(c.get("m"))));
    }
}
