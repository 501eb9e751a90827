/*
 * An AppHolder installed by ClearPendingRunnable; its onEnter moves the retry onto MoreActivity's
 * UI thread through runOnUiThread.
 */
package com.galreren.soft.copying.uilayer4;

import com.galreren.soft.copying.holder.AppHolder;

class PostedTask extends AppHolder {

    final ClearPendingRunnable owner;

    PostedTask(ClearPendingRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onEnter() {
        owner.activity.runOnUiThread(new RetryClickRunnable(this));
    }
}
