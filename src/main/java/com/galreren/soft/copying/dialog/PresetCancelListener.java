/*
 * Click handler that cancels its PresetDialog; PresetDialog binds it to the R.id.no button.
 */
package com.galreren.soft.copying.dialog;

import android.view.View;

class PresetCancelListener implements View.OnClickListener {
    final PresetDialog owner;
    PresetCancelListener(PresetDialog host) {
        this.owner = host;
    }

    @Override
    public void onClick(View v) {
        owner.cancel();
    }
}
