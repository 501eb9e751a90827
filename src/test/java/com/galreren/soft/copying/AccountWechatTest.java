/*
 * Tests WeChat sign-in and binding. WXAPIFactory.openId is set to the id the WeChat side should
 * report, the app's WeChat control is clicked, and the WXEntryActivity it starts is built to
 * deliver the answer. signInWithWechat returns the intent WXEntryActivity leaves once it has
 * finished, and the tests read it as the next screen: the bind screen for an unknown id, the main
 * screen for an id already on a backend user. The checkout test instead binds WeChat for a user
 * who is already signed in, from the shopping cart's dialog, and then expects the order screen.
 * SMS event handlers are cleared after each test.
 */
package com.galreren.soft.copying;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.dialog.UpdateDialog;
import com.galreren.soft.copying.uilayer.LoginActivity;
import com.galreren.soft.copying.uilayer.WebActivity;
import com.galreren.soft.copying.uilayer.WxActivity;
import com.galreren.soft.copying.uilayer_2.ShopcarActivity;
import com.galreren.soft.copying.uilayer_2.screens.ConfirmActivity;
import com.galreren.soft.copying.view.MainActivity;
import com.galreren.soft.copying.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import backend.Accounts;
import cn.smssdk.SMSSDK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class AccountWechatTest {

    @BeforeClass
    public static void backend() {
        TestHost.backend();
    }

    @After
    public void forgetSmsListeners() {
        SMSSDK.unregisterAllEventHandler();
    }

    /** WeChat answers the sign-in through the app's WXEntryActivity, which then opens the next screen. */
    private static Intent signInWithWechat(String openId) {
        // openId is a static field, set before the click; it also stays set for later tests until
        // one overwrites it.
        WXAPIFactory.openId = openId;
        // No user is signed in, so where the app goes next depends only on the WeChat id.
        CopyingApp.setUserData(null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.checkBox4)).setChecked(true);
        login.findViewById(R.id.wx).performClick();
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class,
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // Waiting for WXEntryActivity to finish makes sure the intent for the next screen is
        // already queued when it is read.
        TestHost.await(entry::isFinishing);
        return Shadows.shadowOf(entry).getNextStartedActivity();
    }

    private static String screenOf(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void aNewWechatUserBindsAPhoneAndIsSignedIn() {
        Intent next = signInWithWechat("wx-new-1");
        assertEquals(WxActivity.class.getName(), screenOf(next));
        WxActivity bind = Robolectric.buildActivity(WxActivity.class, next).setup().get();
        // The bind screen's terms link sits in the yanzhengBtn2 text, and its first span opens the
        // page titled fwxy.
        WebActivity terms = AccountSettingsTest.openLink((TextView) bind.findViewById(R.id.yanzhengBtn2), 0);
        assertEquals(bind.getString(R.string.fwxy), ((TextView) terms.findViewById(R.id.titleTxt)).getText().toString());
        ((EditText) bind.findViewById(R.id.numInput)).setText("13944440001");
        // sendCode only looks up view ids, so it works on the bind screen as well as on the
        // register screen.
        AccountRegisterTest.sendCode(bind, "13944440001");
        ((EditText) bind.findViewById(R.id.yanzhengInput)).setText(Accounts.smsCode("13944440001"));
        ((EditText) bind.findViewById(R.id.password)).setText("wxpass1");
        bind.findViewById(R.id.confirmBtn).performClick();
        TestHost.await(() -> Shadows.shadowOf(bind).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), screenOf(Shadows.shadowOf(bind).getNextStartedActivity()));
        JSONObject user = TestHost.backend().userByPhone("13944440001");
        // Binding creates a backend user for the phone and stores the WeChat id on it under
        // "wechat"; the app's token must then match that user's token.
        assertEquals("wx-new-1", user.getString("wechat"));
        assertEquals(user.getString("token"), CopyingApp.getUserData().getToken());
    }

    @Test
    public void aBoundWechatUserGoesStraightToTheMainScreen() {
        // Putting the id under "wechat" on the backend's user object makes it already bound before
        // the sign-in starts.
        AccountUsers.signedIn("13944440002").put("wechat", "wx-bound-2");
        assertEquals(MainActivity.class.getName(), screenOf(signInWithWechat("wx-bound-2")));
        assertEquals("13944440002", CopyingApp.getUserData().getPhone());
    }

    @Test
    public void checkingOutWithoutWechatAsksToBindItThenOpensTheOrder() {
        JSONObject user = AccountUsers.signedIn("13944440003");
        WXAPIFactory.openId = "wx-shop-3";
        // The user's cart is filled through ShopCartTest.putInCart before the cart screen loads
        // it.
        ShopCartTest.putInCart(user, 102, 0, 1);
        ShopcarActivity shopcar = Robolectric.buildActivity(ShopcarActivity.class).setup().get();
        // The list's adapter is set only once the cart has loaded, so ok is clicked only after
        // that.
        TestHost.await(() -> ((ListView) shopcar.findViewById(R.id.lv)).getAdapter() != null);
        shopcar.findViewById(R.id.ok).performClick();
        // An earlier dialog may be the latest one for a while, so the wait demands an UpdateDialog
        // that is also showing.
        TestHost.await(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog bind = ShadowDialog.getLatestDialog();
        assertEquals(shopcar.getString(R.string.bind_wx), ((TextView) bind.findViewById(R.id.ttl)).getText().toString());
        bind.findViewById(R.id.ok).performClick();
        // The activity is built only for its setup, which handles the WeChat answer; the returned
        // controller is not kept.
        Robolectric.buildActivity(WXEntryActivity.class,
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        // The dialog closes once the bind is done; the id is then on the user and
        // WXEntryActivity.pendingLogin is left false.
        TestHost.await(() -> !bind.isShowing());
        assertEquals("wx-shop-3", user.getString("wechat"));
        assertFalse(WXEntryActivity.pendingLogin);
        // The second click, now with WeChat bound, must open ConfirmActivity instead of the bind
        // dialog.
        shopcar.findViewById(R.id.ok).performClick();
        TestHost.await(() -> Shadows.shadowOf(shopcar).peekNextStartedActivity() != null);
        assertEquals(ConfirmActivity.class.getName(), screenOf(Shadows.shadowOf(shopcar).getNextStartedActivity()));
    }
}
