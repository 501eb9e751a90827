/*
 * Robolectric tests on the address form (AddrSetActivity2 and AddrSetActivity) and the address
 * list (AddressActivity). Each test signs in a user and reads or seeds that user's address list in
 * the backend through Shop.addresses. pick() taps a row in one level of the region popup, and each
 * level is a ListView tagged lv0, lv1 or lv2. The tests check the region text and postal code the
 * picker fills in, and the toasts that refuse missing fields with nothing stored. They also check
 * that the list moves the default, edits a name, and deletes a row after confirmation.
 */
package com.galreren.soft.copying;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galreren.soft.copying.uilayer_2.AddrSetActivity;
import com.galreren.soft.copying.uilayer_2.AddressActivity;
import com.galreren.soft.copying.uilayer_2.screens.AddrSetActivity2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ShopAddressTest {
    private JSONObject user;

    @Before
    public void signIn() {
        // The phone number follows the backend's current user count. For example, 5 users give
        // "1390000" + 6205 = "13900006205".
        user = ShopUsers.signedIn("1390000" + (6200 + TestHost.backend().users.size()));
    }

    /**
     * This is the backend's list itself. stored() adds to it directly, and the app's saves and
     * deletes are read back through it.
     */
    private List<JSONObject> addresses() {
        return Shop.addresses(user.getIntValue("id"));
    }

    private static void type(AddrSetActivity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    private static void pick(PopupWindow regions, int level, int row) {
        // The popup content is laid out before the lookup. The tag is "lv" plus the level, so
        // level 2 finds "lv2".
        ListView list = (ListView) ShopUsers.laidOut(regions.getContentView()).findViewWithTag("lv" + level);
        // performItemClick needs a row view, so one is built from the adapter for that position.
        // It is then passed to the list's click listener.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, 0);
    }

    @Test
    public void aNewAddressTakesItsRegionFromThePickerAndIsStored() {
        AddrSetActivity2 form = Robolectric.buildActivity(AddrSetActivity2.class).setup().get();
        form.findViewById(R.id.ssq).performClick();
        PopupWindow regions = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pick(regions, 0, 0);
        pick(regions, 1, 0);
        pick(regions, 2, 0);
        // Picking row 0 at each of the three levels gives this region text, and the postal code is
        // filled in with it.
        assertEquals("广东省深圳市南山区", ((TextView) form.findViewById(R.id.ssq)).getText().toString());
        assertEquals("518000", ((TextView) form.findViewById(R.id.yb)).getText().toString());
        type(form, R.id.name, "张三");
        type(form, R.id.phone, "13912345678");
        type(form, R.id.xx, "科技园1号");
        form.findViewById(R.id.ok).performClick();
        TestHost.await(form::isFinishing);
        assertEquals("广东省深圳市南山区", addresses().get(0).getString("firstAddress"));
        assertEquals("518000", addresses().get(0).getString("areaCode"));
        // The form finishes with result code 1111 for whichever screen opened it.
        assertEquals(1111, Shadows.shadowOf(form).getResultCode());
    }

    @Test
    public void anAreaPickedAfterGoingBackToTheCityTabIsThatArea() {
        AddrSetActivity2 form = Robolectric.buildActivity(AddrSetActivity2.class).setup().get();
        form.findViewById(R.id.ssq).performClick();
        PopupWindow regions = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pick(regions, 0, 0);
        pick(regions, 1, 0);
        TabLayout tabs = (TabLayout) regions.getContentView().findViewById(R.id.tab);
        // Going back to the city tab and forward to the area tab must leave the areas of the
        // chosen city in place, so row 1 gives 福田区.
        tabs.getTabAt(1).select();
        tabs.getTabAt(2).select();
        pick(regions, 2, 1);
        assertEquals("广东省深圳市福田区", ((TextView) form.findViewById(R.id.ssq)).getText().toString());
    }

    @Test
    public void aMissingFieldIsRefusedBeforeAnythingIsSent() {
        AddrSetActivity2 form = Robolectric.buildActivity(AddrSetActivity2.class).setup().get();
        type(form, R.id.phone, "13912345678");
        form.findViewById(R.id.ok).performClick();
        // With only the phone typed, the refusal toast is tag561 joined with tag567. After the
        // name is typed as well, the refusal changes to tag566.
        assertEquals(form.getString(R.string.tag561) + form.getString(R.string.tag567), ShadowToast.getTextOfLatestToast());
        type(form, R.id.name, "张三");
        form.findViewById(R.id.ok).performClick();
        assertEquals(form.getString(R.string.tag566), ShadowToast.getTextOfLatestToast());
        assertTrue(addresses().isEmpty());
    }

    /**
     * Seeds an address straight into the backend list and returns that same object, which the
     * tests watch for the app's updates. lastAddress embeds the id, so 9001 gives 建国路9001号.
     */
    private JSONObject stored(int id, String name, int isDefault) {
        JSONObject a = new JSONObject();
        a.put("id", id);
        a.put("name", name);
        a.put("phone", "13912345678");
        a.put("firstAddress", "北京市北京市朝阳区");
        a.put("lastAddress", "建国路" + id + "号");
        a.put("areaCode", "100020");
        a.put("isDefault", isDefault);
        addresses().add(a);
        return a;
    }

    @Test
    public void theListSetsTheDefaultEditsAndDeletes() {
        JSONObject home = stored(9001, "家", 1);
        JSONObject work = stored(9002, "公司", 0);
        AddressActivity list = Robolectric.buildActivity(AddressActivity.class).setup().get();
        ListView rows = (ListView) list.findViewById(R.id.lv);
        TestHost.await(() -> rows.getAdapter() != null);
        // Row 1 is the 公司 address. Its checkbox click goes through the listener that the adapter
        // set on that view.
        View second = rows.getAdapter().getView(1, null, rows);
        second.findViewById(R.id.checkBox).performClick();
        // Setting the default is a backend round trip, so the test waits for it. It then checks
        // that the old default, home, dropped to 0.
        TestHost.await(() -> work.getIntValue("isDefault") == 1);
        assertEquals(0, home.getIntValue("isDefault"));

        second.findViewById(R.id.xg).performClick();
        Intent edit = Shadows.shadowOf(list).getNextStartedActivity();
        // The form is built from the intent that the list started for editing, and it must come
        // prefilled with the row's name.
        AddrSetActivity form = Robolectric.buildActivity(AddrSetActivity.class, edit).setup().get();
        assertEquals("公司", ((TextView) form.findViewById(R.id.name)).getText().toString());
        type(form, R.id.name, "新公司");
        form.findViewById(R.id.ok).performClick();
        TestHost.await(() -> "新公司".equals(work.getString("name")));

        // The delete on row 0 asks first. Clicking ok in that dialog sends the delete, after which
        // only the 公司 address is left.
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.sc).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        TestHost.await(() -> addresses().size() == 1);
        assertEquals(work, addresses().get(0));
    }
}
