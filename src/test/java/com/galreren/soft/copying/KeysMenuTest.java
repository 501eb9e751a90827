/*
 * Checks the more screen, reached from the main screen's device grid, and the screens its tiles
 * open. openMore builds the main screen, clicks the ninth grid tile and follows the started
 * screen. scannerSees writes a QR image of a text to a temp file and points the scanner activity
 * at it through a system property. The scan test then passes the scanner's result back into the
 * more screen by hand, so the scanned key is copied to a linked copier.
 */
package com.galreren.soft.copying;

import android.Manifest;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.galreren.soft.copying.uilayer3.FixActivity;
import com.galreren.soft.copying.uilayer4.MoreActivity;
import com.galreren.soft.copying.uilayer_2.MykeysActivity;
import com.galreren.soft.copying.view.MainActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import device.Copier;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/** The "more" screen, opened from the device tab's last tile, and the key screens its tiles open. */
@RunWith(RobolectricTestRunner.class)
public class KeysMenuTest {

    @BeforeClass
    public static void backend() {
        TestHost.backend();
    }

    /**
     * Tile index 8 is the ninth tile. The adapter only exists once the main screen has loaded, so
     * the test waits for it before building that tile's view.
     */
    static MoreActivity openMore() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView tiles = (GridView) main.findViewById(R.id.gv);
        TestHost.await(() -> tiles.getAdapter() != null);
        tiles.getAdapter().getView(8, null, tiles).performClick();
        return ServiceScreens.follow(main, MoreActivity.class);
    }

    /** Points the scanner stand-in's camera at a QR code of the text. */
    static void scannerSees(String text) throws Exception {
        // Encodes the text as a 200 by 200 QR bit matrix, which is the same size as the image
        // below.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        File picture = File.createTempFile("scan-qr", ".png");
        BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        // Walks all 40000 pixels in row order, with x = i % 200 and y = i / 200, so i = 201 is
        // pixel (1, 1). A set module becomes black (0) and an unset one white (0xffffff).
        for (int i = 0; i < 200 * 200; i++) {
            image.setRGB(i % 200, i / 200, code.get(i % 200, i / 200) ? 0 : 0xffffff);
        }
        ImageIO.write(image, "png", picture);
        // CaptureActivity reads the image path from this system property, so it must be set before
        // the scanner activity is built.
        System.setProperty(CaptureActivity.IMAGE_PROPERTY, picture.getPath());
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @Test
    public void theMoreScreensTilesOpenMyKeysAndTheFixScreen() {
        AccountUsers.signedIn("13900000711");
        MoreActivity more = openMore();
        assertEquals(more.getString(R.string.gd), ((TextView) more.findViewById(R.id.titleTxt)).getText().toString());

        GridView grid = (GridView) more.findViewById(R.id.gv);
        // Tile 0 is the my keys tile, and its label must be the wdyk string.
        View myKeys = grid.getAdapter().getView(0, null, grid);
        assertEquals(more.getString(R.string.wdyk), ((TextView) myKeys.findViewById(R.id.button)).getText().toString());
        myKeys.performClick();
        // getNextStartedActivity takes the started Intent off the queue, so the next check only
        // sees what tile 2 starts.
        assertEquals(MykeysActivity.class.getName(), Shadows.shadowOf(more).getNextStartedActivity().getComponent().getClassName());
        grid.getAdapter().getView(2, null, grid).performClick();
        assertEquals(FixActivity.class.getName(), Shadows.shadowOf(more).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theMoreScreensScanTileCopiesTheScannedKey() throws Exception {
        // The signed-in user is given key 101 as bought before the scan, so scanning KEY-101 leads
        // to copying it.
        AccountUsers.signedIn("13900000712").put("boughtKeys", new JSONArray().fluentAdd(101));
        // The copier is created before the screens are built, but it is only linked after the more
        // screen is up.
        Copier copier = TestHost.copier();
        MoreActivity more = openMore();
        TestHost.link(copier);
        scannerSees("KEY-101");
        GridView grid = (GridView) more.findViewById(R.id.gv);
        grid.getAdapter().getView(1, null, grid).performClick();
        // A one-element array lets the lambda keep the matched Intent across polls.
        ShadowActivity.IntentForResult[] scan = {null};
        TestHost.await(() -> {
            // Drains every started-for-result Intent and keeps the last one whose request code is
            // 1111.
            for (ShadowActivity.IntentForResult next; (next = Shadows.shadowOf(more).getNextStartedActivityForResult()) != null; ) {
                scan[0] = next.requestCode == 1111 ? next : scan[0];
            }
            return scan[0] != null;
        });
        // Builds the scanner from the captured Intent and reads the result code and data it set.
        ShadowActivity scanner = Shadows.shadowOf(Robolectric.buildActivity(CaptureActivity.class, scan[0].intent).setup().get());
        // Hands the scanner's result to the more screen as if the scan activity had returned.
        Shadows.shadowOf(more).receiveResult(scan[0].intent, scanner.getResultCode(), scanner.getResultIntent());

        TestHost.await(() -> more.getString(R.string.tag438).equals(ShadowToast.getTextOfLatestToast()));
        // The bytes written to the copier must equal key 101's expected data from KeysCopyTest.
        assertArrayEquals(KeysCopyTest.key101(), copier.written.toByteArray());
        // reduce((a, b) -> b) picks the last scanQRCode call, and its QRCode field must be the
        // scanned text.
        assertEquals("KEY-101", TestHost.backend().calls.stream().filter(c -> c.path.equals("/copying/user/scanQRCode"))
                .reduce((a, b) -> b).get().get("QRCode"));
    }
}
