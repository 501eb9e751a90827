/*
 * Exercises the settings screen, the mine tab and the terms links; each test signs in a user of
 * its own through AccountUsers.signedIn, whose returned JSONObject is the one the backend holds,
 * so the tests can edit and read it directly. loginOpened drains the application's queue of
 * started activities looking for the login screen, and the tests pair it with
 * CopyingApp.getUserData() being null to recognise a logout. served opens the URL a WebActivity
 * loaded and returns the whole body. openLink clicks one ClickableSpan of a TextView and builds
 * the WebActivity it started; the register and WeChat tests reuse it.
 */
package com.galreren.soft.copying;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.uilayer.AccountActivity;
import com.galreren.soft.copying.uilayer.LoginActivity;
import com.galreren.soft.copying.uilayer.SetsActivity;
import com.galreren.soft.copying.uilayer.WebActivity;
import com.galreren.soft.copying.uilayer.updatelog.MapLocationActivity;
import com.galreren.soft.copying.view.MainActivity;
import com.galreren.utils.ApiUrls;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {

    @BeforeClass
    public static void backend() {
        TestHost.backend();
    }

    /** Whether the app has asked for the login screen (ActivityStack.logout starts it). */
    static boolean loginOpened() {
        // Each getNextStartedActivity call removes one intent, so the loop consumes every
        // non-login intent ahead of the login one. It returns true on the first login intent and
        // leaves any later intents queued. On an empty queue it returns false, which lets
        // TestHost.await poll it repeatedly.
        Intent next;
        while ((next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (LoginActivity.class.getName().equals(next.getComponent().getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theSwitchAndTheShopLocationRowOfTheSettings() {
        JSONObject user = AccountUsers.signedIn("13966660001");
        // The address is written on the backend's own user object before the settings screen
        // opens, so the map screen later reads this value.
        user.put("userShopAddress", "北京市朝阳区");
        SetsActivity sets = Robolectric.buildActivity(SetsActivity.class).setup().get();
        Switch sw = (Switch) sets.findViewById(R.id.switch1);
        // Flipping the switch from whatever state it starts in, then comparing with
        // DataFormatter.isChecked, shows the switch writes its state through rather than matching
        // by chance.
        sw.setChecked(!sw.isChecked());
        assertEquals(sw.isChecked(), DataFormatter.isChecked());
        // the location help beside the row shows its text alone, in a popup that has a size
        ((android.view.ViewGroup) sets.findViewById(R.id.myitem1).getParent()).getChildAt(0).performClick();
        android.widget.PopupWindow help = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals(java.util.Collections.singletonList(sets.getString(R.string.locationShopHelp)), TestHost.texts(help.getContentView()));
        // A popup whose width or height is zero would show nothing, so both are checked.
        assertTrue(help.getWidth() != 0 && help.getHeight() != 0);

        sets.findViewById(R.id.myitem1).performClick();
        MapLocationActivity map = Robolectric.buildActivity(MapLocationActivity.class,
                Shadows.shadowOf(sets).getNextStartedActivity()).setup().get();
        EditText input = (EditText) map.findViewById(R.id.changeInput);
        // The map screen fills its input from the stored address asynchronously, so the test waits
        // for it before typing the new address over it.
        TestHost.await(() -> "北京市朝阳区".equals(input.getText().toString()));
        input.setText("北京市朝阳区建国路1号");
        map.findViewById(R.id.confirmBtn).performClick();
        TestHost.await(map::isFinishing);
        // Confirming writes the new address back onto the same backend user object, and the map
        // screen finishes.
        assertEquals("北京市朝阳区建国路1号", user.getString("userShopAddress"));
    }

    @Test
    public void theAccountPrivacyAndLogOutRowsOfTheSettings() throws Exception {
        AccountUsers.signedIn("13966660006");
        SetsActivity sets = Robolectric.buildActivity(SetsActivity.class).setup().get();
        sets.findViewById(R.id.myitem4).performClick();
        assertEquals(AccountActivity.class.getName(), Shadows.shadowOf(sets).getNextStartedActivity().getComponent().getClassName());
        sets.findViewById(R.id.yhxy).performClick();
        // peek leaves the intent queued for the WebActivity built on the next line.
        assertEquals(ApiUrls.baseUrl + "/yinsi2.do", Shadows.shadowOf(sets).peekNextStartedActivity().getStringExtra("url"));
        assertTrue(served(Robolectric.buildActivity(WebActivity.class, Shadows.shadowOf(sets).getNextStartedActivity()).setup().get()).contains("隐私政策"));
        sets.findViewById(R.id.myitem6).performClick();
        // Logging out is confirmed through the positive button of an AlertDialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestHost.await(AccountSettingsTest::loginOpened);
        assertNull(CopyingApp.getUserData());
    }

    @Test
    public void unregisteringRemovesTheAccountAndLogsOut() {
        AccountUsers.signedIn("13966660002");
        SetsActivity sets = Robolectric.buildActivity(SetsActivity.class).setup().get();
        sets.findViewById(R.id.unregister).performClick();
        // Unregistering is confirmed through the ok view of a custom dialog, not an AlertDialog
        // button.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        TestHost.await(AccountSettingsTest::loginOpened);
        assertNull(TestHost.backend().userByPhone("13966660002"));
        assertNull(CopyingApp.getUserData());
    }

    @Test
    public void logOutFromTheMineTab() {
        AccountUsers.signedIn("13966660003");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.b4).performClick();
        main.findViewById(R.id.buttonExit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        // The mine tab's logout is checked right after the click, with no await: the user data is
        // cleared, the login screen is queued and the main screen is finishing.
        assertNull(CopyingApp.getUserData());
        assertTrue(loginOpened());
        assertTrue(main.isFinishing());
    }

    @Test
    public void aTokenTheBackendNoLongerKnowsLogsOut() {
        // The token on the backend user is changed after the app stored the old one, so the
        // request the mine tab makes carries a token the backend does not match, and the app must
        // log out.
        AccountUsers.signedIn("13966660004").put("token", "renewed-elsewhere");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.b4).performClick();
        TestHost.await(AccountSettingsTest::loginOpened);
        assertNull(CopyingApp.getUserData());
    }

    static WebActivity openLink(TextView text, int link) {
        // link indexes into the spans found over the whole text, for example 0 for the first link;
        // an index past the end throws ArrayIndexOutOfBoundsException.
        ClickableSpan[] spans = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        spans[link].onClick(text);
        // The span's click starts the page through the application, so the intent is taken from
        // the application's queue rather than the activity's.
        return Robolectric.buildActivity(WebActivity.class,
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    }

    /** What the address the page loaded serves (the WebView here fetches nothing itself). */
    static String served(WebActivity page) throws Exception {
        String url = Shadows.shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl();
        // The \A delimiter makes the Scanner return the whole stream as a single token; an empty
        // body makes next() throw NoSuchElementException.
        try (java.util.Scanner in = new java.util.Scanner(new java.net.URL(url).openStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        }
    }

    @Test
    public void theServiceTermsAndThePrivacyPolicyOpenFromLoginAndRegister() throws Exception {
        // Nobody is signed in, so the login screen is shown as to a user who has not logged in.
        CopyingApp.setUserData(null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        WebActivity terms = openLink((TextView) login.findViewById(R.id.forgetPassword2), 0);
        assertEquals(ApiUrls.serviceTermsUrl, Shadows.shadowOf((WebView) terms.findViewById(R.id.web)).getLastLoadedUrl());
        assertEquals(login.getString(R.string.yszc_content_link1), ((TextView) terms.findViewById(R.id.titleTxt)).getText().toString());
        assertTrue(served(terms).contains("服务协议"));

        // The register screen is opened through AccountRegisterTest.open, and index 1 takes the
        // second span of its forgetPassword3 text.
        WebActivity privacy = openLink((TextView) AccountRegisterTest.open("13966660005").findViewById(R.id.forgetPassword3), 1);
        assertEquals(ApiUrls.privacyUrl, Shadows.shadowOf((WebView) privacy.findViewById(R.id.web)).getLastLoadedUrl());
        assertTrue(served(privacy).contains("隐私政策"));
    }
}
