/*
 * Click handler that cancels its owning PhotoPreviewDialog; the fullscreen preview constructor
 * attaches it to the close image.
 */
package com.galreren.soft.copying.dialog;

import android.view.View;

class CancelClickListener4 implements View.OnClickListener {

    private final PhotoPreviewDialog owner;
    CancelClickListener4(PhotoPreviewDialog owner) {
        this.owner = owner;
    }
    @Override
    public void onClick(View v) {
        this.owner.cancel();

    }
}
