/*
 * AppHolder hook that PowerFragment.onResume installs; onEnter moves to the UI thread to run
 * ClickBluetoothRunnable.
 */
package com.galreren.soft.copying.fragment;

import com.galreren.soft.copying.holder.AppHolder;

class ConnectionStateCallback extends AppHolder {
    final PowerFragment host;

    ConnectionStateCallback(PowerFragment host) {
        this.host = host;
    }

    @Override
    public void onEnter() {
        host.activity.runOnUiThread(new ClickBluetoothRunnable(this));
    }
}
