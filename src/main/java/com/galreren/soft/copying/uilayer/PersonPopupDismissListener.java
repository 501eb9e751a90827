/*
 * Closes the popup window held by PersonActivity when its view is clicked.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;

class PersonPopupDismissListener implements View.OnClickListener {
    final PersonActivity activity;

    PersonPopupDismissListener(PersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
    }
}
