/*
 * Task callback for the detail screen that leaves a successful result unused.
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.utils.TaskCallback;

final class MykeyEmptyCallback extends TaskCallback {
    final MykeydetailActivity activity;

    MykeyEmptyCallback(MykeydetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        // No-op response callback.
    }
}
