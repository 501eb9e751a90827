/*
 * Before each test, a user is signed in and given two after-sale requests in the backend: one with
 * done 0 and one with done 1. The mine tab's after-sale entry is then clicked and
 * AfterSaleActivity is built from the intent it started. shownList() returns the texts of the
 * first row on the ViewPager's current page, once that list's adapter is set. The tests check each
 * page's first row and that a request filed through SetafterSaleActivity is stored. They also
 * check that it shows once its result is handed back.
 */
package com.galreren.soft.copying;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.galreren.soft.copying.uilayer_2.AfterSaleActivity;
import com.galreren.soft.copying.uilayer_2.SetafterSaleActivity;
import com.galreren.soft.copying.view.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ShopAfterSaleTest {
    private JSONObject user;
    private AfterSaleActivity afterSale;

    /**
     * The done flag decides which page a request shows on: 0 for in progress and 1 for done. The
     * other fields are fixed values.
     */
    private void request(String expressNum, String content, int done) {
        JSONObject a = new JSONObject();
        a.put("expressName", "顺丰速运");
        a.put("expressNum", expressNum);
        a.put("type", "X-008");
        a.put("num", "1");
        a.put("content", content);
        a.put("saveTime", "2026-12-01 10:00:00");
        a.put("done", done);
        Shop.afterSales(user.getIntValue("id")).add(a);
    }

    @Before
    public void openFromTheMineTab() {
        // As in the other shop tests, the phone number follows the backend's user count. For
        // example, 3 users give "13900006503".
        user = ShopUsers.signedIn("1390000" + (6500 + TestHost.backend().users.size()));
        request("SF0001", "无法开机", 0);
        request("SF0002", "已换新", 1);
        MainActivity main = ShopUsers.mainScreen();
        main.findViewById(R.id.b4).performClick();
        main.findViewById(R.id.sh).performClick();
        // Robolectric only records the intent the main screen started, so the after-sale screen is
        // built from it by hand.
        afterSale = Robolectric.buildActivity(AfterSaleActivity.class, Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private List<String> shownList() {
        ViewPager pager = (ViewPager) afterSale.findViewById(R.id.vp);
        // The pager child at the current item's index is taken as that page.
        ListView list = ShopUsers.find(pager.getChildAt(pager.getCurrentItem()), ListView.class);
        TestHost.await(() -> list.getAdapter() != null);
        return TestHost.texts(list.getAdapter().getView(0, null, list));
    }

    @Test
    public void theTwoListsShowRequestsInProgressAndDone() {
        assertTrue(shownList().contains("无法开机"));
        afterSale.findViewById(R.id.ywc).performClick();
        assertEquals(1, ((ViewPager) afterSale.findViewById(R.id.vp)).getCurrentItem());
        assertTrue(shownList().contains("已换新"));
    }

    @Test
    public void aNewRequestIsStoredAndShowsFirstInTheList() {
        // The list is first read once so it has loaded before the add button is tapped.
        shownList();
        afterSale.findViewById(R.id.add).performClick();
        // The recorded start-for-result keeps the intent. That intent both builds the form and is
        // handed back with its result.
        ShadowActivity.IntentForResult form = Shadows.shadowOf(afterSale).getNextStartedActivityForResult();
        SetafterSaleActivity set = Robolectric.buildActivity(SetafterSaleActivity.class, form.intent).setup().get();
        ((EditText) set.findViewById(R.id.editText9)).setText("中通快递");
        set.findViewById(R.id.ok).performClick();
        // With only the express name filled in, the refusal names the express number field.
        assertEquals("快递单号" + set.getString(R.string.tag657), ShadowToast.getTextOfLatestToast());
        ((EditText) set.findViewById(R.id.editText10)).setText("ZT0003");
        ((EditText) set.findViewById(R.id.editText11)).setText("X-008");
        ((EditText) set.findViewById(R.id.editText12)).setText("1");
        ((EditText) set.findViewById(R.id.editText13)).setText("按键失灵");
        set.findViewById(R.id.ok).performClick();
        TestHost.await(set::isFinishing);
        // Index 2 holds the new request because the two set up before the test come first.
        assertEquals("ZT0003", Shop.afterSales(user.getIntValue("id")).get(2).getString("expressNum"));

        // Passes the form's result code and result intent back to the after-sale screen as the
        // platform would. The list is then read again for the new request's content.
        Shadows.shadowOf(afterSale).receiveResult(form.intent, Shadows.shadowOf(set).getResultCode(), Shadows.shadowOf(set).getResultIntent());
        assertTrue(shownList().contains("按键失灵"));
    }
}
