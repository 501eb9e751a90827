/*
 * Clickable span on the registration screen's agreement text that shows an agreement dialog. The
 * dialog is built on the first click and cached on the activity, and later clicks reuse it.
 */
package com.galreren.soft.copying.temp;

import android.text.style.ClickableSpan;
import android.view.View;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.dialog.UpdateDialog;

class AgreementSpan extends ClickableSpan {

    final RegedistActivity2 activity;

    AgreementSpan(RegedistActivity2 activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View widget) {

        if(activity.agreementDialog==null) {
            // The dialog is built on AppConfig.currentActivity, which onResume sets to this
            // registration activity. Its button gets a no-op listener, and the other button is
            // hidden.
            activity.agreementDialog=new UpdateDialog(AppConfig.currentActivity);
            activity.agreementDialog.setContent(activity.getResources().getString(R.string.fwxy),activity.getResources().getString(R.string.deal),new NoopClickListener(this));
            activity.agreementDialog.setNoButtonVisibility(View.GONE);
        }

        activity.agreementDialog.show();
    }
}
