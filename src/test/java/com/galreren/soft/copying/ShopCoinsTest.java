/*
 * Checks giving integral to another user, starting from the Mine tab. Setup signs in two fresh
 * users and opens CoinToOtherActivity from the intent the tab starts. It then requests an SMS
 * code, waiting until the backend has stored the code and the tag155 toast has shown. Both users
 * start with 100 integral, as the assertions show. submit fills every field before pressing the
 * button.
 */
package com.galreren.soft.copying;

import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.galreren.soft.copying.uilayer_2.screens.CoinToOtherActivity;
import com.galreren.soft.copying.view.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import backend.Accounts;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ShopCoinsTest {
    private JSONObject other;
    private JSONObject me;
    private CoinToOtherActivity give;

    @Before
    public void openFromTheMineTab() {
        other = ShopUsers.signedIn("1390000" + (6700 + TestHost.backend().users.size()));
        // The second sign-in becomes the current user. The user count has grown by then, so its
        // phone differs from other's; with 5 users, other gets 6705 and me gets 6706.
        me = ShopUsers.signedIn("1390000" + (6700 + TestHost.backend().users.size()));
        MainActivity main = ShopUsers.mainScreen();
        main.findViewById(R.id.b4).performClick();
        main.findViewById(R.id.coinToOtherRelativeLayout).performClick();
        give = Robolectric.buildActivity(CoinToOtherActivity.class, Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        give.findViewById(R.id.textViewGetCode).performClick();
        TestHost.await(() -> Accounts.smsCode(me.getString("phone")) != null && give.getString(R.string.tag155).equals(ShadowToast.getTextOfLatestToast()));
    }

    private void submit(String amount, String code) {
        ((EditText) give.findViewById(R.id.editTextAccountOther)).setText(other.getString("phone"));
        ((EditText) give.findViewById(R.id.editTextNum)).setText(amount);
        ((EditText) give.findViewById(R.id.editTextRemark)).setText("谢谢");
        ((EditText) give.findViewById(R.id.editTextCode)).setText(code);
        give.findViewById(R.id.buttonSubmit).performClick();
    }

    @Test
    public void coinsGoToTheOtherUserWithTheSmsCode() {
        // With the real code, 100 − 30 = 70 is left for me and 100 + 30 = 130 goes to other. The
        // screen finishes after the transfer.
        submit("30", Accounts.smsCode(me.getString("phone")));
        TestHost.await(give::isFinishing);
        assertEquals(70, me.getIntValue("integral"));
        assertEquals(130, other.getIntValue("integral"));
        assertEquals("转赠成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWrongCodeOrTooManyCoinsMovesNothing() {
        // Chooses a code that surely differs from the stored one: "1111" if the stored code is
        // "0000", otherwise "0000".
        submit("30", "0000".equals(Accounts.smsCode(me.getString("phone"))) ? "1111" : "0000");
        TestHost.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // 300 exceeds the 100 balance. Both balances must stay unchanged after the two refusals.
        submit("300", Accounts.smsCode(me.getString("phone")));
        TestHost.await(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(100, me.getIntValue("integral"));
        assertEquals(100, other.getIntValue("integral"));
    }
}
