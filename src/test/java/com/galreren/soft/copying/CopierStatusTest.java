package com.galreren.soft.copying;

import android.app.Dialog;
import android.graphics.Canvas;
import android.graphics.Color;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.customview.PowerImageView;
import com.galreren.soft.copying.view.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import device.Copier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** What the device tab shows of a linked copier: its battery, the low-battery warning, its error answers. */
@RunWith(RobolectricTestRunner.class)
public class CopierStatusTest {

    private Copier copier;

    @BeforeClass
    public static void backend() {
        TestHost.backend();
    }

    /** Signs a user in, puts the copier in range and opens the device tab. */
    private MainActivity deviceTab(String phone) {
        AccountUsers.signedIn(phone);
        copier = TestHost.copier();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The bar the battery view draws. */
    private static ShadowCanvas.RectPaintHistoryEvent bar(PowerImageView view) {
        Canvas canvas = new Canvas();
        view.draw(canvas);
        return Shadows.shadowOf(canvas).getDrawnRect(0);
    }

    @Test
    public void theBatteryIsShownAndALowOneWarned() {
        MainActivity main = deviceTab("13900000421");
        copier.battery = 60;
        TestHost.link(copier);
        PowerImageView power = (PowerImageView) main.findViewById(R.id.imageViewPowe);
        TestHost.await(() -> power.getDrawable() != null);
        assertTrue(power.getWidth() > 0);
        assertEquals((25 + 115f * 60 / 100) * power.getWidth() / 180, bar(power).right, 0.01f);
        assertEquals(Color.WHITE, bar(power).paint.getColor());

        // the poll pauses after the copier's greeting: the fallen level is read when the copier is linked again
        copier.disconnect();
        TestHost.await(() -> !CopyingApp.getInstance().appHelper.isConnected());
        copier.battery = 20;
        TestHost.link(copier);
        TestHost.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog warning = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.kbjddl_), TestHost.texts(warning.getWindow().getDecorView()).get(1));
        assertEquals(Color.RED, bar(power).paint.getColor());
    }

    @Test
    public void anErrorAnswerShowsTheTextItsCodeMapsTo() {
        MainActivity main = deviceTab("13900000422");
        copier.failOn(2, (byte) 7, (byte) 0, (byte) 0, (byte) 2);
        TestHost.link(copier);
        TestHost.await(() -> ShadowToast.showedToast(main.getString(R.string.tag129)));
    }
}
