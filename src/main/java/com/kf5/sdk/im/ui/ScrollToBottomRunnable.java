/*
 * Selects the list's last row so it comes into view; with 5 rows it selects position 4.
 */
package com.kf5.sdk.im.ui;

class ScrollToBottomRunnable implements Runnable {
    final BaseChatActivity activity;

    ScrollToBottomRunnable(BaseChatActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.listView.setSelection(activity.listView.getCount() - 1);
    }
}
