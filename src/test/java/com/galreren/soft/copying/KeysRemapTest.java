/*
 * Checks the button remap screen, which receives four codes through its data extra and returns
 * them through a result Intent. For each key, a press on a linked copier is recorded and the user
 * taps an icon for each of the key's two sides. The no button moves on to the next key, and ok
 * finishes only when key entries exist. The result swaps the codes of the two keys that were
 * pressed.
 */
package com.galreren.soft.copying;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.Data;
import com.galreren.soft.copying.uilayer_2.BtnChangeActivity;
import com.galreren.soft.copying.view.MainActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import device.Copier;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class KeysRemapTest {

    @BeforeClass
    public static void backend() {
        TestHost.backend();
    }

    @Before
    public void signIn() {
        // Runs before each test, so every remap screen opens with the seed user signed in.
        CopyingApp.setUserData(JSON.parseObject(TestHost.backend().userByPhone("13800000000").toJSONString(), Data.class));
    }

    private static BtnChangeActivity open() {
        // The screen starts with the four codes 1, 2, 4 and 8, in that order.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BtnChangeActivity.class)
                .putExtra("data", new String[]{"1", "2", "4", "8"});
        return Robolectric.buildActivity(BtnChangeActivity.class, intent).setup().get();
    }

    @Test
    public void theRemapScreenTakesItsCodesAndAsksForTheKeysFirst() {
        BtnChangeActivity remap = open();
        // The label starts at the first key before anything has been pressed.
        assertEquals("第1键信息采集完成", ((TextView) remap.findViewById(R.id.no)).getText().toString());
        // With no press collected, ok only shows a toast and the screen keeps running.
        remap.findViewById(R.id.ok).performClick();
        assertEquals("请录入子机按键信息", ShadowToast.getTextOfLatestToast());
        assertFalse(remap.isFinishing());
    }

    /** A press on the remote's button, then the key's two icons: the first side's, and the second side's. */
    private static void key(Copier copier, BtnChangeActivity remap, int value, int first, int second) {
        // The toast count is taken first, so a toast with the same text left from an earlier press
        // cannot satisfy the wait.
        int toasts = ShadowToast.shownToastCount();
        copier.press(value);
        TestHost.await(() -> ShadowToast.shownToastCount() > toasts && "此次按键值采集成功".equals(ShadowToast.getTextOfLatestToast()));
        GridView icons = (GridView) remap.findViewById(R.id._gd);
        // Each side's icon view opens the grid for that side, and the tapped tile index picks the
        // icon.
        remap.findViewById(R.id.imageView1).performClick();
        icons.getAdapter().getView(first, null, icons).performClick();
        remap.findViewById(R.id.imageView2).performClick();
        icons.getAdapter().getView(second, null, icons).performClick();
    }

    @Test
    public void twoPressedKeysSwapTheirCodes() {
        Copier copier = TestHost.copier();
        // A main screen is built before the copier is linked.
        Robolectric.buildActivity(MainActivity.class).setup();
        TestHost.link(copier);
        BtnChangeActivity remap = open();
        key(copier, remap, 2, 0, 1);
        // The no button moves the label to the second key before the next press is recorded.
        remap.findViewById(R.id.no).performClick();
        assertEquals("第2键信息采集完成", ((TextView) remap.findViewById(R.id.no)).getText().toString());
        key(copier, remap, 4, 1, 0);
        remap.findViewById(R.id.ok).performClick();
        assertTrue(remap.isFinishing());
        // Codes 2 and 4 were pressed with crossed icons, so they trade places: 1, 2, 4, 8 becomes
        // 1, 4, 2, 8.
        assertArrayEquals(new String[]{"1", "4", "2", "8"}, Shadows.shadowOf(remap).getResultIntent().getStringArrayExtra("data"));
    }
}
