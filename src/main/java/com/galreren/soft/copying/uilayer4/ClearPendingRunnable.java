/*
 * Posted by MoreActivity one second after it resumes; when it runs, it clears pendingRunnable and
 * installs a PostedTask as the AppHolder instance.
 */
package com.galreren.soft.copying.uilayer4;

import com.galreren.soft.copying.holder.AppHolder;

class ClearPendingRunnable implements Runnable {

    final MoreActivity activity;

    ClearPendingRunnable(MoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.pendingRunnable = null;
        AppHolder.setInstance(new PostedTask(this));
    }
}
