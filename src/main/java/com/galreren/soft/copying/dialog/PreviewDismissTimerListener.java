/*
 * Dismiss hook that stops the preview countdown and resets it for the next showImage.
 */
package com.galreren.soft.copying.dialog;

import android.content.DialogInterface;

import com.galreren.utils.MainHandler;

class PreviewDismissTimerListener implements DialogInterface.OnDismissListener {

    private final PhotoPreviewDialog owner;

    PreviewDismissTimerListener(PhotoPreviewDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        MainHandler.getInstance().removeCallbacks(this.owner.countdownTask);
        // Nulling the field lets the next showImage post a fresh task, since it only starts one
        // when the field is null.
        owner.countdownTask = null;
        this.owner.countdown=(int)this.owner.limit > 30 ? 30 : (int)this.owner.limit;//如果值大于30秒，按30秒算；如果小于30秒，直接用
    }
}
