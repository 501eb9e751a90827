/*
 * Tap handler the dialog-themed preview constructor puts on the pager and image view, dismissing
 * the dialog.
 */
package com.galreren.soft.copying.dialog;

import android.view.View;

class PreviewDismissListenerAlt implements View.OnClickListener {
    private final PhotoPreviewDialog owner;

    PreviewDismissListenerAlt(PhotoPreviewDialog owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        this.owner.dismiss();
    }
}
