/*
 * Checks the login screen against the shared backend. logIn fills in the phone and password, ticks
 * checkBox4 and taps login. The right password starts the main screen and puts the backend's token
 * into the app's user data. A wrong password shows the backend's message as a toast and starts
 * nothing. An empty phone is refused before any request is sent.
 */
package com.galreren.soft.copying;

import android.widget.CheckBox;
import android.widget.EditText;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.uilayer.LoginActivity;
import com.galreren.soft.copying.view.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @BeforeClass
    public static void backend() {
        TestHost.backend();
    }

    private static LoginActivity logIn(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.nameInput)).setText(phone);
        ((EditText) login.findViewById(R.id.passwordInput)).setText(password);
        ((CheckBox) login.findViewById(R.id.checkBox4)).setChecked(true);
        login.findViewById(R.id.loginBtn).performClick();
        return login;
    }

    @Test
    public void theRightPasswordOpensTheMainScreen() {
        LoginActivity login = logIn("13800000000", "123456");
        // The main screen starts only after the backend answers, so the test waits before reading
        // the started intent.
        TestHost.await(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(),
                Shadows.shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals(TestHost.backend().userByPhone("13800000000").getString("token"),
                CopyingApp.getUserData().getToken());
    }

    @Test
    public void aWrongPasswordShowsTheBackendsMessage() {
        LoginActivity login = logIn("13800000000", "654321");
        TestHost.await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void anEmptyPhoneIsRefusedBeforeAnythingIsSent() {
        // The call count is taken first so the test can show that the empty phone produced no
        // backend request.
        int before = TestHost.backend().calls.size();
        logIn("", "123456");
        assertEquals(CopyingApp.getInstance().getString(R.string.tag443), ShadowToast.getTextOfLatestToast());
        assertEquals(before, TestHost.backend().calls.size());
    }
}
