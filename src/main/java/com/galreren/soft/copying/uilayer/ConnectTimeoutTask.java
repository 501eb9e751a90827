/*
 * Runnable that puts ConnectActivity into its timed-out state. It hides the status text and both
 * icons, shows the skip button, stops the loading animation and replaces the loading image with
 * link_time_out.
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.soft.copying.R;

class ConnectTimeoutTask implements Runnable {
    final ConnectActivity activity;

    ConnectTimeoutTask(ConnectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.statusText.setVisibility(8);
        this.activity.skipButton.setVisibility(0);
        this.activity.statusIconB.setVisibility(8);
        this.activity.statusIconA.setVisibility(8);
        this.activity.loadingAnimation.stop();
        this.activity.loadingImage.setImageResource(R.drawable.link_time_out);
    }
}
