/*
 * Copies keys through a fake copier under Robolectric. Keys come from a key's detail after buying
 * it with integral, from the copy screen after a frequency is picked, and from QR codes scanned
 * through the main screen's more menu. Other tests cover too little integral and a copier error.
 * link() builds the main screen and links the copier before each test's screen is opened. detail()
 * sets the user's integral in the backend record and in the app's cached user before opening key
 * 101. The checks compare the bytes written and commands sent to the copier, the backend calls
 * made and the integral left.
 */
package com.galreren.soft.copying;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.dialog.PinlvChooseDialog;
import com.galreren.soft.copying.uilayer.KeyCopyActivity;
import com.galreren.soft.copying.uilayer.KeyDetailActivity;
import com.galreren.soft.copying.view.MainActivity;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import backend.BackendServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import device.Copier;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Copying a key with the copier from its detail, the copy screen or a scanned QR code; the integral it costs; the copier's errors. */
@RunWith(RobolectricTestRunner.class)
public class KeysCopyTest {

    @BeforeClass
    public static void backend() {
        TestHost.backend();
    }

    /**
     * Both set by link(); each test that calls it gets a fresh copier and main screen.
     */
    private Copier copier;
    private MainActivity main;

    /** Puts the copier in range and links it, the main screen behind. */
    private void link() {
        copier = TestHost.copier();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestHost.link(copier);
    }

    /** Key 101's detail, for a user with this much integral. */
    static KeyDetailActivity detail(JSONObject user, int integral) {
        user.put("integral", integral);
        // Set in both places so the screen's cached user and the backend's record start with the
        // same integral.
        CopyingApp.getUserData().setIntegral(integral);
        // Opens key 101 with the Door extra false, and waits until its model text has loaded.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KeyDetailActivity.class).putExtra("Door", false).putExtra("id", 101);
        KeyDetailActivity detail = Robolectric.buildActivity(KeyDetailActivity.class, intent).setup().get();
        TestHost.await(() -> TestHost.texts(detail).contains("AD-A6"));
        return detail;
    }

    static Dialog prompt() {
        // Waits for a showing dialog that has a con view, which tells the prompt apart from other
        // dialogs.
        TestHost.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.con) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** What the copier must hold after copying key 101: the data the backend answers, after its 16-byte signature. */
    static byte[] key101() {
        byte[] data = new byte[300];
        for (int i = 0; i < data.length; i++) {
            // Byte i is 117 + i, wrapping past 127: 0 gives 117, 10 gives 127, 11 gives -128, and
            // 299 gives 416 − 256 = 160, i.e. -96.
            data[i] = (byte) (101 + 16 + i);
        }
        return data;
    }

    @Test
    public void aKeyBoughtWithIntegralIsCopiedFromItsDetail() {
        JSONObject user = AccountUsers.signedIn("13900000801");
        link();
        KeyDetailActivity detail = detail(user, 25);
        detail.findViewById(R.id.keyshengchengbtn).performClick();
        Dialog prompt = prompt();
        assertEquals("请先用积分购买该钥匙", ((TextView) prompt.findViewById(R.id.ttl)).getText().toString());
        assertTrue(((TextView) prompt.findViewById(R.id.con)).getText().toString().contains(detail.getString(R.string.sfkt)));
        prompt.findViewById(R.id.ok).performClick();
        TestHost.await(() -> !prompt.isShowing());
        // Buying costs 10 here: 25 before, 15 after, in both the backend record and the app's
        // cached user.
        assertEquals(15, user.getIntValue("integral"));
        assertEquals(15, CopyingApp.getUserData().getIntegral());

        // The second click, on a bought key, copies it.
        detail.findViewById(R.id.keyshengchengbtn).performClick();
        TestHost.await(() -> detail.getString(R.string.tag438).equals(ShadowToast.getTextOfLatestToast()));
        assertArrayEquals(key101(), copier.written.toByteArray());
        // the count and signature, then the data in frames of 254 bytes; the progress is full
        assertEquals(java.util.Arrays.asList(18, 254, 46), copier.commands.stream().filter(c -> c[0] == 8)
                .map(c -> c.length - 1).collect(java.util.stream.Collectors.toList()));
        assertEquals(java.util.Arrays.asList(detail.getString(R.string.tag438), "100%"),
                TestHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        // reduce keeps the last matching call, so earlier copies in the same backend are passed
        // over.
        BackendServer.Call copy = TestHost.backend().calls.stream().filter(c -> c.path.equals("/copying/hardware/rebirth"))
                .reduce((a, b) -> b).get();
        assertEquals("101", copy.get("keyId"));
        // copyId and version reach the backend as 12345678 and 00000003, and the copy report below
        // must join them with key 101 and car id 1.
        assertEquals("12345678", copy.get("copyId"));
        assertEquals("00000003", copy.get("version"));
        assertTrue(detail.findViewById(R.id.keyshengchengbtn).isEnabled());
        // The report arrives later than the toast, so it is awaited.
        TestHost.await(() -> user.getJSONArray("copies") != null);
        JSONObject report = user.getJSONArray("copies").getJSONObject(0);
        assertEquals("101/1/12345678/00000003", report.getString("keyId") + "/" + report.getString("carId") + "/"
                + report.getString("keyCode") + "/" + report.getString("sn"));
    }

    @Test
    public void withoutIntegralThePromptSaysSoAndNothingIsCopied() {
        JSONObject user = AccountUsers.signedIn("13900000802");
        link();
        KeyDetailActivity detail = detail(user, 5);
        detail.findViewById(R.id.keyshengchengbtn).performClick();
        Dialog prompt = prompt();
        // 5 integral is short of the 10 a key costs, so the prompt says so and hides its no
        // button.
        assertTrue(((TextView) prompt.findViewById(R.id.con)).getText().toString().contains(detail.getString(R.string.jfbz)));
        assertEquals(View.GONE, prompt.findViewById(R.id.no).getVisibility());
        prompt.findViewById(R.id.ok).performClick();
        // Runs posted main-thread work so a buy, had one been started, would show before the
        // checks.
        ShadowLooper.idleMainLooper();
        assertTrue(prompt.isShowing());
        // No buy call carries this user's token, nothing was written and the integral is
        // unchanged.
        assertFalse(TestHost.backend().calls.stream().anyMatch(c -> c.path.equals("/copying/user/buyKeyRule") && "token-13900000802".equals(c.token)));
        assertEquals(0, copier.written.size());
        assertEquals(5, user.getIntValue("integral"));
    }

    @Test
    public void aCopierErrorShowsItsText() {
        JSONObject user = AccountUsers.signedIn("13900000803");
        link();
        KeyDetailActivity detail = detail(user, 0);
        List<MediaPlayer> spoken = new ArrayList<>();
        // Records every MediaPlayer the app creates, so the spoken error can be counted.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> spoken.add(player));
        // Makes the copier answer with an error, so the copy stops before anything is written.
        copier.failOn(7, (byte) 8, (byte) 0, (byte) 3, (byte) 0);
        detail.findViewById(R.id.keyshengchengbtn).performClick();
        TestHost.await(() -> detail.getString(R.string.noresponse_008Lite).equals(ShadowToast.getTextOfLatestToast()));
        // the text is the copy dialog's title and is spoken, and the buttons serve again
        Dialog progress = org.robolectric.util.ReflectionHelpers.getField(org.robolectric.util.ReflectionHelpers.getField(detail, "keyTimer"), "progressDialog");
        assertEquals(detail.getString(R.string.noresponse_008Lite), ((TextView) progress.findViewById(R.id.ttl)).getText().toString());
        assertEquals(1, spoken.size());
        // The copy button is enabled again, nothing was written and no rebirth call was made.
        assertTrue(detail.findViewById(R.id.keyshengchengbtn).isEnabled());
        assertEquals(0, copier.written.size());
        assertFalse(TestHost.backend().calls.stream().anyMatch(c -> c.path.equals("/copying/hardware/rebirth") && "token-13900000803".equals(c.token)));
    }

    @Test
    public void theCopyScreenCopiesTheRemoteTheCopierReadAfterAFrequencyIsPicked() {
        JSONObject user = AccountUsers.signedIn("13900000806");
        link();
        KeyDetailActivity detail = detail(user, 0);
        detail.findViewById(R.id.keycopybtn).performClick();
        KeyCopyActivity screen = ServiceScreens.follow(detail, KeyCopyActivity.class);
        // The copy screen asks for a frequency before copying what the copier read.
        screen.findViewById(R.id.copyBtn).performClick();
        TestHost.await(() -> ShadowDialog.getLatestDialog() instanceof PinlvChooseDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        TestHost.await(() -> screen.getString(R.string.tag438).equals(ShadowToast.getTextOfLatestToast()));
        // the garage remote screen offers the door keys' frequencies
        assertEquals(java.util.Arrays.asList("315.00"), KeyCopyActivity.pendingKeys);
        assertArrayEquals(new byte[]{0x12, 0x34, 0x56, 0x78}, copier.written.toByteArray());
        // The picked frequency, 315, is saved under onPinlvSave; the delta 0 asks for an exact
        // match.
        assertEquals(315f, screen.getSharedPreferences("onPinlvSave", android.content.Context.MODE_PRIVATE).getFloat("onPinlvSave", 0), 0);
    }

    @Test
    public void eachScannedKeyIsOfferedAndBoughtOnItsOwn() throws Exception {
        JSONObject user = AccountUsers.signedIn("13900000807");
        user.put("integral", 25);
        CopyingApp.getUserData().setIntegral(25);
        link();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        for (String code : new String[]{"KEY-102", "KEY-103"}) {
            // The more menu is opened again for each code; its first item starts the scanner.
            main.findViewById(R.id.more).performClick();
            ((ViewGroup) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(0).performClick();
            scan(main, code);
            Dialog prompt = prompt();
            prompt.findViewById(R.id.ok).performClick();
            TestHost.await(() -> !prompt.isShowing());
        }
        assertEquals(java.util.Arrays.asList(102, 103), user.getJSONArray("boughtKeys"));
        assertEquals(5, user.getIntValue("integral"));
    }

    /** The scanner started from a screen reads a picture of this code and answers the screen. */
    static void scan(Activity from, String text) throws Exception {
        KeysMenuTest.scannerSees(text);
        // Takes the scanner start the screen recorded, which must use request code 1111.
        ShadowActivity.IntentForResult started = Shadows.shadowOf(from).getNextStartedActivityForResult();
        assertEquals(1111, started.requestCode);
        // Builds the scanner from that intent; it reads the picture set up by scannerSees and sets
        // its result, which is handed back to the screen.
        ShadowActivity scanner = Shadows.shadowOf(Robolectric.buildActivity(CaptureActivity.class, started.intent).setup().get());
        Shadows.shadowOf(from).receiveResult(started.intent, scanner.getResultCode(), scanner.getResultIntent());
    }

    @Test
    public void aScannedQrCodeIsCopiedFromTheMoreMenu() throws Exception {
        JSONObject user = AccountUsers.signedIn("13900000804");
        // Key 101 is already bought, so scanning it copies straight away without a prompt.
        user.put("boughtKeys", new com.alibaba.fastjson.JSONArray().fluentAdd(101));
        link();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.findViewById(R.id.more).performClick();
        ViewGroup menu = (ViewGroup) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The first item of the more menu is the scan entry, labelled with the sys string.
        assertEquals(main.getString(R.string.sys), ((TextView) menu.getChildAt(0)).getText().toString());
        menu.getChildAt(0).performClick();
        scan(main, "KEY-101");

        TestHost.await(() -> main.getString(R.string.tag438).equals(ShadowToast.getTextOfLatestToast()));
        assertArrayEquals(key101(), copier.written.toByteArray());
        // The scan reaches the backend as a scanQRCode call carrying the scanned text.
        BackendServer.Call copy = TestHost.backend().calls.stream().filter(c -> c.path.equals("/copying/user/scanQRCode")).findFirst().get();
        assertEquals("KEY-101", copy.get("QRCode"));
    }
}
