/*
 * Click handler that ignores taps; setLocked(false) installs it so tapping no longer dismisses.
 */
package com.galreren.soft.copying.dialog;

import android.view.View;

class PreviewNoOpListener implements View.OnClickListener{
    private final PhotoPreviewDialog owner;
    PreviewNoOpListener (PhotoPreviewDialog owner){
        this.owner=owner;
    }
    @Override
    public void onClick(View v) {}
}
