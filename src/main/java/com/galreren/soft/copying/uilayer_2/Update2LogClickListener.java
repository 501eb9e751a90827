/*
 * Opens the update log screen straight from the update activity with a plain intent. Unlike the
 * hardware entry, it does not go through launchOrWait.
 */
package com.galreren.soft.copying.uilayer_2;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.uilayer.updatelog.UpdateLogActivity;

class Update2LogClickListener implements View.OnClickListener {
    final Update2Activity activity;

    Update2LogClickListener(Update2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, UpdateLogActivity.class));
    }
}
