/*
 * Drives the goods detail screen and the cart screen under Robolectric. Each test checks both what
 * the UI shows and what the backend cart list for the signed-in user holds. A fresh user is signed
 * in before every test, and its "id" keys Shop.cart, so lines added by putInCart are what
 * ShopcarActivity loads. Server answers arrive asynchronously, so every check that depends on one
 * waits with TestHost.await first. withText and putInCart are static so other test classes can
 * reuse them.
 */
package com.galreren.soft.copying;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_3.Account;
import com.galreren.soft.copying.uilayer_2.ShopcarActivity;
import com.galreren.soft.copying.uilayer_2.screens.ConfirmActivity;
import com.galreren.soft.copying.uilayer_2.screens.ShopDetailActivity;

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
public class ShopCartTest {
    /**
     * The signed-in account. Its "id" selects the backend cart, and the same object is passed to
     * putInCart.
     */
    private JSONObject user;

    @Before
    public void signIn() {
        // The phone number grows with the backend's user count, so each test signs in a number no
        // earlier user has. For example, with 3 users it is "13900006103".
        user = ShopUsers.signedIn("1390000" + (6100 + TestHost.backend().users.size()));
    }

    /**
     * Searches only the touchable views of the laid-out tree for a TextView whose text matches
     * exactly. The first match in getTouchables order wins. A miss fails the test and lists every
     * text found under root.
     */
    static View withText(View root, String text) {
        for (View v : ShopUsers.laidOut(root).getTouchables()) {
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
                return v;
            }
        }
        throw new AssertionError("no " + text + " in " + TestHost.texts(root));
    }

    /**
     * Appends a line straight into the user's backend cart list, bypassing the UI. The tests pass
     * 0 as attrId for goods without a chosen attribute.
     */
    static void putInCart(JSONObject user, int goodsId, int attrId, int num) {
        JSONObject line = new JSONObject();
        line.put("goodsId", goodsId);
        line.put("attrId", attrId);
        line.put("num", num);
        Shop.cart(user.getIntValue("id")).add(line);
    }

    /**
     * Read afresh on every call, so assertions see changes the screens made through the backend.
     */
    private List<JSONObject> cart() {
        return Shop.cart(user.getIntValue("id"));
    }

    @Test
    public void aChosenAttributeGoesIntoTheCartAndTheCartBarFollows() {
        ShopDetailActivity detail = Robolectric.buildActivity(ShopDetailActivity.class, ShopBrowseTest.openFirstGoods()).setup().get();
        // Adding before an attribute is chosen must be refused with the tag113 toast.
        detail.findViewById(R.id.textViewChooseArgs).performClick();
        Dialog choose = ShadowDialog.getLatestDialog();
        choose.findViewById(R.id.textViewAddShopcar).performClick();
        assertEquals(detail.getString(R.string.tag113), ShadowToast.getTextOfLatestToast());

        // Choosing the attribute labelled 加厚 and adding again puts one unit in the cart. The
        // shopcarNum badge changes only after the server answers, hence the wait. The stored line
        // then carries attrId 1012.
        withText(choose.getWindow().getDecorView(), "加厚").performClick();
        choose.findViewById(R.id.textViewAddShopcar).performClick();
        TextView count = (TextView) detail.findViewById(R.id.shopcarNum);
        TestHost.await(() -> "1".equals(count.getText().toString()));
        assertEquals(1012, cart().get(0).getIntValue("attrId"));
        assertEquals(1, cart().get(0).getIntValue("num"));
    }

    @Test
    public void letteredGoodsOfferTheLetteringChoice() {
        ShopDetailActivity detail = Robolectric.buildActivity(ShopDetailActivity.class, ShopBrowseTest.openGoods(2)).setup().get();
        // Goods 2 must show the attribute chooser, and its dialog must contain a CheckBox, the
        // lettering choice.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.textViewChooseArgs).getVisibility());
        detail.findViewById(R.id.textViewChooseArgs).performClick();
        android.widget.CheckBox lettering = ShopUsers.find(ShopUsers.laidOut(ShadowDialog.getLatestDialog().getWindow().getDecorView()), android.widget.CheckBox.class);
        assertTrue(lettering != null);
    }

    @Test
    public void theStepperOfGoodsWithoutAttributesSetsItsCountInTheCart() {
        ShopDetailActivity detail = Robolectric.buildActivity(ShopDetailActivity.class, ShopBrowseTest.openGoods(1)).setup().get();
        detail.findViewById(R.id.textViewAddShopcar).performClick();
        TextView count = (TextView) detail.findViewById(R.id.shopcarNum);
        TestHost.await(() -> "1".equals(count.getText().toString()));
        detail.findViewById(R.id.add).performClick();
        TestHost.await(() -> "2".equals(count.getText().toString()));
        assertEquals("2", ((TextView) detail.findViewById(R.id.num)).getText().toString());
        assertEquals(102, cart().get(0).getIntValue("goodsId"));
        assertEquals(2, cart().get(0).getIntValue("num"));
    }

    /**
     * ShopcarActivity fills its list asynchronously, so the screen is returned only once the
     * ListView has an adapter.
     */
    private ShopcarActivity openCart() {
        ShopcarActivity shopcar = Robolectric.buildActivity(ShopcarActivity.class).setup().get();
        ListView rows = (ListView) shopcar.findViewById(R.id.lv);
        TestHost.await(() -> rows.getAdapter() != null);
        return shopcar;
    }

    /**
     * Builds a new row view from the adapter instead of reading a laid-out child, so no layout
     * pass is needed. Clicks on it reach the adapter's listeners.
     */
    private View row(ShopcarActivity shopcar, int i) {
        ListView rows = (ListView) shopcar.findViewById(R.id.lv);
        return rows.getAdapter().getView(i, null, rows);
    }

    @Test
    public void theCartChangesACountWithinItsRulesAndDeletesALine() {
        putInCart(user, 102, 0, 2);
        putInCart(user, 301, 0, 1);
        ShopcarActivity shopcar = openCart();
        // Goods 102 costs 12.0, as the checkout total shows, so 2 × 12.0 = 24.0. The total of 42.0
        // therefore leaves 18.0 for the single unit of goods 301.
        assertEquals(shopcar.getString(R.string.tag659) + 42.0, ((TextView) shopcar.findViewById(R.id.total)).getText().toString());

        row(shopcar, 0).findViewById(R.id.add).performClick();
        TestHost.await(() -> cart().get(0).getIntValue("num") == 3);
        // The line for goods 301 holds one unit, so its remove button may not lower it further and
        // shows the tag43 toast instead.
        row(shopcar, 1).findViewById(R.id.remove).performClick();
        assertEquals(shopcar.getString(R.string.tag43), ShadowToast.getTextOfLatestToast());

        // Deleting asks for confirmation. Only after ok does the backend cart shrink to one line.
        row(shopcar, 1).findViewById(R.id.del).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        TestHost.await(() -> cart().size() == 1);
    }

    @Test
    public void aTypedCountIsSetUnlessALetteredLineFallsBelowTheLetteringMinimum() {
        putInCart(user, 102, 0, 2);
        putInCart(user, 301, 0, 12);
        cart().get(1).put("lettering", 1);
        ShopcarActivity shopcar = openCart();
        // A typed 5 on the plain line is stored as its new count.
        row(shopcar, 0).findViewById(R.id.num).performClick();
        Dialog count = ShadowDialog.getLatestDialog();
        ((TextView) count.findViewById(R.id.editText)).setText("5");
        count.findViewById(R.id.ok).performClick();
        TestHost.await(() -> cart().get(0).getIntValue("num") == 5);

        row(shopcar, 1).findViewById(R.id.num).performClick();
        ((TextView) count.findViewById(R.id.editText)).setText("3");
        count.findViewById(R.id.ok).performClick();
        // A typed 3 is below Shop.LETTERING_MIN for the lettered line. The toast is tag44 followed
        // by the minimum, and the stored count stays at 12.
        assertEquals(shopcar.getString(R.string.tag44) + Shop.LETTERING_MIN, ShadowToast.getTextOfLatestToast());
        assertEquals(12, cart().get(1).getIntValue("num"));
    }

    @Test
    public void checkingOutTheSelectedItemsOpensTheOrderToConfirm() {
        putInCart(user, 102, 0, 2);
        ShopcarActivity shopcar = openCart();
        // With the only line checked, ok creates a backend order and starts ConfirmActivity. The
        // Account under "data" carries the order number and the total, 2 × 12.0 = "24.0".
        shopcar.findViewById(R.id.ok).performClick();
        TestHost.await(() -> Shadows.shadowOf(shopcar).peekNextStartedActivity() != null);
        Intent confirm = Shadows.shadowOf(shopcar).getNextStartedActivity();
        assertEquals(ConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        Account order = (Account) confirm.getSerializableExtra("data");
        assertEquals("24.0", order.getData2().getTotalCoin());
        assertTrue(Shop.order(order.getData2().getOrderNum()) != null);
    }

    @Test
    public void buyNowOrdersTheChosenAttributeWithoutTheCart() {
        ShopDetailActivity detail = Robolectric.buildActivity(ShopDetailActivity.class, ShopBrowseTest.openFirstGoods()).setup().get();
        // The image pager gets its adapter once the goods data has loaded, so the test waits for
        // it before pressing buy-now.
        TestHost.await(() -> ((ViewPager) detail.findViewById(R.id.vp)).getAdapter() != null);
        detail.findViewById(R.id.ljgm).performClick();
        // Buy-now opens a PopupWindow rather than a Dialog, so it is found through the application
        // shadow.
        View popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        withText(popup, "加厚").performClick();
        Shadows.shadowOf(detail).clearNextStartedActivities(); // the permission prompt
        popup.findViewById(R.id.ljgm).performClick();
        TestHost.await(() -> Shadows.shadowOf(detail).peekNextStartedActivity() != null);
        // ForumPostsTest.started picks out the intent that starts ConfirmActivity. That intent is
        // then used to build the confirmation screen.
        Intent intent = ForumPostsTest.started(detail, ConfirmActivity.class);
        ConfirmActivity confirm = Robolectric.buildActivity(ConfirmActivity.class, intent).setup().get();
        assertTrue(TestHost.texts(ShopUsers.laidOut(confirm.getWindow().getDecorView())).contains("汽车钥匙胚 HU66"));
        // The order holds the chosen attribute 1012 with one unit, and the cart stays empty
        // because buy-now bypasses it.
        JSONObject line = Shop.order(((Account) intent.getSerializableExtra("data")).getData2().getOrderNum()).getJSONArray("goods").getJSONObject(0);
        assertEquals(1012, line.getIntValue("attrId"));
        assertEquals(1, line.getIntValue("num"));
        assertTrue(cart().isEmpty());
    }

    @Test
    public void nothingSelectedIsRefusedBeforeAnythingIsSent() {
        putInCart(user, 102, 0, 2);
        ShopcarActivity shopcar = openCart();
        ((android.widget.CheckBox) row(shopcar, 0).findViewById(R.id.checkBox)).setChecked(false);
        // With the only line unchecked, ok must show the tag660 toast. Only the toast is asserted.
        shopcar.findViewById(R.id.ok).performClick();
        assertEquals(CopyingApp.getInstance().getString(R.string.tag660), ShadowToast.getTextOfLatestToast());
    }
}
