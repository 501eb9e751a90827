/*
 * Positive-button listener of the Wi-Fi dialog that opens the system Wi-Fi settings screen using
 * the context it was built with.
 */
package com.galreren.soft.copying.view.support;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

final class WifiSettingsClickListener implements View.OnClickListener {

    final Context context;

    WifiSettingsClickListener(Context context) {
        this.context = context;
    }

    public
    @Override
    void onClick(View view) {
        context.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }
}
