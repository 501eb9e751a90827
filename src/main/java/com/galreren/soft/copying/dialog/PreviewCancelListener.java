/*
 * Close-button handler for the dialog-themed preview; cancel() also triggers any dismiss listener,
 * which stops the countdown.
 */
package com.galreren.soft.copying.dialog;

import android.view.View;

class PreviewCancelListener implements View.OnClickListener {

    private final PhotoPreviewDialog owner;
    PreviewCancelListener(PhotoPreviewDialog owner) {
        this.owner = owner;
    }
    @Override
    public void onClick(View v) {
        this.owner.cancel();
    }
}
