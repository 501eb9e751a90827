/*
 * Click handler that only closes the owning BaseShareDialog's popup window, reached through the
 * dialog it was built with.
 */
package com.galreren.soft.copying.share;

import android.view.View;

class BaseDismissClickListener implements View.OnClickListener {

    final BaseShareDialog dialog;

    BaseDismissClickListener(BaseShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.popupWindow.dismiss();
    }
}
