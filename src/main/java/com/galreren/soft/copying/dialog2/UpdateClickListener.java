/*
 * Wraps the update button's listener with a network check. NetworkUtils.showWifiDialogIfNeeded
 * receives the listener, the activity and the confirm dialog, and only when it returns false is
 * the update started directly here.
 */
package com.galreren.soft.copying.dialog2;

import android.view.View;

import com.galreren.soft.copying.view.support.NetworkUtils;

class UpdateClickListener implements View.OnClickListener {
    final AppUpdateDialog owner;
    final View.OnClickListener listener;

    UpdateClickListener(AppUpdateDialog owner, View.OnClickListener updateClickListener) {
        this.owner = owner;
        listener = updateClickListener;
    }

    @Override
    public void onClick(View v) {
        if (!NetworkUtils.showWifiDialogIfNeeded(listener, owner.activity, owner.confirmDialog)) {
            listener.onClick(v);
        }
    }
}
