/*
 * Checks where the splash screen leads. screenAfterSplash builds LanuchActivity, waits until it
 * starts another activity and returns that activity's class name. The outcome depends on the token
 * in the token preferences: with none, or with one the backend refuses, login follows; with a
 * known one, the main screen opens with the user data loaded.
 */
package com.galreren.soft.copying;

import android.content.Context;
import android.content.Intent;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.uilayer.LanuchActivity;
import com.galreren.soft.copying.uilayer.LoginActivity;
import com.galreren.soft.copying.view.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @BeforeClass
    public static void backend() {
        TestHost.backend();
    }

    private static String screenAfterSplash() {
        LanuchActivity splash = Robolectric.buildActivity(LanuchActivity.class).setup().get();
        // peek leaves the intent queued, so the getNext call below still returns it.
        TestHost.await(() -> Shadows.shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void withoutAStoredUserTheLoginScreenFollows() {
        assertEquals(LoginActivity.class.getName(), screenAfterSplash());
    }

    @Test
    public void aStoredTokenThatTheBackendKnowsOpensTheMainScreen() {
        // commit writes synchronously, so the splash built next already sees the token.
        CopyingApp.getInstance().getSharedPreferences("token", Context.MODE_PRIVATE).edit()
                .putString("token", TestHost.backend().userByPhone("13800000000").getString("token")).commit();
        assertEquals(MainActivity.class.getName(), screenAfterSplash());
        assertEquals("测试用户", CopyingApp.getUserData().getName());
    }

    @Test
    public void aStoredTokenThatTheBackendRefusesOpensTheLoginScreen() {
        CopyingApp.getInstance().getSharedPreferences("token", Context.MODE_PRIVATE).edit()
                .putString("token", "forgotten").commit();
        assertEquals(LoginActivity.class.getName(), screenAfterSplash());
    }
}
