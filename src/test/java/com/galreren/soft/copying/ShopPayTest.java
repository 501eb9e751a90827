/*
 * Checks the order confirmation screen from checkout to payment. It covers address choice, pay
 * type, coupon code and the lettering remark, and how integral, Alipay and WeChat payments leave
 * the backend order. Each test signs in a fresh user. confirm puts goods into the cart; checkOut
 * presses checkout on ShopcarActivity, records the order number and builds ConfirmActivity from
 * the same intent. Tests then read Shop.order(orderNum) to see what submission changed. As the
 * assertions show, goods 202 is paid in integral and goods 102 in money.
 */
package com.galreren.soft.copying;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galreren.soft.copying.adapter.PhotoPickAdapter;
import com.galreren.soft.copying.bean_3.Account;
import com.galreren.soft.copying.uilayer_2.OrderActivity;
import com.galreren.soft.copying.uilayer_2.ShopcarActivity;
import com.galreren.soft.copying.uilayer_2.screens.AddrSetActivity2;
import com.galreren.soft.copying.uilayer_2.screens.ConfirmActivity;
import com.galreren.soft.copying.uilayer_2.screens.ShopDetailActivity;
import com.galreren.soft.copying.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ShopPayTest {
    private JSONObject user;
    /**
     * Set by checkOut, so it always names the most recent checkout.
     */
    private String orderNum;

    @Before
    public void signIn() {
        user = ShopUsers.signedIn("1390000" + (6300 + TestHost.backend().users.size()));
    }

    /**
     * Stores an address for the user directly in the backend. isDefault 1 marks the default, and
     * the id is also written into lastAddress so addresses differ.
     */
    private void storeAddress(int id, String name, int isDefault) {
        JSONObject a = new JSONObject();
        a.put("id", id);
        a.put("name", name);
        a.put("phone", "13912345678");
        a.put("firstAddress", "北京市北京市朝阳区");
        a.put("lastAddress", "建国路" + id + "号");
        a.put("isDefault", isDefault);
        Shop.addresses(user.getIntValue("id")).add(a);
    }

    /** Puts goods in the cart, checks them out on the cart screen and opens the order to confirm. */
    private ConfirmActivity confirm(int goodsId) {
        return confirm(goodsId, 1);
    }

    private ConfirmActivity confirm(int goodsId, int num) {
        ShopCartTest.putInCart(user, goodsId, 0, num);
        return checkOut();
    }

    /** Checks out the cart on the cart screen and opens the order to confirm. */
    private ConfirmActivity checkOut() {
        ShopcarActivity shopcar = Robolectric.buildActivity(ShopcarActivity.class).setup().get();
        TestHost.await(() -> ((ListView) shopcar.findViewById(R.id.lv)).getAdapter() != null);
        shopcar.findViewById(R.id.ok).performClick();
        TestHost.await(() -> Shadows.shadowOf(shopcar).peekNextStartedActivity() != null);
        Intent intent = Shadows.shadowOf(shopcar).getNextStartedActivity();
        orderNum = ((Account) intent.getSerializableExtra("data")).getData2().getOrderNum();
        return Robolectric.buildActivity(ConfirmActivity.class, intent).setup().get();
    }

    /**
     * Clicks the parent view of payTextView to open the pay-type dialog. Picking child index of
     * the RadioGroup must show pay_types[index]. These tests use 0 for WeChat and 2 for Alipay.
     */
    private static void choosePayType(ConfirmActivity confirm, int index) {
        View payText = ShopUsers.laidOut(confirm.getWindow().getDecorView()).findViewById(R.id.payTextView);
        ((View) payText.getParent()).performClick();
        RadioGroup types = (RadioGroup) ShadowDialog.getLatestDialog().findViewById(R.id.paytypesRadioGroup);
        types.getChildAt(index).performClick();
        assertEquals(confirm.getResources().getStringArray(R.array.pay_types)[index], ((TextView) payText).getText().toString());
    }

    /** The screen scrolled to the foot of its list (the coupon code and the lettering remark). */
    private static View foot(ConfirmActivity confirm) {
        RecyclerView rows = (RecyclerView) confirm.findViewById(R.id.goodsRecyclerView);
        // Scrolling to the last item makes the coupon and remark views exist before they are
        // looked up.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        return ShopUsers.laidOut(confirm.getWindow().getDecorView());
    }

    /**
     * Submission needs both ok presses, the screen's and then the confirming dialog's, before the
     * order is sent.
     */
    private static void submit(ConfirmActivity confirm) {
        confirm.findViewById(R.id.ok).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
    }

    @Test
    public void anIntegralOnlyOrderIsPaidAtOnceAndOpensTheOrders() {
        storeAddress(9101, "家", 1);
        ConfirmActivity confirm = confirm(202);
        submit(confirm);
        // One unit of goods 202 takes 30 integral, leaving 100 − 30 = 70. The order becomes status
        // 1 with the stored address, and OrderActivity opens.
        TestHost.await(confirm::isFinishing);
        assertEquals(OrderActivity.class.getName(), Shadows.shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, Shop.order(orderNum).getIntValue("status"));
        assertEquals(70, user.getIntValue("integral"));
        assertEquals("家", Shop.order(orderNum).getJSONObject("address").getString("name"));
    }

    @Test
    public void anExchangeBeyondTheUsersIntegralIsRefusedAndKeepsTheCart() {
        storeAddress(9108, "家", 1);
        // Four units need 4 × 30 = 120 integral, more than the user's 100. The wait ends once the
        // order has an address, read while holding the backend object's monitor.
        submit(confirm(202, 4));
        TestHost.await(() -> {
            synchronized (TestHost.backend()) {
                return Shop.order(orderNum).containsKey("address");
            }
        });
        // The refused order keeps status 0, the integral stays at 100, and the cart line keeps its
        // 4 units.
        assertEquals(0, Shop.order(orderNum).getIntValue("status"));
        assertEquals(100, user.getIntValue("integral"));
        assertEquals(4, Shop.cart(user.getIntValue("id")).get(0).getIntValue("num"));
    }

    @Test
    public void alipayAnswersUnpaidAndTheOrderStaysUnpaid() {
        storeAddress(9102, "家", 1);
        ConfirmActivity confirm = confirm(102);
        choosePayType(confirm, 2);
        submit(confirm);
        // The Alipay answer is the toast 用户中途取消. The order stays at status 0 and the confirmation
        // screen stays open.
        TestHost.await(() -> "用户中途取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, Shop.order(orderNum).getIntValue("status"));
        assertTrue(!confirm.isFinishing());
        // the orders list shows the unit price paid and the line's total
        ListView orders = (ListView) Robolectric.buildActivity(OrderActivity.class).setup().get().findViewById(R.id.lv);
        TestHost.await(() -> orders.getAdapter() != null && orders.getAdapter().getCount() == 1);
        // One unit of goods 102 at 12.0 appears in its order row as ￥12.0.
        assertTrue(TestHost.texts(orders.getAdapter().getView(0, null, orders)).contains("￥12.0"));
    }

    @Test
    public void wechatPayAnswersUnpaidThroughItsResultScreen() {
        storeAddress(9103, "家", 1);
        ConfirmActivity confirm = confirm(102);
        choosePayType(confirm, 0);
        submit(confirm);
        // WeChat pay starts an activity from the application context. Its intent is replayed into
        // WXPayEntryActivity, whose res text must be tag711, while the order stays unpaid.
        TestHost.await(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent answer = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WXPayEntryActivity result = Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup().get();
        assertEquals(result.getString(R.string.tag711), ((TextView) result.findViewById(R.id.res)).getText().toString());
        assertEquals(0, Shop.order(orderNum).getIntValue("status"));
    }

    @Test
    public void aLetteringOrderNeedsItsRemarkAndCarriesIt() {
        storeAddress(9107, "家", 1);
        ShopDetailActivity detail = Robolectric.buildActivity(ShopDetailActivity.class, ShopBrowseTest.openGoods(2)).setup().get();
        detail.findViewById(R.id.textViewChooseArgs).performClick();
        android.app.Dialog choose = ShadowDialog.getLatestDialog();
        CheckBox lettering = ShopUsers.find(ShopUsers.laidOut(choose.getWindow().getDecorView()), CheckBox.class);
        // The lettering CheckBox carries the layout_lettering text.
        assertEquals(detail.getString(R.string.layout_lettering), lettering.getText().toString());
        lettering.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick(); // the tip raises the count to the lettering minimum
        choose.findViewById(R.id.textViewAddShopcar).performClick();
        // After the tip, adding to the cart shows Shop.LETTERING_MIN on the badge.
        TestHost.await(() -> ("" + Shop.LETTERING_MIN).equals(((TextView) detail.findViewById(R.id.shopcarNum)).getText().toString()));
        Shadows.shadowOf(detail).clearNextStartedActivities(); // the permission prompt
        ConfirmActivity confirm = checkOut();
        choosePayType(confirm, 2);
        View remarkRoot = foot(confirm).findViewById(R.id.remarkRootLinearLayout);
        // A lettering order submitted before a remark is entered is refused with tag586.
        confirm.findViewById(R.id.ok).performClick();
        assertEquals(confirm.getString(R.string.tag586), ShadowToast.getTextOfLatestToast());
        remarkRoot.performClick();
        android.app.Dialog remark = ShadowDialog.getLatestDialog();
        ((TextView) remark.findViewById(R.id.kezi)).setText("张三");
        ((TextView) remark.findViewById(R.id.bz)).setText("字体加粗");
        // a photo of the lettering, taken with the camera
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GridView pictures = (GridView) remark.findViewById(R.id.kz_pic);
        // With the two permissions granted, the first picture cell opens the adapter's popup. Its
        // textView43 option must end with one picture path.
        pictures.getAdapter().getView(0, null, pictures).findViewById(R.id.iv).performClick();
        ((PhotoPickAdapter) pictures.getAdapter()).getPopup().getContentView().findViewById(R.id.textView43).performClick();
        TestHost.await(() -> ((PhotoPickAdapter) pictures.getAdapter()).getPaths().size() == 1);
        remark.findViewById(R.id.buttonOk).performClick();
        submit(confirm);
        // The lettering text and note end up in the order's remark. remarkImg must be a key the
        // backend recorded among uploads.
        TestHost.await(() -> Shop.order(orderNum).getString("remark") != null);
        assertTrue(Shop.order(orderNum).getString("remark").contains("张三"));
        assertTrue(Shop.order(orderNum).getString("remark").contains("字体加粗"));
        assertTrue(TestHost.backend().uploads.containsKey(Shop.order(orderNum).getString("remarkImg")));
    }

    @Test
    public void aSaleCouponCodeLowersTheTotal() {
        ConfirmActivity confirm = confirm(102);
        TextView total = (TextView) ((View) confirm.findViewById(R.id.ok).getParent()).findViewById(R.id.total); // the bar's, not a goods row's
        TextView code = (TextView) foot(confirm).findViewById(R.id.code);
        assertEquals(confirm.getString(R.string.tag595) + "12.0", total.getText().toString());
        // A code the screen does not accept leaves the total at 12.0. The code "80001A2B" lowers
        // it to 9.9 and disables the field.
        code.setText("12345678");
        assertEquals(confirm.getString(R.string.tag595) + "12.0", total.getText().toString());
        code.setText("80001A2B");
        assertEquals(confirm.getString(R.string.tag595) + "9.9", total.getText().toString());
        assertTrue(!code.isEnabled());
    }

    @Test
    public void aMoneyOrderWithoutAPayTypeIsRefused() {
        storeAddress(9104, "家", 1);
        ConfirmActivity confirm = confirm(102);
        // An address is stored but no pay type is chosen, so ok gives tag587.
        confirm.findViewById(R.id.ok).performClick();
        assertEquals(confirm.getString(R.string.tag587), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAddressIsPickedFromTheListOrAddedWhenThereIsNone() {
        ConfirmActivity confirm = confirm(102);
        // With no address stored, ok gives tag585. The empty address header then opens
        // AddrSetActivity2.
        confirm.findViewById(R.id.ok).performClick();
        assertEquals(confirm.getString(R.string.tag585), ShadowToast.getTextOfLatestToast());
        View head = ShopUsers.laidOut(confirm.getWindow().getDecorView());
        head.findViewById(R.id.unchoosedAddrLinearLayoutRoot).performClick();
        assertEquals(AddrSetActivity2.class.getName(), Shadows.shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());

        storeAddress(9105, "家", 1);
        storeAddress(9106, "公司", 0);
        // A second checkout, after two addresses are stored, shows the list. Row 1 is 公司, in the
        // order the addresses were stored, and picking it shows that name on the screen.
        confirm = confirm(102);
        ShopUsers.laidOut(confirm.getWindow().getDecorView()).findViewById(R.id.choosedAddrLinearLayoutRoot).performClick();
        ListView rows = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv);
        TestHost.await(() -> rows.getAdapter() != null);
        rows.getAdapter().getView(1, null, rows).performClick();
        assertEquals("公司", ((TextView) ShopUsers.laidOut(confirm.getWindow().getDecorView()).findViewById(R.id.name)).getText().toString());

        // the chosen address deleted in the list again: the default one is shown
        Dialog list = ShadowDialog.getLatestDialog();
        ShopUsers.laidOut(confirm.getWindow().getDecorView()).findViewById(R.id.choosedAddrLinearLayoutRoot).performClick();
        // The list must be laid out before getChildAt returns rows. The long-press on row 1 asks
        // to delete, and ok removes it.
        ShopUsers.laidOut(rows);
        rows.getChildAt(1).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        TestHost.await(() -> rows.getAdapter().getCount() == 1);
        // Closing the list after the chosen address is deleted shows the default address 家 again.
        list.findViewById(R.id.imageViewClose).performClick();
        assertEquals("家", ((TextView) ShopUsers.laidOut(confirm.getWindow().getDecorView()).findViewById(R.id.name)).getText().toString());
    }
}
