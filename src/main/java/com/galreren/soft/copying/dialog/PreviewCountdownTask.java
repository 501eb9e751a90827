/*
 * Ticks the preview countdown once per second, updating the label and dismissing at zero.
 */
package com.galreren.soft.copying.dialog;

import com.galreren.utils.MainHandler;

class PreviewCountdownTask implements Runnable {

    private final PhotoPreviewDialog owner;

    PreviewCountdownTask(PhotoPreviewDialog owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Reposting comes first so ticks keep going; the dismiss listener removing this callback
        // is what ends the chain.
        MainHandler.getInstance().postDelayed(this, 1000);
        owner.countText.setText(this.owner.formatCountText(--this.owner.countdown));
        if(this.owner.countdown == 0) {
            this.owner.dismiss();
        }
    }
}
