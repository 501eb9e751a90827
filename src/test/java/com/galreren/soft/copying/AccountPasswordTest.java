/*
 * Robolectric tests of ChangePasswordActivity, reached from the login screen's forgetPassword link
 * and from passwordLayout in SetsActivity. Each path sends an SMS code with
 * AccountRegisterTest.sendCode, fills in the code and a new password, and confirms. The right code
 * from Accounts.smsCode finishes the screen and changes the backend password; a wrong one leaves
 * it at 123456.
 */
package com.galreren.soft.copying;

import android.widget.EditText;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.uilayer.ChangePasswordActivity;
import com.galreren.soft.copying.uilayer.LoginActivity;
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

@RunWith(RobolectricTestRunner.class)
public class AccountPasswordTest {

    @BeforeClass
    public static void backend() {
        TestHost.backend();
    }

    /**
     * Unregisters every SMSSDK event handler the test's screens left behind, so none outlives its
     * test.
     */
    @After
    public void forgetSmsListeners() {
        SMSSDK.unregisterAllEventHandler();
    }

    /**
     * Shared success path: the code read from the backend for this phone is the right one, and the
     * wait ends only when the screen finishes, which it does on success.
     */
    private static void sendCodeAndSubmit(ChangePasswordActivity screen, String phone, String password) {
        AccountRegisterTest.sendCode(screen, phone);
        AccountRegisterTest.fill(screen, Accounts.smsCode(phone), password);
        screen.findViewById(R.id.confirmBtn).performClick();
        TestHost.await(screen::isFinishing);
    }

    @Test
    public void aForgottenPasswordIsResetWithTheSmsCodeAndOnlyTheNewOneLogsIn() {
        AccountUsers.signedIn("13922220001");
        // Clearing the user data leaves the app signed out, as when a password was forgotten.
        CopyingApp.setUserData(null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.forgetPassword).performClick();
        ChangePasswordActivity reset = Robolectric.buildActivity(ChangePasswordActivity.class,
                Shadows.shadowOf(login).getNextStartedActivity()).setup().get();
        ((EditText) reset.findViewById(R.id.numInput)).setText("13922220001");
        sendCodeAndSubmit(reset, "13922220001", "newpass1");

        // The new password logs in, since the login screen starts MainActivity.
        LoginActivity withNew = AccountUsers.logIn("13922220001", "newpass1");
        TestHost.await(() -> Shadows.shadowOf(withNew).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(withNew).getNextStartedActivity().getComponent().getClassName());
        // The old password, 123456, is then refused with the wrong-password toast.
        AccountUsers.logIn("13922220001", "123456");
        TestHost.await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theSignedInUserChangesThePasswordFromTheSettings() {
        AccountUsers.signedIn("13922220002");
        SetsActivity sets = Robolectric.buildActivity(SetsActivity.class).setup().get();
        sets.findViewById(R.id.passwordLayout).performClick();
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class,
                Shadows.shadowOf(sets).getNextStartedActivity()).setup().get();
        // Signed in, the phone field can't be edited, and the change runs for the account's own
        // phone.
        assertFalse(change.findViewById(R.id.numInput).isEnabled());
        sendCodeAndSubmit(change, "13922220002", "newpass2");
        // Both the backend and the app's stored user data hold the new password.
        assertEquals("newpass2", TestHost.backend().userByPhone("13922220002").getString("password"));
        assertEquals("newpass2", CopyingApp.getUserData().getPassword());
    }

    @Test
    public void aWrongCodeLeavesThePasswordAsItWas() {
        AccountUsers.signedIn("13922220003");
        CopyingApp.setUserData(null);
        ChangePasswordActivity reset = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        ((EditText) reset.findViewById(R.id.numInput)).setText("13922220003");
        AccountRegisterTest.sendCode(reset, "13922220003");
        // A code other than the issued one is filled in, so the screen stays open and the backend
        // password keeps its value 123456.
        AccountRegisterTest.fill(reset, "99999", "newpass3");
        reset.findViewById(R.id.confirmBtn).performClick();
        TestHost.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(reset.isFinishing());
        assertEquals("123456", TestHost.backend().userByPhone("13922220003").getString("password"));
    }
}
