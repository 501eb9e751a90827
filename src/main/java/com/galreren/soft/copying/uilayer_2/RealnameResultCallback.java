package com.galreren.soft.copying.uilayer_2;

import com.galreren.utils.TaskCallback;

/**
 * Shared by the four photo pickers. A tapped picker hands itself over here, so the activity's
 * camera, album and permission results go back to that picker.
 */
class RealnameResultCallback extends TaskCallback {
    final RealnameActivity activity;

    RealnameResultCallback(RealnameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object adapter) {
        activity.resultHandler = adapter;
    }
}
