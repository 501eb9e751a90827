/*
 * Qzone button handler for SharePopup: it dismisses the popup, records the tapped view, then calls
 * publishToQzone.
 */
package com.galreren.soft.copying.share;

import android.view.View;

class QzoneClickListener implements View.OnClickListener {

    final SharePopup dialog;

    QzoneClickListener(SharePopup dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.popupWindow.dismiss();
        dialog.clickedView = v;
        dialog.publishToQzone();

    }
}
