/*
 * Task callback that takes a task's Integer result and hands its int value to
 * PinlvChooseActivity.returnResult.
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.utils.TaskCallback;

class PinlvChooseCallback extends TaskCallback {
    final PinlvChooseActivity activity;

    PinlvChooseCallback(PinlvChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        activity.returnResult(((Integer) obj).intValue());
    }
}
