/*
 * Tap handler the fullscreen preview constructor puts on the pager and image, dismissing the
 * dialog.
 */
package com.galreren.soft.copying.dialog;

import android.view.View;

class PreviewDismissListener implements View.OnClickListener {
    private final PhotoPreviewDialog owner;

    PreviewDismissListener(PhotoPreviewDialog owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        this.owner.dismiss();
    }
}
