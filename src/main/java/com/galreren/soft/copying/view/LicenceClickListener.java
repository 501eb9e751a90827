package com.galreren.soft.copying.view;

import android.app.Activity;
import android.view.View;

import com.galreren.soft.copying.dialog.AreaNameDialog;

/**
 * The button of the "201" / "202" dialog: opens the licence form, with the dealer code field for
 * the first upload ("201"), with the photo alone for a new one ("202").
 */
class LicenceClickListener implements View.OnClickListener {
    final ErrorDialogHelper helper;
    final Activity activity;
    final boolean withCode;

    LicenceClickListener(ErrorDialogHelper helper, Activity activity, boolean withCode) {
        this.helper = helper;
        this.activity = activity;
        this.withCode = withCode;
    }

    @Override
    public void onClick(View v) {
        helper.getDialog().dismiss();
        helper.licenceDialog = new AreaNameDialog(activity);
        helper.licenceDialog.setTagShown(withCode);
        helper.licenceDialog.setFileCallback(new LicenceUploadCallback(helper));
        helper.licenceDialog.show();
    }
}
