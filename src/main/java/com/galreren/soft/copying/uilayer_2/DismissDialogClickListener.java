/*
 * Dismisses the activity's morePopup on click without sending any request.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final ContentActivity activity;

    DismissDialogClickListener(ContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.morePopup.dismiss();
    }
}
