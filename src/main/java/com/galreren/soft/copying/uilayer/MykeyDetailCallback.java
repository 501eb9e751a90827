/*
 * Task callback for the detail screen whose success handler ignores the result.
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.utils.TaskCallback;

final class MykeyDetailCallback extends TaskCallback {
    final MykeydetailActivity activity;

    MykeyDetailCallback(MykeydetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
    }
}
