/*
 * Drives a signed-in user from login through the main screen's device label into the search
 * screen. It picks the one copier listed and checks that the backend record and the app's user
 * data both hold it afterwards. Each asynchronous step is awaited before the screen it produces is
 * read.
 */
package com.galreren.soft.copying;

import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.uilayer.DeviceSearchActivity;
import com.galreren.soft.copying.uilayer.LoginActivity;
import com.galreren.soft.copying.view.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import device.Copier;

import static org.junit.Assert.assertEquals;

/** Searching for the copier from the device tab, connecting to it and registering it. */
@RunWith(RobolectricTestRunner.class)
public class CopierSearchTest {

    /**
     * Runs once before any test, so the backend exists before the user is seeded in it.
     */
    @BeforeClass
    public static void backend() {
        TestHost.backend();
    }

    @Test
    @Config(qualifiers = "+w360dp-h640dp-xhdpi") // a 720 x 1280 phone
    public void theCopierIsFoundConnectedAndRegistered() {
        // The returned object is the backend's record of this user; its "devices" array is read
        // later to see the registration.
        JSONObject user = AccountUsers.signedIn("13900000401");
        Copier copier = TestHost.copier();
        // logged in, the first main screen asks to select the copier, and a tap on that label opens the search
        LoginActivity login = AccountUsers.logIn("13900000401", "123456");
        // peekNextStartedActivity leaves the intent queued, so the getNextStartedActivity call on
        // the next line still receives it.
        TestHost.await(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        // setup drives the activity through create, start and resume, so its views exist before
        // findViewById.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Shadows.shadowOf(login).getNextStartedActivity()).setup().get();
        TextView state = (TextView) main.findViewById(R.id.state);
        assertEquals("选择设备", state.getText().toString());
        // The label's window position is taken so the tap lands inside it: one pixel in from its
        // top-left corner.
        int[] at = new int[2];
        state.getLocationInWindow(at);
        // A down then an up at the same point make a tap, sent through the decor view so it
        // reaches the label by normal touch dispatch.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            main.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + 1, at[1] + 1, 0));
        }
        TestHost.await(() -> Shadows.shadowOf(main).peekNextStartedActivity() != null);
        DeviceSearchActivity search = ServiceScreens.follow(main, DeviceSearchActivity.class);
        ListView list = (ListView) search.findViewById(R.id.mListView);
        // The adapter is set asynchronously, and exactly one row is expected: the single copier in
        // range.
        TestHost.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // Robolectric does not lay out list rows by itself, so without this getChildAt(0) has no
        // row to read.
        Shadows.shadowOf(list).populateItems();
        assertEquals(search.getString(R.string.device008) + copier.device.getAddress(),
                ((TextView) list.getChildAt(0).findViewById(R.id.textViewMAC)).getText().toString());

        // Tapping the row starts the connection; the search screen finishing marks that the choice
        // was taken.
        Shadows.shadowOf(list).performItemClick(0);
        TestHost.await(search::isFinishing);
        // The backend adds the "devices" array only when the registration call arrives.
        TestHost.await(() -> user.getJSONArray("devices") != null);
        JSONObject registered = user.getJSONArray("devices").getJSONObject(0);
        assertEquals("C4fl_7Ffl_51fl_00fl_8Afl_01", registered.getString("mac"));
        // The app's user data takes the device id the backend assigned, matched here against the
        // backend record.
        TestHost.await(() -> CopyingApp.getUserData().getDeviceId() == registered.getIntValue("id"));
        assertEquals(copier.device.getAddress(), CopyingApp.getUserData().getMac());
        // Once a device is set, the label no longer shows the select-device prompt.
        assertEquals(main.getString(R.string.tag790), ((TextView) main.findViewById(R.id.state)).getText().toString());
    }
}
