/*
 * Task callback for the detail screen whose success handler leaves the result unused.
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.utils.TaskCallback;

final class MykeyNoopCallback extends TaskCallback {
    final MykeydetailActivity activity;

    MykeyNoopCallback(MykeydetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        // No-op response callback.
    }
}
