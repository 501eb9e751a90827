/*
 * Opens the camera screen for a result, either for photos only or for both modes, chosen by the
 * feature_type extra. The answer arrives in the calling activity's onActivityResult under the
 * given request code.
 */
package com.kf5.sdk.system.utils;

import android.app.Activity;
import android.content.Intent;

import com.chosen.cameraview.ui.CameraActivity;

public class CameraLauncher {

  public static final void startPictureCamera(Activity activity, int requestCode) {
    Intent intent = new Intent(activity, CameraActivity.class);
    intent.putExtra("feature_type", "feature_picture");
    activity.startActivityForResult(intent, requestCode);
  }

  public static final void startBothCamera(Activity activity, int requestCode) {
    Intent intent = new Intent(activity, CameraActivity.class);
    intent.putExtra("feature_type", "feature_both");
    activity.startActivityForResult(intent, requestCode);
  }
}
