/*
 * Finishes the HardwareUpdateActivity it was built with whenever the bound view is clicked,
 * closing that screen.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;

class BackClickListener2 implements View.OnClickListener {
    final HardwareUpdateActivity activity;

    BackClickListener2(HardwareUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
