/*
 * Runs on the UI thread. It clicks PowerFragment's registered panel view when one is set and a
 * MainActivity is current, then calls HomeMenuAdapter.confirmSelection.
 */
package com.galreren.soft.copying.fragment;

import android.view.View;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.adapter.HomeMenuAdapter;
import com.galreren.soft.copying.view.MainActivity;

class ClickBluetoothRunnable implements Runnable {
    final ConnectionStateCallback host;

    ClickBluetoothRunnable(ConnectionStateCallback host) {
        this.host = host;
    }

    @Override
    public void run() {
        try {
            View panel0 = host.host.panel;
            if (panel0 != null && AppConfig.currentActivity != null && AppConfig.currentActivity instanceof MainActivity) {
                ((View) panel0).callOnClick();
            }
        } catch (Exception ig) {
        }
        // This sits outside the try, so it runs even when the click is skipped or throws.
        HomeMenuAdapter.confirmSelection();
    }
}
