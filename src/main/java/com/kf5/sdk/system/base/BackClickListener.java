/*
 * Finishes the owning BaseActivity when its back image is clicked.
 */
package com.kf5.sdk.system.base;

import android.view.View;

import com.kf5.sdk.system.utils.ClickThrottle;

class BackClickListener implements View.OnClickListener {
    final BaseActivity activity;

    BackClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // When ClickThrottle.isRepeatClick(v) is true, the click is ignored and the activity stays
        // open.
        if (ClickThrottle.isRepeatClick(v)) {
            return;
        }
        activity.finish();
    }
}
