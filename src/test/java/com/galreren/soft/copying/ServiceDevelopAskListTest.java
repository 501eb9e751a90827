/*
 * Runs the new-key request list through paging, pinning and cancelling, with requests seeded in
 * the backend's Service.ASKS through ServiceScreens.sent. It reads them back with asksOf. The row
 * menus are reached through the application's latest popup window and confirm dialog.
 */
package com.galreren.soft.copying;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galreren.soft.copying.uilayer_2.screens.DevelopAskListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import static com.galreren.soft.copying.ServiceScreens.asksOf;
import static com.galreren.soft.copying.ServiceScreens.row;
import static com.galreren.soft.copying.ServiceScreens.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * New-key requests: the list with paging, pin and cancel. A class of its own: the list's last refresh is still
 * on its way when the test ends, and its own JVM keeps that from the other tests.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceDevelopAskListTest {

    /**
     * Once before the test, so signedIn and the seeded requests share the same TestHost.backend()
     * object.
     */
    @BeforeClass
    public static void backend() {
        TestHost.backend();
    }

    @Test
    public void theListPagesAndARequestIsPinnedAndCancelled() {
        JSONObject user = ServiceScreens.signedIn("13900000912");
        // Seeds 21 requests (ids 8001 to 8021). This is one more than the first page of 20, and
        // each is inserted at the front, so brand 21 is row 0.
        for (int i = 1; i <= 21; i++) {
            sent(user, 8000 + i, "品牌" + i);
        }
        DevelopAskListActivity list = ServiceScreens.openFromServiceTab(R.id.developAskLinearLayout, DevelopAskListActivity.class);
        RecyclerView asks = (RecyclerView) list.findViewById(R.id.mRecyclerView);
        TestHost.await(() -> asks.getAdapter().getItemCount() == 20);
        asks.scrollToPosition(19);
        // Binding the last of the first 20 rows loads the second page, which brings the count to
        // 21.
        row(asks, 19);
        TestHost.await(() -> asks.getAdapter().getItemCount() == 21);

        asks.scrollToPosition(0);
        // Row 2 is brand 19. Menu item 1 pins it to the top, and the kept request then has sort 1.
        row(asks, 2).itemView.findViewById(R.id.imageViewMore).performClick();
        ((ViewGroup) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView())
                .getChildAt(1).performClick();
        TestHost.await(() -> "品牌19 轿车".equals(((TextView) row(asks, 0).itemView.findViewById(R.id.textViewName)).getText().toString()));
        assertEquals(1, asksOf(user).get(0).getIntValue("sort"));

        // The same menu item on the pinned row lets brand 21 return to row 0, as the wait below
        // checks.
        row(asks, 0).itemView.findViewById(R.id.imageViewMore).performClick();
        ((ViewGroup) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView())
                .getChildAt(1).performClick();
        TestHost.await(() -> "品牌21 轿车".equals(((TextView) row(asks, 0).itemView.findViewById(R.id.textViewName)).getText().toString()));

        // Menu item 0 plus the dialog's confirm cancels brand 21, leaving 20 requests and no id
        // 8021.
        row(asks, 0).itemView.findViewById(R.id.imageViewMore).performClick();
        ((ViewGroup) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView())
                .getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        TestHost.await(() -> asksOf(user).size() == 20);
        assertFalse(asksOf(user).stream().anyMatch(a -> a.getIntValue("id") == 8021));
    }
}
