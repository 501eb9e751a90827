/*
 * Tells the chat adapter that its data is no longer valid, which makes the attached list view
 * rebuild its rows.
 */
package com.kf5.sdk.im.ui;

class NotifyDataSetInvalidatedRunnable implements Runnable {
    final KF5ChatActivity activity;

    NotifyDataSetInvalidatedRunnable(KF5ChatActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.chatAdapter.notifyDataSetInvalidated();
    }
}
