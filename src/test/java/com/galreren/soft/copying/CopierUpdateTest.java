/*
 * Tests the firmware update flow. A linked copier's greeting starts a version check against the
 * backend, and the mine tab leads through the update list to the firmware screen. The helpers
 * linked and firmwareScreen set the static copier field that each test then inspects, so one of
 * them must run before any assertion on copier. Tests that change the seeded firmware restore it
 * in finally, so later tests see the seed unchanged.
 */
package com.galreren.soft.copying;

import android.content.Intent;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galreren.soft.copying.uilayer.HardwareUpdateActivity;
import com.galreren.soft.copying.uilayer_2.Update2Activity;
import com.galreren.soft.copying.view.MainActivity;
import com.galreren.utils.DeviceProtocol;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import device.Copier;

import static com.galreren.soft.copying.ServiceScreens.follow;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Updating the copier's firmware from the mine tab's update screen. */
@RunWith(RobolectricTestRunner.class)
public class CopierUpdateTest {

    /**
     * Static so the static helpers can set it; each helper call replaces it with a new copier.
     */
    static Copier copier;

    @BeforeClass
    public static void backend() {
        TestHost.backend();
    }

    /** Signs a user in, links the copier from the main screen and waits for the version check its greeting starts. */
    static MainActivity linked(String phone) {
        // The token lets the wait below match only a call this user made, not one left by an
        // earlier test.
        String token = AccountUsers.signedIn(phone).getString("token");
        copier = TestHost.copier();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestHost.link(copier);
        // The logged getCode call marks that the version check started by the link has reached the
        // backend.
        TestHost.await(() -> TestHost.backend().calls.stream().anyMatch(c -> c.path.equals("/copying/index/getCode") && token.equals(c.token)));
        return main;
    }

    /** The mine tab's update screen, its firmware row tapped: the firmware screen once the backend's latest version shows. */
    static HardwareUpdateActivity firmwareScreen(String phone) {
        // Links a new copier, then navigates from the resulting main screen.
        return firmwareScreen(linked(phone));
    }

    /**
     * Takes an already linked main screen, so a test can change the copier before linking and
     * still reach this screen.
     */
    static HardwareUpdateActivity firmwareScreen(MainActivity main) {
        // b4 switches to the mine tab, whose myitem2 row opens the update list.
        main.findViewById(R.id.b4).performClick();
        main.findViewById(R.id.myitem2).performClick();
        Update2Activity updates = follow(main, Update2Activity.class);
        updates.findViewById(R.id.myitem2).performClick();
        HardwareUpdateActivity screen = follow(updates, HardwareUpdateActivity.class);
        // The latest version arrives from the backend asynchronously; until "V1.3" shows, the
        // screen's other fields may still be empty.
        TestHost.await(() -> "V1.3".equals(((TextView) screen.findViewById(R.id.latestTxt)).getText().toString()));
        return screen;
    }

    @Test
    public void theFirmwareIsSentBlockByBlockAndTheCopierUpdated() {
        HardwareUpdateActivity screen = firmwareScreen("13900000441");
        assertEquals(screen.getString(R.string.find_new_version), ((TextView) screen.findViewById(R.id.ttl)).getText().toString());
        assertEquals("0.3KB", ((TextView) screen.findViewById(R.id.sizeTxt)).getText().toString());
        assertEquals("XXDZ-8A01", ((TextView) screen.findViewById(R.id.xulieTxt)).getText().toString());
        screen.findViewById(R.id.updatebtn).performClick();
        // This toast appears when the whole transfer has been answered.
        TestHost.await(() -> screen.getString(R.string.tag720).equals(ShadowToast.getTextOfLatestToast()));
        byte[] firmware = DataFormatter.hexToBytes(TestHost.backend().seed.getJSONObject("firmware").getString("content"));
        // the image after the 16-byte header, without the checksum byte, padded to whole words
        assertArrayEquals(Arrays.copyOf(Arrays.copyOfRange(firmware, 16, firmware.length - 1), 272), copier.image.toByteArray());
        // The copier sets this flag only after it accepts the complete image.
        assertTrue(copier.updated);
        // every chunk counted against the maximum set
        assertTrue(TestHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("100%"));
        ProgressBar bar = (ProgressBar) ShadowDialog.getLatestDialog().findViewById(R.id.progressBar3);
        // The maximum must be above zero, otherwise progress equal to the maximum would hold
        // without any chunk counted.
        assertTrue(bar.getMax() > 0 && bar.getProgress() == bar.getMax());
        // The firmware screen closes itself after a finished update.
        assertTrue(screen.isFinishing());
        // the copier's version 3 asked as "12000000"
        assertEquals("12000000", TestHost.backend().calls.stream().filter(c -> c.path.equals("/copying/index/getContent")).findFirst().get().get("code"));
    }

    @Test
    public void aCopierWithTheLatestFirmwareIsToldItIsUpToDate() {
        AccountUsers.signedIn("13900000445");
        copier = TestHost.copier();
        copier.version = 4;   // firmware V1.3, the latest
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestHost.link(copier);
        // The update status leaves -1 once the link's version check has an answer.
        TestHost.await(() -> DeviceProtocol.getInstance().getUpdateStatus() != -1);
        assertEquals("13000000", TestHost.backend().calls.stream().filter(c -> c.path.equals("/copying/index/getCode")).findFirst().get().get("code"));
        // Reuses the already linked main screen, so the check just awaited is the one the screen
        // shows.
        HardwareUpdateActivity screen = firmwareScreen(main);
        assertEquals(screen.getString(R.string.current_new_version), ((TextView) screen.findViewById(R.id.ttl)).getText().toString());
    }

    @Test
    public void aDueFirmwareIsInstalledAsSoonAsTheAppOpensItsScreen() {
        // Status 1 marks the seeded firmware as due, which should make the app open the update
        // screen by itself on linking.
        JSONObject firmware = TestHost.backend().seed.getJSONObject("firmware");
        firmware.put("status", 1);
        try {
            linked("13900000444");
            // The app starts the screen through the application context, so the intent is queued
            // on the application's shadow, not on an activity's.
            Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(HardwareUpdateActivity.class.getName(), opened.getComponent().getClassName());
            HardwareUpdateActivity screen = Robolectric.buildActivity(HardwareUpdateActivity.class, opened).setup().get();
            // the versions the link's check found: the copier's 3 and the backend's latest
            assertEquals("V1.2", ((TextView) screen.findViewById(R.id.versionTxt)).getText().toString());
            assertEquals("V1.3", ((TextView) screen.findViewById(R.id.latestTxt)).getText().toString());
            // No button is tapped: a due update starts as soon as the screen opens.
            TestHost.await(() -> copier.updated);
        } finally {
            // Put back even if an assertion fails, because the seed object stays in use by later
            // tests.
            firmware.put("status", 0);
        }
    }

    @Test
    public void aBlockTheCopierAsksForAgainIsSentAgain() {
        HardwareUpdateActivity screen = firmwareScreen("13900000445");
        // The copier rejects one block with errOther. The final image can only be complete if the
        // app sends that block again.
        copier.failBlockWith(DataFormatter.UPDATE_BLOCK_SIZE, DeviceProtocol.errOther);
        screen.findViewById(R.id.updatebtn).performClick();
        TestHost.await(() -> copier.updated);
        byte[] firmware = DataFormatter.hexToBytes(TestHost.backend().seed.getJSONObject("firmware").getString("content"));
        // Same image as a clean update, so the resent block left neither a gap nor a duplicate.
        assertArrayEquals(Arrays.copyOf(Arrays.copyOfRange(firmware, 16, firmware.length - 1), 272), copier.image.toByteArray());
    }

    @Test
    public void aCopierAnsweringAnErrorCodeShowsTheAppsMessage() {
        HardwareUpdateActivity screen = firmwareScreen("13900000442");
        // The copier answers errCrc to the update, and the app should map that code to its own
        // message.
        copier.failUpdateWith(DeviceProtocol.errCrc);
        screen.findViewById(R.id.updatebtn).performClick();
        TestHost.await(() -> screen.getString(R.string.tag723).equals(ShadowToast.getTextOfLatestToast()));
        TextView button = (TextView) screen.findViewById(R.id.updatebtn);
        // The button carries the message plus a retry prompt, and stays enabled so the user can
        // start again.
        assertEquals(screen.getString(R.string.tag723) + "，请重新升级", button.getText().toString());
        assertTrue(button.isEnabled());
        // An empty image shows that no block was kept after the error.
        assertEquals(0, copier.image.size());
    }

    @Test
    public void firmwareFailingItsChecksumIsNotSent() {
        JSONObject firmware = TestHost.backend().seed.getJSONObject("firmware");
        String content = firmware.getString("content");
        // Only the last byte, the checksum byte, is replaced with 00, so the image no longer
        // matches its checksum.
        firmware.put("content", content.substring(0, content.length() - 2) + "00");
        try {
            HardwareUpdateActivity screen = firmwareScreen("13900000443");
            screen.findViewById(R.id.updatebtn).performClick();
            // This toast reports the failed checksum before any block is sent.
            TestHost.await(() -> screen.getString(R.string.tag718).equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(screen.findViewById(R.id.updatebtn).isEnabled());
            assertEquals(0, copier.image.size());
        } finally {
            // Restores the original content, so later tests get firmware with a valid checksum.
            firmware.put("content", content);
        }
    }
}
