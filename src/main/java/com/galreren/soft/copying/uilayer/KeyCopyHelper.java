package com.galreren.soft.copying.uilayer;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.ApiUrls;
import com.library.util.ByteUtils;

/**
 * Sends the copy screen's requests; the activity holds the state they are built from.
 */
class KeyCopyHelper {
    final KeyCopyActivity activity;

    KeyCopyHelper(KeyCopyActivity activity) {
        this.activity = activity;
    }

    /**
     * The frequencies of the key; the answer goes to PinlvResponseHandler.
     */
    void requestFrequencies() {
        CopyingApp.requestQueue.add(new CopyRequest2(this, 1, ApiUrls.frequencyUrl,
                new PinlvResponseHandler(this), new CopyErrorCallback2(this),
                String.valueOf(activity.copyType)));
    }

    /**
     * The key bytes as hex, empty before a key was read.
     */
    String buildKeyString() {
        return activity.keyBytes == null ? "" : ByteUtils.toHexString(activity.keyBytes);
    }
}
