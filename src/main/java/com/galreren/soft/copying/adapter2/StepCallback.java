/*
 * Runs when the server accepts a stepped count: stores the new count on the item, runs the refresh
 * callback, then redraws the cart and notifies the listener through refreshItem. The reply object
 * is ignored.
 */
package com.galreren.soft.copying.adapter2;

import com.galreren.utils.TaskCallback;

class StepCallback extends TaskCallback {
    final StepClickListener stepListener;
    final int num;
    public StepCallback(StepClickListener listener, int num) {
        stepListener = listener;
        this.num = num;
    }

    @Override
    public void onSuccess(Object root) {
        stepListener.adapter.updateNum(stepListener.item, num);
        stepListener.adapter.refreshCallback.onSuccess(null);
        stepListener.adapter.refreshItem(stepListener.item);
    }
}
