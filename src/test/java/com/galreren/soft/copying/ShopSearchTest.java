/*
 * Tests the shop search screen. Before each test, a new user is signed in, the main screen is
 * moved to the shop tab, and the click on that tab's title opens the search screen in `search`.
 * The `search(String)` helper types into the box and clicks the search button without waiting, so
 * each test waits for its own outcome: a results list, a toast, or a started detail screen.
 */
package com.galreren.soft.copying;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.galreren.soft.copying.bean_3.ShopItem;
import com.galreren.soft.copying.uilayer_2.screens.ShopDetailActivity;
import com.galreren.soft.copying.uilayer_2.screens.ShopSearchActivity;
import com.galreren.soft.copying.view.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ShopSearchTest {
    private ShopSearchActivity search;

    @Before
    public void openFromTheShopTab() {
        // The user has to exist before `shopTab` builds the main screen. `shopTab` returns only
        // once the shop home load is answered and the pager is on its third page, so the title
        // click lands on a settled tab.
        ShopUsers.signedIn("13900000631");
        MainActivity main = ShopUsers.shopTab();
        main.findViewById(R.id.titleTxt_).performClick();
        // The click only records a started intent. The search screen is built from that intent so
        // it gets the same extras the shop tab sent.
        Intent opened = Shadows.shadowOf(main).getNextStartedActivity();
        search = Robolectric.buildActivity(ShopSearchActivity.class, opened).setup().get();
    }

    private void search(String text) {
        ((EditText) search.findViewById(R.id.titleTxt_)).setText(text);
        search.findViewById(R.id.ss).performClick();
    }

    @Test
    public void aSearchShowsTheMatchingGoodsAndIsKeptInTheHistory() {
        search("芯片");
        RecyclerView results = (RecyclerView) search.findViewById(R.id.rvSearchResults);
        // The adapter is attached only once the backend answers, so the looper runs until it
        // appears.
        TestHost.await(() -> results.getAdapter() != null);
        assertEquals(2 + 1, results.getAdapter().getItemCount()); // the two chips and the footer

        // This second search screen is built without the shop tab's intent. It still lists the
        // earlier query, so the history outlives the first activity instance.
        ShopSearchActivity again = Robolectric.buildActivity(ShopSearchActivity.class).setup().get();
        assertTrue(TestHost.texts(again.findViewById(R.id.warpLinearLayout)).contains("芯片"));
    }

    @Test
    public void aSearchThatFindsNothingSaysSo() {
        search("轮胎");
        // An empty result is reported only as a toast, so the latest toast text is polled against
        // the string resource.
        TestHost.await(() -> search.getString(R.string.tag669).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anEmptySearchOpensTheGoodsTheHintNames() {
        // A blank query starts `ShopDetailActivity` with the goods serialized under "data" instead
        // of running a search.
        search(" ");
        Intent opened = Shadows.shadowOf(search).getNextStartedActivity();
        assertEquals(ShopDetailActivity.class.getName(), opened.getComponent().getClassName());
        ShopItem goods = (ShopItem) opened.getSerializableExtra("data");
        assertEquals(101, goods.getId());
        ShopDetailActivity detail = Robolectric.buildActivity(ShopDetailActivity.class, opened).setup().get();
        // The detail screen fills its views asynchronously, so the test waits until the item's
        // name is among its texts.
        TestHost.await(() -> TestHost.texts(detail).contains(goods.getName()));
    }
}
