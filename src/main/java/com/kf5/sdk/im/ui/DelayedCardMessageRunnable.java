/*
 * Queues CardMessageSendRunnable on the chat list view to run 200 ms later instead of at once.
 */
package com.kf5.sdk.im.ui;

class DelayedCardMessageRunnable implements Runnable {
    final KF5ChatActivity activity;

    DelayedCardMessageRunnable(KF5ChatActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.listView.postDelayed(new CardMessageSendRunnable(this), 200);
    }
}
