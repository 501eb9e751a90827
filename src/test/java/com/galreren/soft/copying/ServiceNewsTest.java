/*
 * Opens news from the service tab, checks the list's three items, then follows the first item to
 * its detail. The list and detail texts are loaded asynchronously and awaited.
 */
package com.galreren.soft.copying;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.Data;
import com.galreren.soft.copying.uilayer_2.screens.NewsCenterDetailActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.galreren.soft.copying.ServiceScreens.follow;
import static com.galreren.soft.copying.ServiceScreens.row;
import static org.junit.Assert.assertEquals;

/** News from the service tab: the list and one item. */
@RunWith(RobolectricTestRunner.class)
public class ServiceNewsTest {

    /**
     * Once before the tests, so userByPhone and the news the list loads come from the same
     * TestHost.backend().
     */
    @BeforeClass
    public static void backend() {
        TestHost.backend();
    }

    @Before
    public void logIn() {
        // Before each test, the backend's user is sent through a JSON round trip into a fresh Data
        // object, so the app never holds the backend's own JSONObject.
        CopyingApp.setUserData(JSON.parseObject(TestHost.backend().userByPhone("13800000000").toJSONString(), Data.class));
    }

    @Test
    public void theNewsListOpensAnItem() {
        Activity news = ServiceScreens.openFromServiceTab(R.id.newsLinearLayout,
                com.galreren.soft.copying.uilayer_2.screens.NewsCenterActivity.class);
        RecyclerView list = (RecyclerView) news.findViewById(R.id.mRecyclerView);
        // Waits until all three items have arrived.
        TestHost.await(() -> list.getAdapter().getItemCount() == 3);
        RecyclerView.ViewHolder first = row(list, 0);
        assertEquals(true, TestHost.texts(first.itemView).contains("新款钥匙复制机上市"));
        first.itemView.performClick();

        NewsCenterDetailActivity detail = follow(news, NewsCenterDetailActivity.class);
        TextView title = (TextView) detail.findViewById(R.id.textViewItemTtl);
        // The detail fills its title after loading, so the test waits for non-empty text before
        // comparing the title and time.
        TestHost.await(() -> title.getText().length() > 0);
        assertEquals("新款钥匙复制机上市", title.getText().toString());
        assertEquals("2026-12-15", ((TextView) detail.findViewById(R.id.textViewTime)).getText().toString());
    }
}
