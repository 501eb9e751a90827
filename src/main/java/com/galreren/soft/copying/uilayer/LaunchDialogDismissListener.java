/*
 * Button handler for the launch activity's update dialog: it closes the dialog and resumes
 * launching through continueLaunchAfterDialog.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;

class LaunchDialogDismissListener implements View.OnClickListener{
    final LanuchActivity activity;
    LaunchDialogDismissListener(LanuchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // updateDialog is dismissed before continueLaunchAfterDialog runs.
        activity.updateDialog.dismiss();
        activity.continueLaunchAfterDialog();
    }
}
