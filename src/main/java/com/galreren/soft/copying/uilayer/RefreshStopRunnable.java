/*
 * When run, turns off the refreshing spinner of the layout held by its RefreshListener.
 */
package com.galreren.soft.copying.uilayer;

class RefreshStopRunnable implements Runnable {
    final RefreshListener refresher;

    RefreshStopRunnable(RefreshListener refresher) {
        this.refresher = refresher;
    }

    @Override
    public void run() {
        refresher.refreshLayout.setRefreshing(false);
    }
}
