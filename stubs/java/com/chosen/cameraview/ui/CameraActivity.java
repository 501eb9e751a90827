// Stands in for the bundled camera screen (com.chosen.cameraview.ui.CameraActivity): an empty screen, no camera here.
package com.chosen.cameraview.ui;

import android.app.Activity;

public class CameraActivity extends Activity {
}
