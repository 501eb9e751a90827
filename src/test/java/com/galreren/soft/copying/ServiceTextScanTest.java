/*
 * One test drives TextScanActivity from a faked camera surface to the key list. It fires
 * surfaceCreated on each registered holder callback and waits for the scan screen to finish. It
 * then checks that the backend saw a request on the OCR path. Next it follows to CodeResActivity,
 * waits for the list adapter, lays out the window and expects a single row that contains HU66.
 */
package com.galreren.soft.copying;

import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ListView;

import com.galreren.soft.copying.uilayer_2.CodeResActivity;
import com.galreren.soft.copying.uilayer_2.TextScanActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The text scanner: the camera gives a picture, the text service reads it, and the matching keys are listed. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTextScanTest {

    @BeforeClass
    public static void backend() {
        TestHost.backend();
    }

    @Test
    public void aScannedKeyTextListsTheMatchingKeys() {
        ServiceScreens.signedIn("13900000981");
        TextScanActivity scan = Robolectric.buildActivity(TextScanActivity.class).setup().get();
        SurfaceView preview = (SurfaceView) scan.findViewById(R.id.vv);
        // Robolectric does not create real surfaces. Each callback is therefore handed
        // surfaceCreated by hand, so the scan screen runs what it does once its preview is ready.
        for (SurfaceHolder.Callback c : Shadows.shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            c.surfaceCreated(preview.getHolder());
        }
        // The scan screen finishing is the sign that the picture was taken and read.
        TestHost.await(scan::isFinishing);
        assertTrue(TestHost.backend().calls.stream().anyMatch(c -> c.path.equals("/rest/2.0/ocr/v1/general_basic")));

        CodeResActivity result = ServiceScreens.follow(scan, CodeResActivity.class);
        ListView keys = (ListView) result.findViewById(R.id.itemlist2);
        TestHost.await(() -> keys.getAdapter() != null);
        assertEquals(1, keys.getAdapter().getCount());
        View root = result.getWindow().getDecorView();
        // The decor view is measured and laid out at 1080x1920 so the ListView creates its row
        // views. Without a layout pass, TestHost.texts would find no row text.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // The found texts are passed as the failure message, so a failing run shows what the list
        // held.
        assertTrue(TestHost.texts(keys).toString(), TestHost.texts(keys).contains("HU66"));
    }
}
