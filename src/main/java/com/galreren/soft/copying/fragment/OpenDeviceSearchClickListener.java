/*
 * Click handler on PowerFragment's bluetooth button that opens DeviceSearchActivity, with the
 * host's stored activity as the Intent context.
 */
package com.galreren.soft.copying.fragment;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.uilayer.DeviceSearchActivity;

class OpenDeviceSearchClickListener implements View.OnClickListener {
    final PowerFragment host;

    OpenDeviceSearchClickListener(PowerFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.startActivity(new Intent(host.activity, DeviceSearchActivity.class));
    }
}
