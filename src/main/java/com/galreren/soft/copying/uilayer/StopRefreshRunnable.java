/*
 * Stops the key list's refresh indicator if it is still spinning, and does nothing if it has
 * already stopped.
 */
package com.galreren.soft.copying.uilayer;

class StopRefreshRunnable implements Runnable {
    final KeyActivity activity;

    StopRefreshRunnable(KeyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.swipeRefresh.isRefreshing()) {
            activity.swipeRefresh.setRefreshing(false);
        }
    }
}
