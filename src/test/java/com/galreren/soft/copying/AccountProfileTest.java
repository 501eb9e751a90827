/*
 * Robolectric tests of the profile screens opened from SetsActivity: ChangePhoneActivity through
 * numberLayout and ChangeNameDesActivity through namelayout. The phone change sends an SMS code to
 * the new number and moves the account only when the right code is confirmed. The name change is
 * checked on the backend, on AccountActivity and on the MainActivity b4 tab, and a blank name must
 * not reach the backend at all.
 */
package com.galreren.soft.copying;

import android.widget.EditText;
import android.widget.TextView;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.uilayer.AccountActivity;
import com.galreren.soft.copying.uilayer.ChangeNameDesActivity;
import com.galreren.soft.copying.uilayer.ChangePhoneActivity;
import com.galreren.soft.copying.uilayer.SetsActivity;
import com.galreren.soft.copying.view.MainActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import backend.Accounts;
import cn.smssdk.SMSSDK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AccountProfileTest {

    @BeforeClass
    public static void backend() {
        TestHost.backend();
    }

    /**
     * Drops the SMSSDK event handlers that each test's screens registered.
     */
    @After
    public void forgetSmsListeners() {
        SMSSDK.unregisterAllEventHandler();
    }

    /**
     * Opens the phone change from the settings, types the new number and has the code sent to it;
     * filling in the code and confirming are left to the caller.
     */
    private static ChangePhoneActivity changePhoneTo(String phone) {
        SetsActivity sets = Robolectric.buildActivity(SetsActivity.class).setup().get();
        sets.findViewById(R.id.numberLayout).performClick();
        ChangePhoneActivity screen = Robolectric.buildActivity(ChangePhoneActivity.class,
                Shadows.shadowOf(sets).getNextStartedActivity()).setup().get();
        ((EditText) screen.findViewById(R.id.newphoneInput)).setText(phone);
        AccountRegisterTest.sendCode(screen, phone);
        return screen;
    }

    @Test
    public void thePhoneChangesOnceTheSmsCodeIsAccepted() {
        AccountUsers.signedIn("13933330001");
        ChangePhoneActivity screen = changePhoneTo("13933330011");
        // Before confirming, no backend user has the new number, so sending the code alone moves
        // nothing.
        assertNull(TestHost.backend().userByPhone("13933330011"));
        ((EditText) screen.findViewById(R.id.yanzhengInput)).setText(Accounts.smsCode("13933330011"));
        screen.findViewById(R.id.confirmBtn).performClick();
        TestHost.await(screen::isFinishing);
        // The user found under the new number still has the token of the old one, so the account
        // was moved rather than a new one made.
        assertEquals("token-13933330001", TestHost.backend().userByPhone("13933330011").getString("token"));
        // The app's stored user data follows the change.
        assertEquals("13933330011", CopyingApp.getUserData().getPhone());
    }

    @Test
    public void aWrongCodeLeavesThePhoneAsItWas() {
        AccountUsers.signedIn("13933330002");
        ChangePhoneActivity screen = changePhoneTo("13933330012");
        ((EditText) screen.findViewById(R.id.yanzhengInput)).setText("99999");
        screen.findViewById(R.id.confirmBtn).performClick();
        TestHost.await(() -> "需要校验的验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        // The token stays under the old number, so the account did not move.
        assertEquals("token-13933330002", TestHost.backend().userByPhone("13933330002").getString("token"));
    }

    @Test
    public void aNewNameShowsOnTheAccountScreenAndTheMineTab() {
        AccountUsers.signedIn("13933330003");
        SetsActivity sets = Robolectric.buildActivity(SetsActivity.class).setup().get();
        sets.findViewById(R.id.namelayout).performClick();
        ChangeNameDesActivity screen = Robolectric.buildActivity(ChangeNameDesActivity.class,
                Shadows.shadowOf(sets).getNextStartedActivity()).setup().get();
        ((EditText) screen.findViewById(R.id.changeInput)).setText("张师傅");
        screen.findViewById(R.id.confirmBtn).performClick();
        TestHost.await(screen::isFinishing);
        assertEquals("张师傅", TestHost.backend().userByPhone("13933330003").getString("name"));

        // myitem4 on the same settings screen opens AccountActivity, which must show the new name.
        sets.findViewById(R.id.myitem4).performClick();
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class,
                Shadows.shadowOf(sets).getNextStartedActivity()).setup().get();
        assertEquals("张师傅", ((TextView) account.findViewById(R.id.nameTxt)).getText().toString());
        // A fresh MainActivity loads the name as well, which must be among the texts
        // TestHost.texts finds once the b4 tab is open.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.b4).performClick();
        assertTrue(TestHost.texts(main).contains("张师傅"));
    }

    @Test
    public void aBlankNameIsNotSent() {
        AccountUsers.signedIn("13933330004");
        ChangeNameDesActivity screen = Robolectric.buildActivity(ChangeNameDesActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.changeInput)).setText("  ");
        // The backend's call count before and after the tap shows that no request went out.
        int before = TestHost.backend().calls.size();
        screen.findViewById(R.id.confirmBtn).performClick();
        assertEquals(CopyingApp.getInstance().getString(R.string.tag143), ShadowToast.getTextOfLatestToast());
        assertEquals(before, TestHost.backend().calls.size());
    }
}
