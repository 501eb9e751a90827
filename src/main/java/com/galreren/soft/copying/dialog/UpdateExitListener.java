/*
 * Dismisses the UpdateDialog and, when exitOnCancel is set, also finishes
 * AppConfig.currentActivity rather than the dialog's own context.
 */
package com.galreren.soft.copying.dialog;

import android.view.View;

import com.galreren.soft.copying.AppConfig;

class UpdateExitListener implements android.view.View.OnClickListener {
    final UpdateDialog owner;
    UpdateExitListener(UpdateDialog dialog){
        owner = dialog;
    }

    @Override
    public void onClick(View v) {
        owner.dismiss();
        if(owner.exitOnCancel){
            AppConfig.currentActivity.finish();
        }
    }
}
