/*
 * Tests the dealer's fund records, promotion log and ranking, each opened from the dashboard.
 * Seeded lists larger than one page check paging: ten rows first, then the rest after scrolling to
 * the end.
 */
package com.galreren.soft.copying;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galreren.soft.copying.fragment.TgTortFragment;
import com.galreren.soft.copying.uilayer_2.TgListActivity;
import com.galreren.soft.copying.uilayer_2.TgSortActivity;
import com.galreren.soft.copying.uilayer_2.ZijinRecordActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Fund records (money log and money to come), the promotion log and the ranking, from the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class DealerRecordsTest {

    /**
     * Runs once, so all seeded dealers share one backend.
     */
    @BeforeClass
    public static void backend() {
        TestHost.backend();
    }

    /** Scrolls a list to its last row and waits for the next page to be added. */
    private static void nextPage(ListView list, int rows) {
        // Selecting the last row is what makes the list ask for its next page.
        list.setSelection(list.getCount() - 1);
        TestHost.await(() -> list.getAdapter().getCount() == rows);
    }

    private static ListView list(Fragment page) {
        // Both fund pages and the ranking tabs keep their list under the same id.
        return (ListView) page.getView().findViewById(R.id.lv);
    }

    @Test
    public void theFundRecordsShowBothPagesAndPageThroughTheMoneyLog() {
        JSONObject u = DealerUsers.dealer("13966660011");
        JSONArray log = new JSONArray();
        // Fifteen entries, amounts 1 to 15, so the first page holds ten and paging must add five
        // more.
        for (int i = 0; i < 15; i++) {
            DealerUsers.money(log, i + 1, "返利" + i);
        }
        u.put("moneyLog", log);
        JSONObject coming = new JSONObject();
        coming.put("orderNum", "D1");
        coming.put("predictTime", "2027-01-31");
        coming.put("remark", "待到账返利");
        coming.put("rebateMoney", 8.5);
        u.put("delayMoney", new JSONArray(java.util.Collections.singletonList(coming)));
        ZijinRecordActivity zj = DealerUsers.fromDashboard(R.id.zj, ZijinRecordActivity.class);
        List<Fragment> pages = zj.getSupportFragmentManager().getFragments();
        // The fragment order is not fixed, so each list is told apart by whether its page is a
        // ZijinPageFragment, the money log.
        ListView delayed = list(pages.get(0) instanceof ZijinRecordActivity.ZijinPageFragment ? pages.get(1) : pages.get(0));
        ListView moneyLog = list(pages.get(0) instanceof ZijinRecordActivity.ZijinPageFragment ? pages.get(0) : pages.get(1));
        TestHost.await(() -> moneyLog.getAdapter().getCount() == 10 && delayed.getAdapter().getCount() == 2);
        assertTrue(TestHost.texts(delayed).containsAll(java.util.Arrays.asList("8.5", "2027-01-31", "待到账返利")));
        // The amount 1 shows as "+1.0" with its remark.
        assertTrue(TestHost.texts(moneyLog).containsAll(java.util.Arrays.asList("+1.0", "返利0")));
        nextPage(moneyLog, 15);
        // The request for the second page is the last backend call, with "p" set to 2.
        assertEquals("2", TestHost.backend().calls.get(TestHost.backend().calls.size() - 1).get("p"));
    }

    @Test
    public void thePromotionLogPagesThroughTheDealersCustomers() {
        JSONObject u = DealerUsers.dealer("13966660012");
        // Twelve customers: ten fill the first page, and two come after paging.
        for (int i = 0; i < 12; i++) {
            DealerUsers.pushed(u, "139666621" + (10 + i));
        }
        TgListActivity tg = DealerUsers.fromDashboard(R.id.tglist, TgListActivity.class);
        ListView list = (ListView) tg.findViewById(R.id.lv);
        TestHost.await(() -> list.getAdapter().getCount() == 10);
        // The row shows the placeholder text when no purchase time is stored.
        assertTrue(TestHost.texts(list).containsAll(java.util.Arrays.asList("客户2110", "13966662110", tg.getString(R.string.buytime_2) + tg.getString(R.string.zw))));
        nextPage(list, 12);
    }

    @Test
    public void theRankingListsDealersByThisMonthsAndByAllMoney() {
        JSONObject other = DealerUsers.dealer("13966660014");
        JSONArray old = new JSONArray();
        // The other dealer's larger sum is dated in an earlier year, so it counts towards the
        // all-time ranking but not this month's.
        DealerUsers.money(old, 2000, "返利").put("saveTime", "2020-05-01 10:00");
        other.put("moneyLog", old);
        JSONObject u = DealerUsers.dealer("13966660013");
        JSONArray log = new JSONArray();
        DealerUsers.money(log, 1000, "返利");
        u.put("moneyLog", log);
        TgSortActivity sort = DealerUsers.fromDashboard(R.id.tgsort, TgSortActivity.class);
        // Both tabs load asynchronously; the wait holds until each has a view and a filled top
        // row.
        TestHost.await(() -> tabs(sort).size() == 2 && tabs(sort).stream().allMatch(t -> t.getView() != null
                && ((TextView) first(t).findViewById(R.id.money)).length() > 0));
        for (Fragment tab : tabs(sort)) {
            // Type 1 marks the this-month tab.
            boolean month = tab.getArguments().getInt("type") == 1;
            View top = first(tab);
            assertEquals(month ? "13966660013" : "13966660014", ((TextView) top.findViewById(R.id.name)).getText().toString());
            assertEquals(month ? "1000.0" : "2000.0", ((TextView) top.findViewById(R.id.money)).getText().toString());
            // Only the this-month tab shows the red mark on its top row.
            assertEquals(month ? View.VISIBLE : View.INVISIBLE, top.findViewById(R.id.red).getVisibility());
        }
    }

    private static List<Fragment> tabs(TgSortActivity sort) {
        // Only the ranking tabs are kept, leaving out any other fragment the manager holds.
        return sort.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof TgTortFragment).collect(Collectors.toList());
    }

    private static View first(Fragment tab) {
        // Rows are tagged with their position as a string, so "0" finds the top one.
        return tab.getView().findViewWithTag("0");
    }
}
