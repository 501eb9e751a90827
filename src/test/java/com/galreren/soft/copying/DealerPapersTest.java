/*
 * Tests three screens: real-name verification, the licence dialog that also takes a dealer code,
 * and the rebate order. Forms fill their photo grids through pick, which needs album permission,
 * so that permission is granted before each test. Submitted values are checked in the backend's
 * user record and its uploads map. Locked states are checked on the reopened screens.
 */
package com.galreren.soft.copying;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galreren.soft.copying.adapter.PhotoPickAdapter;
import com.galreren.soft.copying.bean_3.RebateInfo;
import com.galreren.soft.copying.dialog.DataTypeDialog;
import com.galreren.soft.copying.uilayer_2.RealnameActivity;
import com.galreren.soft.copying.uilayer_2.RebateOrderActivity;
import com.galreren.soft.copying.view.MainActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Real-name verification, the dealer code with the licence photo, and a rebate order. */
@RunWith(RobolectricTestRunner.class)
public class DealerPapersTest {

    /**
     * Runs once, so all seeded users share one backend.
     */
    @BeforeClass
    public static void backend() {
        TestHost.backend();
    }

    /**
     * Granted before each test, so opening the album does not stop at a permission request.
     */
    @Before
    public void album() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Taps a photo cell, picks the album in its popup and the album's first picture. */
    static void pick(Activity host, GridView cells) {
        // Builds the grid's first cell and taps its image, which opens the adapter's popup.
        cells.getAdapter().getView(0, null, cells).findViewById(R.id.iv).performClick();
        ((PhotoPickAdapter) cells.getAdapter()).getPopup().getContentView().findViewById(R.id.textView40).performClick();
        // Completes the album pick for the given host activity, which receives the picked result.
        ServiceScreens.pickInAlbum(host);
    }

    @Test
    public void nameIdNumberAndFourPhotosAreSentAndLockTheForm() {
        JSONObject u = AccountUsers.signedIn("13966660031");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.b4).performClick();
        main.findViewById(R.id.realname).performClick();
        RealnameActivity real = DealerUsers.started(main, RealnameActivity.class);
        // Each of the four grids gets one picture, as the form needs all four photos.
        for (int grid : new int[]{R.id.iv_ID1, R.id.iv_ID2, R.id.iv_card1, R.id.iv_card2}) {
            pick(real, (GridView) real.findViewById(grid));
        }
        ((EditText) real.findViewById(R.id.name)).setText("王五");
        ((EditText) real.findViewById(R.id.ID)).setText("330102199001011234");
        // Submitting uploads the photos and sends name and id number together.
        real.findViewById(R.id.ok).performClick();
        TestHost.await(() -> "提交成功，请等待审核".equals(ShadowToast.getTextOfLatestToast()));
        // The backend stores the submission under "really" in the user record.
        JSONObject sent = u.getJSONObject("really");
        assertEquals("王五 330102199001011234", sent.getString("trueName") + " " + sent.getString("userCardNum"));
        for (int i = 1; i <= 4; i++) {
            // Each stored pic path, with a leading slash, must be the key of an uploaded file.
            assertTrue(TestHost.backend().uploads.containsKey("/" + sent.getString("pic" + i)));
        }
        // After submitting, the button is disabled and shows the under-review text.
        assertFalse(real.findViewById(R.id.ok).isEnabled());
        assertEquals(real.getString(R.string.tag650), ((TextView) real.findViewById(R.id.ok)).getText().toString());
    }

    @Test
    public void aVerifiedUserSeesTheLockedFormFilledIn() {
        JSONObject u = AccountUsers.signedIn("13966660032");
        // The verified state is set both in the backend and in the app's user data, so the screen
        // opens in verified mode.
        u.put("realName", 1);
        JSONObject really = new JSONObject();
        really.put("trueName", "赵六");
        really.put("userCardNum", "330102199202022345");
        u.put("really", really);
        com.galreren.soft.copying.app.CopyingApp.getUserData().setRealName(1);
        RealnameActivity real = Robolectric.buildActivity(RealnameActivity.class).setup().get();
        EditText name = (EditText) real.findViewById(R.id.name);
        // The stored values load asynchronously into the fields.
        TestHost.await(() -> "赵六".equals(name.getText().toString()));
        assertEquals("330102199202022345", ((EditText) real.findViewById(R.id.ID)).getText().toString());
        // The fields are no longer focusable, so the filled form cannot be edited.
        assertFalse(name.isFocusable());
        assertFalse(real.findViewById(R.id.ok).isEnabled());
    }

    /** Taps the mine tab's licence row, and the button of the dialog the backend's answer brings, which opens the licence form. */
    static Dialog licenceForm(MainActivity main, String message) {
        // The row asks the backend first, and the dialog's message depends on the licence state
        // the backend reports.
        main.findViewById(R.id.yyzz).performClick();
        TestHost.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && message.equals(Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        // The positive button opens the form, which becomes the latest dialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aDealerCodeWithTheLicenceBindsTheDealerAndTheLicenceCanBeSentAgain() {
        // Registered with an empty promo code, so the user has no dealer bound yet.
        JSONObject u = AccountUsers.registered("13966660034", "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.b4).performClick();
        Dialog form = licenceForm(main, "请先上传营业执照");
        assertEquals(main.getString(R.string.layout_dealer_promo_code), ((TextView) form.findViewById(R.id.textView11)).getText().toString());
        assertEquals(main.getString(R.string.layout_dealer_promo_code_hint), ((EditText) form.findViewById(R.id.editText8)).getHint().toString());
        ((EditText) form.findViewById(R.id.editText8)).setText("88888"); // the seed dealer's code
        // Submitting with a code but no photo is refused with a toast, and the form stays open.
        form.findViewById(R.id.textView30).performClick();
        TestHost.await(() -> main.getString(R.string.tag58).equals(ShadowToast.getTextOfLatestToast()));
        pick(main, (GridView) form.findViewById(R.id.imageView));
        assertTrue(form.isShowing());
        form.findViewById(R.id.textView30).performClick();
        // With code and photo, the form closes once the backend accepts it.
        TestHost.await(() -> !form.isShowing());
        assertEquals("88888", u.getString("dealerCode"));
        // A new licence waits for review, which drives the second dialog's message.
        assertEquals("pending", u.getString("licence"));
        String first = u.getString("licencePic");
        assertNotNull(TestHost.backend().uploads.get("/" + first));

        // under review the form takes the licence alone, and the app tells it is under review
        Dialog again = licenceForm(main, "营业执照审核中，请耐心等待");
        // Under review the code field is hidden, since the dealer is already bound.
        assertEquals(View.GONE, again.findViewById(R.id.editText8).getVisibility());
        pick(main, (GridView) again.findViewById(R.id.imageView));
        again.findViewById(R.id.textView30).performClick();
        // A second submission ends in a DataTypeDialog instead of the form closing.
        TestHost.await(() -> ShadowDialog.getLatestDialog() instanceof DataTypeDialog);
        // The resent photo replaces the stored path.
        assertFalse(first.equals(u.getString("licencePic")));
        assertTrue(TestHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(main.getString(R.string.tjcg_)));
    }

    @Test
    public void aRebateOrderShowsItsGoodsAndTotal() {
        AccountUsers.signedIn("13966660035");
        // One goods line: price 20, rebate 3, quantity 2.
        RebateInfo item = new RebateInfo();
        item.setName("汽车钥匙胚");
        item.setOldCoin("20");
        item.setOldrebate("3");
        item.setGoodsNum(2);
        // The extras carry the goods list under "data", the order number under "data2" and the
        // total under "data3".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RebateOrderActivity.class)
                .putExtra("data", new ArrayList<>(Collections.singletonList(item))).putExtra("data2", "R20261201").putExtra("data3", 6.0);
        RebateOrderActivity order = Robolectric.buildActivity(RebateOrderActivity.class, intent).setup().get();
        // Labels are prefixes joined to values, and prices show as "value X quantity".
        assertTrue(TestHost.texts(order).containsAll(Arrays.asList(order.getString(R.string.tag651) + "R20261201",
                order.getString(R.string.tag652) + "6.0", "汽车钥匙胚", order.getString(R.string.tag653) + "20 X 2", order.getString(R.string.tag654) + "3 X 2")));
    }
}
