// Stands in for lib_zxing's CaptureActivity: decodes the QR picture named by the system property "capture.image" with zxing core and returns it as lib_zxing does (result_type 1 and result_string, or result_type 2).
package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

public class CaptureActivity extends Activity {
    public static final String IMAGE_PROPERTY = "capture.image";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = new Bundle();
        try {
            Bitmap bitmap = BitmapFactory.decodeFile(System.getProperty(IMAGE_PROPERTY));
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
            bundle.putString("result_string", new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText());
            bundle.putInt("result_type", 1);
        } catch (Exception e) {
            // An unset property, unreadable file or unfound code ends here; unlike lib_zxing, no
            // camera opens and the activity finishes at once.
            bundle.putString("result_string", "");
            bundle.putInt("result_type", 2);
        }
        setResult(RESULT_OK, new Intent().putExtras(bundle));
        finish();
    }
}
