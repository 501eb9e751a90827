/*
 * Drives the dealer withdrawal screen and its bank-card screens under Robolectric against the
 * backend from TestHost.backend(), checking both the toasts shown and the changes made to the
 * dealer's JSON record. Each test creates its own dealer through DealerUsers.dealer with a
 * distinct phone, so the records they change (yesMoney, cards, draws) do not overlap. withdrawal
 * seeds the balance and one card on that record before the screen opens and waits until the
 * spinner lists that card. withdraw then fills the amount and password fields and taps confirm.
 */
package com.galreren.soft.copying;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galreren.soft.copying.dialog.CardDialog;
import com.galreren.soft.copying.dialog.DeleteDialog;
import com.galreren.soft.copying.uilayer_2.CardsActivity;
import com.galreren.soft.copying.uilayer_2.TixianActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Withdrawing money to a bank card, and the bank cards: list, add, delete. */
@RunWith(RobolectricTestRunner.class)
public class DealerWalletTest {

    /**
     * Calls TestHost.backend() once before any test, so whatever it prepares is in place before
     * the first screen is built.
     */
    @BeforeClass
    public static void backend() {
        TestHost.backend();
    }

    /** A dealer with 100 to draw and one bank card, on the withdrawal screen with its card loaded. */
    private static TixianActivity withdrawal(JSONObject u) {
        // The refusal test relies on this 100 both for the all button and for the 150 overdraw.
        u.put("yesMoney", 100);
        JSONObject card = new JSONObject();
        // The card id is 9000 plus the user's id, so each dealer's card differs and the success
        // test can derive the expected bankId the same way: a user with id 5 gets card 9005.
        card.put("id", 9000 + u.getIntValue("id"));
        card.put("bankName", "中国工商银行");
        card.put("bankAddress", "杭州分行");
        card.put("userName", "张三");
        card.put("accounts", "6222000011112222");
        // The card goes into a new ArrayList rather than the immutable singletonList, so the array
        // can grow and shrink when the card test adds and deletes cards.
        u.put("cards", new JSONArray(new java.util.ArrayList<>(java.util.Collections.singletonList(card))));
        // R.id.tx is the dashboard entry for withdrawals; fromDashboard also asserts that
        // TixianActivity is the screen started.
        TixianActivity tx = DealerUsers.fromDashboard(R.id.tx, TixianActivity.class);
        Spinner cards = (Spinner) tx.findViewById(R.id.spinner);
        // Waiting for exactly one entry lets callers read the selection without racing the card
        // load.
        TestHost.await(() -> cards.getAdapter() != null && cards.getAdapter().getCount() == 1);
        return tx;
    }

    private static void withdraw(TixianActivity tx, String money, String password) {
        ((EditText) tx.findViewById(R.id.money)).setText(money);
        ((EditText) tx.findViewById(R.id.password)).setText(password);
        // Results arrive asynchronously, so callers wait on toasts or on finishing rather than
        // asserting at once.
        tx.findViewById(R.id.ok).performClick();
    }

    @Test
    public void aWithdrawalToTheCardLowersTheBalance() {
        JSONObject u = DealerUsers.dealer("13966660021");
        TixianActivity tx = withdrawal(u);
        // The selected spinner row shows the bank name and the account joined by one space.
        assertEquals("中国工商银行 6222000011112222", ((TextView) ((Spinner) tx.findViewById(R.id.spinner)).getSelectedView()).getText().toString());
        withdraw(tx, "30", "123456");
        // A successful withdrawal closes the screen; waiting for that puts the toast and balance
        // checks after the request completes.
        TestHost.await(tx::isFinishing);
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        // 100 minus the 30 withdrawn leaves 70; the delta of 0 demands an exact match.
        assertEquals(70, u.getDoubleValue("yesMoney"), 0);
        // The first draw record carries the seeded card's id as a string bankId.
        assertEquals(String.valueOf(9000 + u.getIntValue("id")), u.getJSONArray("draws").getJSONObject(0).getString("bankId"));
    }

    @Test
    public void moreThanTheBalanceOrAWrongPasswordIsRefused() {
        JSONObject u = DealerUsers.dealer("13966660022");
        TixianActivity tx = withdrawal(u);
        // The empty amount is answered with the tag672 message synchronously, so it is asserted
        // without waiting.
        withdraw(tx, "", "123456");
        assertEquals(tx.getString(R.string.tag672), ShadowToast.getTextOfLatestToast());
        tx.findViewById(R.id.all).performClick();
        // The all button copies the whole balance in double form: 100 becomes "100.0".
        assertEquals("100.0", ((EditText) tx.findViewById(R.id.money)).getText().toString());
        // The full balance with a wrong password must be refused with the password message.
        withdraw(tx, "100.0", "654321");
        TestHost.await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // 150 against a balance of 100 must be refused.
        withdraw(tx, "150", "123456");
        TestHost.await(() -> "可提现金额不足".equals(ShadowToast.getTextOfLatestToast()));
        // Neither refusal closes the screen or lowers the balance.
        assertFalse(tx.isFinishing());
        assertEquals(100, u.getDoubleValue("yesMoney"), 0);
    }

    @Test
    public void bankCardsAreListedAddedWithTheFormsChecksAndDeleted() {
        JSONObject u = DealerUsers.dealer("13966660023");
        TixianActivity tx = withdrawal(u);
        // card_set on the withdrawal screen opens the card list; started asserts it is
        // CardsActivity.
        tx.findViewById(R.id.card_set).performClick();
        CardsActivity cards = DealerUsers.started(tx, CardsActivity.class);
        ListView list = (ListView) cards.findViewById(R.id.lv);
        TestHost.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // A row joins the tag3 string with the seeded card's branch.
        assertTrue(TestHost.texts(list).contains(cards.getString(R.string.tag3) + "杭州分行"));

        // The same id on the card list opens the add form, a CardDialog, which appears after a
        // wait.
        cards.findViewById(R.id.card_set).performClick();
        TestHost.await(() -> ShadowDialog.getLatestDialog() instanceof CardDialog);
        Dialog form = ShadowDialog.getLatestDialog();
        Spinner bank = (Spinner) form.findViewById(R.id.spinner);
        assertEquals("支付宝", bank.getAdapter().getItem(0));
        // Position 1 is a choice that needs a branch; the form is filled without one to trigger
        // that check.
        bank.setSelection(1);
        ((EditText) form.findViewById(R.id.khr)).setText("李四");
        ((EditText) form.findViewById(R.id.zh)).setText("6222333344445555");
        form.findViewById(R.id.ok).performClick();
        // Submitting without a branch gives the tag61 message and the form stays open for the next
        // attempts.
        assertEquals(cards.getString(R.string.tag61), ShadowToast.getTextOfLatestToast());
        // 支付宝 needs no branch, but an account of four characters at least
        bank.setSelection(0);
        // Switching back to position 0 hides the branch field; the wait lets the selection
        // listener run.
        TestHost.await(() -> form.findViewById(R.id.khh).getVisibility() == View.GONE);
        ((EditText) form.findViewById(R.id.zh)).setText("lis");
        // Three characters is one below the four-character minimum, so tag63 is expected.
        form.findViewById(R.id.ok).performClick();
        assertEquals(cards.getString(R.string.tag63), ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.zh)).setText("lisi@example.com");
        // A longer account passes: the form closes and the list reloads to two rows.
        form.findViewById(R.id.ok).performClick();
        TestHost.await(() -> list.getAdapter().getCount() == 2);
        assertFalse(form.isShowing());
        // The added card follows the seeded one, at index 1.
        JSONObject added = u.getJSONArray("cards").getJSONObject(1);
        // One string joins the stored card's fields with the dealerId sent in the first
        // addDrawMoney call, so a single check proves the card was added for the signed-in dealer.
        assertEquals("支付宝 李四 lisi@example.com " + u.getIntValue("id"), added.getString("bankName") + " " + added.getString("userName")
                + " " + added.getString("accounts") + " " + TestHost.backend().calls.stream().filter(c -> c.path.endsWith("/addDrawMoney")).findFirst().get().get("dealerId"));

        // The delete button is looked up on laid-out child views, so both rows must be attached
        // first.
        TestHost.await(() -> list.getChildCount() == 2);
        // Deletes row 0, the seeded card, then confirms in the DeleteDialog.
        list.getChildAt(0).findViewById(R.id.del).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof DeleteDialog);
        confirm.findViewById(R.id.ok).performClick();
        TestHost.await(() -> list.getAdapter().getCount() == 1);
        // Only the added card remains, now at index 0.
        assertEquals("支付宝", u.getJSONArray("cards").getJSONObject(0).getString("bankName"));
    }
}
