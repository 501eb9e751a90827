/*
 * When the cancel view is clicked, clears ConnectActivity's connecting flag first and then
 * finishes that activity.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;

class ConnectCancelListener implements View.OnClickListener {
    final ConnectActivity activity;

    ConnectCancelListener(ConnectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.connecting = false;
        this.activity.finish();
    }
}
