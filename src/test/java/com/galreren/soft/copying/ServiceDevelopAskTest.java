/*
 * Submits a new-key request through its form and opens one seeded request's detail, checking the
 * backend's Service.ASKS through asksOf. Photos are added with ServiceScreens.addPhoto, and the
 * test waits for the product upload call carrying this user's token before submitting. The detail
 * test seeds its request with ServiceScreens.sent and advances it once before opening the list.
 */
package com.galreren.soft.copying;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galreren.soft.copying.uilayer_2.screens.DevelopAskActivity;
import com.galreren.soft.copying.uilayer_2.screens.DevelopAskDetailActivity;
import com.galreren.soft.copying.uilayer_2.screens.DevelopAskListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Service;

import static com.galreren.soft.copying.ServiceScreens.asksOf;
import static com.galreren.soft.copying.ServiceScreens.follow;
import static com.galreren.soft.copying.ServiceScreens.row;
import static com.galreren.soft.copying.ServiceScreens.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** New-key requests: submit with photos and one request's detail (the list's paging is in ServiceDevelopAskListTest). */
@RunWith(RobolectricTestRunner.class)
public class ServiceDevelopAskTest {

    /**
     * Once before the tests, so both tests use the same TestHost.backend() whose recorded calls
     * the upload wait reads.
     */
    @BeforeClass
    public static void backend() {
        TestHost.backend();
    }

    @Test
    public void aRequestIsSentWithItsPhotos() {
        JSONObject user = ServiceScreens.signedIn("13900000911");
        DevelopAskListActivity list = ServiceScreens.openFromServiceTab(R.id.developAskLinearLayout, DevelopAskListActivity.class);
        // Waits for the empty first load before adding, so the list's initial request is done
        // before the form opens.
        TestHost.await(() -> list.findViewById(R.id.emptyView).isShown());
        list.findViewById(R.id.add).performClick();
        DevelopAskActivity ask = follow(list, DevelopAskActivity.class);

        ((EditText) ask.findViewById(R.id.editTextKey_brand)).setText("丰田");
        ((EditText) ask.findViewById(R.id.editTextPhone)).setText("13922223333");
        // With only brand and phone filled in, the submit is refused with the all-fields toast,
        // and nothing is sent.
        ask.findViewById(R.id.buttonOk).performClick();
        assertEquals(ask.getString(R.string.all_info_tip), ShadowToast.getTextOfLatestToast());

        ((EditText) ask.findViewById(R.id.editTextCar_type)).setText("卡罗拉");
        ((EditText) ask.findViewById(R.id.editTextYear)).setText("2019");
        ((EditText) ask.findViewById(R.id.editTextMatchMethod)).setText("OBD 匹配");
        ServiceScreens.addPhoto(ask, R.id.key_picGridView, 0);
        // Matches both the path and this user's token, so an upload recorded by another test
        // cannot satisfy the wait.
        TestHost.await(() -> TestHost.backend().calls.stream()
                .anyMatch(c -> c.path.equals("/serve/product/upload") && user.getString("token").equals(c.token)));
        // One more wait pass with a condition that is already true, so work queued by the finished
        // upload can run before the submit.
        TestHost.await(() -> true);
        ask.findViewById(R.id.buttonOk).performClick();
        TestHost.await(ask::isFinishing);

        JSONObject sent = asksOf(user).get(0);
        // The backend joins brand and car type with a space into the stored name.
        assertEquals("丰田 卡罗拉", sent.getString("name"));
        assertEquals("2019", sent.getString("vintage"));
        assertEquals("OBD 匹配", sent.getString("content"));
        assertEquals(1, sent.getJSONArray("imgs").size());
    }

    @Test
    public void aRequestShowsItsDetail() {
        JSONObject user = ServiceScreens.signedIn("13900000913");
        // ServiceScreens.sent stores the year as "2020" and an empty content, and the detail
        // assertions below rely on those two values.
        JSONObject a = sent(user, 8100, "本田");
        Service.advance(a, 1);
        DevelopAskListActivity list = ServiceScreens.openFromServiceTab(R.id.developAskLinearLayout, DevelopAskListActivity.class);
        RecyclerView asks = (RecyclerView) list.findViewById(R.id.mRecyclerView);
        TestHost.await(() -> asks.getAdapter().getItemCount() == 1);
        row(asks, 0).itemView.performClick();

        DevelopAskDetailActivity detail = follow(list, DevelopAskDetailActivity.class);
        TextView brand = (TextView) detail.findViewById(R.id.textViewKey_brand);
        TestHost.await(() -> brand.getText().length() > 0);
        assertEquals("本田", brand.getText().toString());
        assertEquals("2020", ((TextView) detail.findViewById(R.id.textViewYear)).getText().toString());
        assertTrue(TestHost.texts(detail).contains("13922223333"));
        // The seeded request's content is empty, and the match-method field is expected to stay
        // hidden.
        assertFalse(detail.findViewById(R.id.textViewMatchMethod).isShown());
    }
}
