package com.galreren.soft.copying.uilayer;

import android.view.View;

import com.galreren.soft.copying.dialog.LoadingDialog;

/**
 * Copy button: asks the backend for the key's frequencies while a wait dialog shows.
 */
class KeyCopyStartListener implements View.OnClickListener {
    final KeyCopyActivity activity;

    KeyCopyStartListener(KeyCopyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setButtonsEnabled(false);
        activity.waitDialog = LoadingDialog.showLoading(activity, 2);
        activity.waitDialog.show();
        activity.helper.requestFrequencies();
    }
}
