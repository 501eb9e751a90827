package com.galreren.soft.copying.uilayer_2;

import com.galreren.utils.TaskCallback;

/**
 * A reply was stored: the composer closes, and the post screen reloads its replies (request 111).
 */
class ReplySentCallback extends TaskCallback {
    final ChatActivity activity;

    ReplySentCallback(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object replies) {
        activity.finish();
    }
}
