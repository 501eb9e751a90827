/*
 * Drives the register screen through Robolectric, from the login screen's register button to a
 * signed-in main screen. open builds the register screen from the intent the login screen started
 * and types the phone into it. sendCode asks for an SMS code and waits until the backend has
 * issued one and the screen has reacted to it. fill types the code and the same password twice.
 * The tests check three cases: a new phone with its real code creates the backend user and signs
 * the app in, a phone the backend already has gets no code, and a wrong code creates nothing and
 * opens nothing.
 */
package com.galreren.soft.copying;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.uilayer.LoginActivity;
import com.galreren.soft.copying.uilayer.RegedistActivity;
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
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class AccountRegisterTest {

    @BeforeClass
    public static void backend() {
        // Touches the backend once before any test so it is in place before the first screen sends
        // a request; the returned value is not needed here.
        TestHost.backend();
    }

    @After
    public void forgetSmsListeners() {
        // Screens may register SMSSDK event handlers, and those outlive the activity, so clearing
        // all of them after each test keeps one test's handlers from hearing the next test's SMS
        // events.
        SMSSDK.unregisterAllEventHandler();
    }

    /** From the login screen's register button, with the phone typed. */
    static RegedistActivity open(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.regedistBtn).performClick();
        // The click only queues the intent; the register screen is built from that same intent so
        // it gets whatever extras the login screen put in it.
        Intent next = Shadows.shadowOf(login).getNextStartedActivity();
        RegedistActivity reg = Robolectric.buildActivity(RegedistActivity.class, next).setup().get();
        ((EditText) reg.findViewById(R.id.numInput)).setText(phone);
        return reg;
    }

    /** Asks for a code and waits until the screen heard it was sent. */
    static void sendCode(Activity screen, String phone) {
        screen.findViewById(R.id.yanzhengBtn).performClick();
        // Both conditions are needed: the backend having a code says the request arrived, and the
        // disabled button says the screen has also processed the reply, so a click right after
        // this does not race the screen's callback.
        TestHost.await(() -> Accounts.smsCode(phone) != null && !screen.findViewById(R.id.yanzhengBtn).isEnabled());
    }

    /**
     * The same password goes into both password fields, so a password mismatch can never be the
     * reason a test fails; code may be null when none was issued.
     */
    static void fill(Activity screen, String code, String password) {
        ((EditText) screen.findViewById(R.id.yanzhengInput)).setText(code);
        ((EditText) screen.findViewById(R.id.passwordInput)).setText(password);
        ((EditText) screen.findViewById(R.id.passwordInput2)).setText(password);
    }

    @Test
    public void aNewPhoneWithItsSmsCodeMakesTheAccountAndOpensTheMainScreen() {
        RegedistActivity reg = open("13911110001");
        sendCode(reg, "13911110001");
        fill(reg, Accounts.smsCode("13911110001"), "abc123");
        ((EditText) reg.findViewById(R.id.tg)).setText("D8001");
        ((CheckBox) reg.findViewById(R.id.checkBox5)).setChecked(true);
        reg.findViewById(R.id.confirmBtn).performClick();
        // peek waits without taking the intent off the queue, so getNextStartedActivity on the
        // next line still returns it.
        TestHost.await(() -> Shadows.shadowOf(reg).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(reg).getNextStartedActivity().getComponent().getClassName());
        // The backend keeps the password, the dealer code from the tg field and a token, and the
        // app's stored token must match the backend's, which shows the app signed in with the
        // reply from this registration.
        assertEquals("abc123", TestHost.backend().userByPhone("13911110001").getString("password"));
        assertEquals("D8001", TestHost.backend().userByPhone("13911110001").getString("dealerCode"));
        assertEquals(TestHost.backend().userByPhone("13911110001").getString("token"), CopyingApp.getUserData().getToken());
    }

    @Test
    public void aRegisteredPhoneGetsNoCode() {
        open("13800000000").findViewById(R.id.yanzhengBtn).performClick();
        // 13800000000 is the user AccountUsers.signedIn copies, so the backend always has it and
        // the screen answers with the tag472 toast instead of sending a code.
        TestHost.await(() -> CopyingApp.getInstance().getString(R.string.tag472).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(Accounts.smsCode("13800000000"));
    }

    @Test
    public void aWrongSmsCodeIsRefused() {
        RegedistActivity reg = open("13911110002");
        sendCode(reg, "13911110002");
        fill(reg, "99999", "abc123");
        ((CheckBox) reg.findViewById(R.id.checkBox5)).setChecked(true);
        reg.findViewById(R.id.confirmBtn).performClick();
        // No screen event marks a refused code, so the test waits one full second of wall time for
        // the confirm request to settle, then checks that no user exists and nothing was started.
        long end = System.currentTimeMillis() + 1000;
        TestHost.await(() -> System.currentTimeMillis() > end);
        assertNull(TestHost.backend().userByPhone("13911110002"));
        assertNull(Shadows.shadowOf(reg).getNextStartedActivity());
    }
}
