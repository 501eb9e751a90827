/*
 * Replays the click parked in MoreActivity.pendingClick with a null view and swallows any
 * exception it throws; it does nothing when no click is parked.
 */
package com.galreren.soft.copying.uilayer4;

class RetryClickRunnable implements Runnable {

    private final PostedTask task;

    RetryClickRunnable(PostedTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        try {
            if (task.owner.activity.pendingClick != null) {
                task.owner.activity.pendingClick.onClick(null);
            }
        } catch (Exception e) {
        }
    }
}
