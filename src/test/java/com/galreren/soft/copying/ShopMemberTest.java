/*
 * Checks the shop screens a signed-in user reaches: the six entries of My shop, the redirect for a
 * user without a business licence, the integral log list, and membership purchase. Both membership
 * payments answer unpaid, and the tests check that membership is not granted. Each test signs in
 * its own fixed phone number. chooseAndPay is shared by the two payment tests.
 */
package com.galreren.soft.copying;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.uilayer.updatelog.ShopHomeActivity;
import com.galreren.soft.copying.uilayer_2.AddressActivity;
import com.galreren.soft.copying.uilayer_2.AfterSaleActivity;
import com.galreren.soft.copying.uilayer_2.IconsActivity;
import com.galreren.soft.copying.uilayer_2.MemberActivity;
import com.galreren.soft.copying.uilayer_2.MyShopActivity;
import com.galreren.soft.copying.uilayer_2.OrderActivity;
import com.galreren.soft.copying.uilayer_2.ShopcarActivity;
import com.galreren.soft.copying.view.MainActivity;
import com.galreren.soft.copying.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import backend.Shop;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ShopMemberTest {

    @Test
    public void myShopOpensEachOfItsPages() {
        ShopUsers.signedIn("13900006601");
        MainActivity main = ShopUsers.shopTab();
        main.findViewById(R.id.my).performClick();
        MyShopActivity my = Robolectric.buildActivity(MyShopActivity.class, Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        // views and pages are parallel arrays: click i must start pages[i], so a new entry goes
        // into both at the same index.
        int[] views = {R.id.order, R.id.car, R.id.addr, R.id.sh, R.id.ICON, R.id.member};
        Class<?>[] pages = {OrderActivity.class, ShopcarActivity.class, AddressActivity.class, AfterSaleActivity.class, IconsActivity.class, MemberActivity.class};
        for (int i = 0; i < views.length; i++) {
            my.findViewById(views[i]).performClick();
            assertEquals(pages[i].getName(), Shadows.shadowOf(my).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aUserWithoutABusinessLicenceIsSentToTheShopHome() {
        // The account is registered with an empty second value. Clicking b3 then raises an alert
        // while the pager stays on page 0. The alert's positive button must open ShopHomeActivity.
        AccountUsers.registered("13900006602", "");
        MainActivity main = ShopUsers.mainScreen();
        main.findViewById(R.id.b3).performClick();
        TestHost.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(0, ((ViewPager) main.findViewById(R.id.ViewPager)).getCurrentItem());
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(ShopHomeActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theIntegralLogListsTheUsersEntries() {
        JSONObject user = ShopUsers.signedIn("13900006603");
        JSONObject entry = new JSONObject();
        entry.put("integral", "+20");
        entry.put("remark", "获赠 13800000000");
        entry.put("saveTime", "2026-12-01 10:00:00");
        // The entry is put straight into the user's backend log. The list must show exactly one
        // row containing its amount and remark.
        Shop.integralLog(user.getIntValue("id")).add(entry);
        IconsActivity icons = Robolectric.buildActivity(IconsActivity.class).setup().get();
        ListView rows = (ListView) icons.findViewById(R.id.lv);
        TestHost.await(() -> rows.getAdapter() != null);
        assertEquals(1, rows.getAdapter().getCount());
        assertEquals(true, TestHost.texts(rows.getAdapter().getView(0, null, rows)).containsAll(Arrays.asList("+20", "获赠 13800000000")));
    }

    /**
     * Waits until ok's text contains tag632 before paying. Pressing ok in the pay dialog with no
     * type picked must give the tag67 toast. Only then are the given pay view and ok clicked, and
     * the screen is returned for further checks.
     */
    private static MemberActivity chooseAndPay(int payView) {
        MemberActivity member = Robolectric.buildActivity(MemberActivity.class).setup().get();
        TextView ok = (TextView) member.findViewById(R.id.ok);
        TestHost.await(() -> ok.getText().toString().contains(member.getString(R.string.tag632)));
        ok.performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        pay.findViewById(R.id.ok).performClick();
        assertEquals(member.getString(R.string.tag67), ShadowToast.getTextOfLatestToast());
        pay.findViewById(payView).performClick();
        pay.findViewById(R.id.ok).performClick();
        return member;
    }

    @Test
    public void alipayMembershipAnswersUnpaidAndGrantsNothing() {
        JSONObject user = ShopUsers.signedIn("13900006604");
        chooseAndPay(R.id.zfb);
        // The Alipay answer ends in the toast 用户中途取消. Neither the app's cached user data nor the
        // backend user becomes a member.
        TestHost.await(() -> "用户中途取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, CopyingApp.getUserData().getIsMember());
        assertEquals(0, user.getIntValue("isMember"));
    }

    @Test
    public void wechatMembershipAnswersUnpaidAndGrantsNothing() {
        ShopUsers.signedIn("13900006605");
        MemberActivity member = chooseAndPay(R.id.wx);
        // WeChat pay starts an activity from the application context. That intent is replayed into
        // WXPayEntryActivity, which is set up and destroyed; its res text must be tag711, and
        // MemberActivity must stay open.
        TestHost.await(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent answer = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WXPayEntryActivity result = Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup().destroy().get();
        assertEquals(result.getString(R.string.tag711), ((TextView) result.findViewById(R.id.res)).getText().toString());
        assertEquals(0, CopyingApp.getUserData().getIsMember());
        assertEquals(false, member.isFinishing());
    }
}
