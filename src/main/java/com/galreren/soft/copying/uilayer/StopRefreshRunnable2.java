/*
 * Runnable that stops the car list's refresh spinner if it is still spinning and otherwise does
 * nothing, so it can run at any time.
 */
package com.galreren.soft.copying.uilayer;

final class StopRefreshRunnable2 implements Runnable {
    final List2Activity activity;

    StopRefreshRunnable2(List2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.refreshLayout.isRefreshing()) {
            activity.refreshLayout.setRefreshing(false);
        }
    }
}
