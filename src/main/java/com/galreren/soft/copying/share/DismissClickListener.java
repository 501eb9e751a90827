/*
 * Click handler that only dismisses the owning SharePopup's popup window.
 */
package com.galreren.soft.copying.share;

import android.view.View;

class DismissClickListener implements View.OnClickListener {

    final SharePopup dialog;

    DismissClickListener(SharePopup dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.popupWindow.dismiss();
    }
}
