/*
 * Drives the key test, key comparison and special copy screens through Robolectric, against the
 * shared backend and the Copier that TestHost supplies. Each test signs a user in, builds the main
 * screen with linkedMain, and opens a screen from a device-tab tile or a key detail. read taps
 * start and polls resultTxt until it leaves the waiting text. last picks the newest backend call
 * to a path so its request fields can be checked. The copier field is reassigned on every
 * linkedMain call, so anything touching it must run after that call.
 */
package com.galreren.soft.copying;

import android.support.v7.app.AlertDialog;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galreren.soft.copying.uilayer.Compare2Activity;
import com.galreren.soft.copying.uilayer.KeyDetailActivity;
import com.galreren.soft.copying.uilayer.LoginActivity;
import com.galreren.soft.copying.uilayer.SpecialCopyActivityWithHCS;
import com.galreren.soft.copying.uilayer.Test2Activity;
import com.galreren.soft.copying.uilayer.TestActivity;
import com.galreren.soft.copying.view.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import device.Copier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Testing the key in the copier, comparing two keys and the special copy, each from where the app starts it. */
@RunWith(RobolectricTestRunner.class)
public class KeysTestCompareTest {

    /**
     * Runs once per class, so every test talks to the same backend and its recorded calls; that is
     * why the checks take the last call to a path or filter by token.
     */
    @BeforeClass
    public static void backend() {
        TestHost.backend();
    }

    private Copier copier;

    /** The copier linked from the MAC the app keeps, then the device tab. */
    private MainActivity linkedMain() {
        // A fresh Copier is taken before the screen is built and linked after setup, so each
        // test's commands and written bytes come from this copier only.
        copier = TestHost.copier();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestHost.link(copier);
        // The tile grid gets its adapter only after linking; without this wait, tile() would call
        // getAdapter() on null.
        TestHost.await(() -> ((GridView) main.findViewById(R.id.gv)).getAdapter() != null);
        return main;
    }

    private static void tile(MainActivity main, int position) {
        GridView tiles = (GridView) main.findViewById(R.id.gv);
        // getView with no view to reuse builds the tile at that position, and it is clicked
        // directly, so no layout pass of the grid is needed.
        tiles.getAdapter().getView(position, null, tiles).performClick();
    }

    /** Taps start and gives what the screen shows once the backend answered the key the copier read. */
    private static String read(android.app.Activity screen) {
        TextView result = (TextView) screen.findViewById(R.id.resultTxt);
        screen.findViewById(R.id.startBtn).performClick();
        return answer(screen, result);
    }

    private static String answer(android.app.Activity screen, TextView result) {
        // Ends once resultTxt no longer equals the tag434 string. Any other text ends the wait,
        // including one left over from before start took effect.
        TestHost.await(() -> !result.getText().toString().equals(screen.getString(R.string.tag434)));
        return result.getText().toString();
    }

    private static BackendServer.Call last(String path) {
        // reduce((a, b) -> b) keeps the last matching call. get() throws NoSuchElementException
        // when no call to the path was recorded, which fails the test.
        return TestHost.backend().calls.stream().filter(c -> c.path.equals(path)).reduce((a, b) -> b).get();
    }

    @Test
    public void theKeyInTheCopierIsTestedFromTheDeviceTile() {
        AccountUsers.signedIn("13900000901");
        MainActivity main = linkedMain();
        tile(main, 2);
        Test2Activity test = ServiceScreens.follow(main, Test2Activity.class);
        assertEquals(test.getString(R.string.tag1108), ((TextView) test.findViewById(R.id.titleTxt)).getText().toString());
        assertEquals("测试未通过：没有该钥匙的复制记录", read(test));
        // A copier command whose first byte is 7 must have been sent; aCopierErrorShowsItsText
        // makes the copier fail on this same code.
        assertTrue(copier.commands.stream().anyMatch(c -> c[0] == 7));
        assertEquals("12345678", last("/copying/hardware/copyTest").get("copyId"));
    }

    @Test
    public void aCopiedKeyPassesTheTestFromItsDetail() {
        JSONObject user = AccountUsers.signedIn("13900000902");
        user.put("boughtKeys", new JSONArray().fluentAdd(101));
        linkedMain();
        KeyDetailActivity detail = KeysCopyTest.detail(user, 0);
        detail.findViewById(R.id.keyshengchengbtn).performClick();
        // The test button is clicked only after every byte of key101 has reached the copier and
        // the button is enabled.
        TestHost.await(() -> copier.written.size() == KeysCopyTest.key101().length && detail.findViewById(R.id.keytestbtn).isEnabled());

        detail.findViewById(R.id.keytestbtn).performClick();
        TestActivity test = ServiceScreens.follow(detail, TestActivity.class);
        assertEquals("测试通过：奥迪A6遥控钥匙", read(test));
        // From a key detail, the request is checked for the bought key id 101 set on the user
        // above; the tile path is checked by copyId instead.
        assertEquals("101", last("/copying/hardware/copyTest").get("keyId"));
    }

    @Test
    public void twoKeysAreComparedFromTheDeviceTile() {
        AccountUsers.signedIn("13900000903");
        MainActivity main = linkedMain();
        tile(main, 6);
        Compare2Activity compare = ServiceScreens.follow(main, Compare2Activity.class);
        // A comparison needs two reads: the first only reports that the first key was read, then
        // the copier's key is replaced so the second read finds a different key.
        assertEquals("已读取第一把钥匙，请放入第二把钥匙", read(compare));
        copier.key = new byte[]{1, 0x12, 0x34, 0x56, 0x79, 0, 0, 0, 3};
        assertEquals("两把钥匙不一致", read(compare));
        // Only the last contrast call, the one from the second read, is checked.
        assertEquals("12345679", last("/copying/hardware/contrast").get("copyId"));
    }

    /** The special copy, as the device tab's special-copy tile offers it, with its frequency picker open. */
    private static SpecialCopyActivityWithHCS special(MainActivity main) {
        tile(main, 7);
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        // Guards the position-based click below: item 2 must be the tskb entry.
        assertEquals(main.getString(R.string.tskb), menu.getListView().getAdapter().getItem(2));
        menu.getListView().performItemClick(null, 2, 2);
        SpecialCopyActivityWithHCS special = ServiceScreens.follow(main, SpecialCopyActivityWithHCS.class);
        // Start opens the frequency picker dialog that callers fetch with getLatestDialog, so it
        // must be clicked before returning.
        special.findViewById(R.id.startBtn).performClick();
        return special;
    }

    @Test
    public void aRemoteIsCopiedSpeciallyAtTheFrequencyPicked() {
        JSONObject user = AccountUsers.signedIn("13900000904");
        SpecialCopyActivityWithHCS special = special(linkedMain());
        TextView result = (TextView) special.findViewById(R.id.resultTxt);
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        // The five wheels are set in this order to 4, 3, 3, 9, 2, which gives the 433.92 that both
        // the result text and the stored pl field expect.
        int[] wheels = {R.id.NumberPicker1, R.id.numberPicker12, R.id.numberPicker11, R.id.numberPicker9, R.id.numberPicker8};
        int[] digits = {4, 3, 3, 9, 2};
        for (int i = 0; i < wheels.length; i++) {
            ((NumberPicker) picker.findViewById(wheels[i])).setValue(digits[i]);
        }
        picker.findViewById(R.id.ok).performClick();
        assertEquals("特殊复制已提交：433.92MHz", answer(special, result));
        // The submitted copy is read back as the first entry of specialCopies on the user object
        // that signedIn returned.
        JSONObject copy = user.getJSONArray("specialCopies").getJSONObject(0);
        assertEquals("433.92", copy.getString("pl"));
        assertEquals("1", copy.getString("hcs"));
        assertEquals("0", copy.getString("car"));
        assertEquals("12345678", copy.getString("copyId"));
    }

    @Test
    public void aCopierErrorShowsItsText() {
        AccountUsers.signedIn("13900000905");
        MainActivity main = linkedMain();
        tile(main, 2);
        Test2Activity test = ServiceScreens.follow(main, Test2Activity.class);
        // Command 7 is made to fail with these bytes, and the screen must then show the
        // onERROR_BUSY text.
        copier.failOn(7, (byte) 1, (byte) 0, (byte) 0, (byte) 2);
        assertEquals(test.getString(R.string.onERROR_BUSY), read(test));
        // The token filter limits the check to this test's user, since other tests also post
        // copyTest calls to the same backend.
        assertFalse(TestHost.backend().calls.stream().anyMatch(c -> c.path.equals("/copying/hardware/copyTest") && "token-13900000905".equals(c.token)));
    }

    @Test
    public void aCancelledPickReadsNoKey() {
        AccountUsers.signedIn("13900000906");
        SpecialCopyActivityWithHCS special = special(linkedMain());
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        // Pressing no closes the picker; the result text stays empty and no command 7 reaches the
        // copier.
        picker.findViewById(R.id.no).performClick();
        TestHost.await(() -> true);
        assertFalse(picker.isShowing());
        assertEquals("", ((TextView) special.findViewById(R.id.resultTxt)).getText().toString());
        assertFalse(copier.commands.stream().anyMatch(c -> c[0] == 7));
    }

    @Test
    public void aSessionEndedOnTheBackendSignsOutOfTheComparison() {
        JSONObject user = AccountUsers.signedIn("13900000907");
        MainActivity main = linkedMain();
        tile(main, 6);
        Compare2Activity compare = ServiceScreens.follow(main, Compare2Activity.class);
        // The user's token is replaced before start, so the comparison's request no longer carries
        // the old one. The screen is expected to finish and start LoginActivity.
        user.put("token", "ended");
        compare.findViewById(R.id.startBtn).performClick();
        TestHost.await(compare::isFinishing);
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(compare).getNextStartedActivity().getComponent().getClassName());
    }
}
