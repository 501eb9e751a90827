/*
 * Marks the chat as disconnected: no agent is online, loading is hidden and a not-connected title
 * is shown. The input mode is left unchanged.
 */
package com.kf5.sdk.im.ui;

import com.kf5.sdk.R;

class ConnectFailedRunnable implements Runnable {
    final KF5ChatActivity activity;

    ConnectFailedRunnable(KF5ChatActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.isAgentOnline = false;
        activity.dismissLoading();
        activity.setTitleContent(activity.getString(R.string.kf5_not_connected));
    }
}
