/*
 * Starts a version check through VersionApi. The reply goes to Update2RequestCallback, which
 * reaches back to the activity through this listener's activity field.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;

import com.galreren.soft.copying.api.VersionApi;

class Update2ClickListener implements View.OnClickListener {
    final Update2Activity activity;

    Update2ClickListener(Update2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        VersionApi.checkVersion(new Update2RequestCallback(this));
    }
}
