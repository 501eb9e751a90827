/*
 * Toggles the activity between portrait and landscape on each click, based on the current
 * configuration from ctr's resources. Any orientation that is not portrait, including undefined,
 * requests portrait.
 */
package com.galreren.soft.copying.customview;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;

class OrientationToggleListener implements View.OnClickListener {
    final MediaCtr ctr;

    OrientationToggleListener(MediaCtr ctr) {
        this.ctr = ctr;
    }

    @Override
    public void onClick(View v) {
        int currentOrientation = ctr.getResources().getConfiguration().orientation;
        if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            // A fixed requested orientation stays in place afterwards, so the sensor no longer
            // rotates this activity.
            ctr.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            ctr.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
