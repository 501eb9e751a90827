package com.galreren.soft.copying.uilayer;

import com.galreren.utils.TaskCallback;

/**
 * A reply was sent: the list is loaded again.
 */
class TecReloadCallback extends TaskCallback {
    final TecActivity activity;

    TecReloadCallback(TecActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        activity.loadReplies();
    }
}
