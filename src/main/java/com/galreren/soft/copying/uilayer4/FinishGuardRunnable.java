/*
 * Sets finishBlocked when it is constructed and clears it when run, so the delay it is posted with
 * decides how long finish() is ignored.
 */
package com.galreren.soft.copying.uilayer4;

class FinishGuardRunnable implements Runnable {

    private final MoreActivity activity;

    FinishGuardRunnable(MoreActivity activity) {
        this.activity = activity;
        activity.finishBlocked = true;
    }

    @Override
    public void run() {
        activity.finishBlocked = false;
    }
}
