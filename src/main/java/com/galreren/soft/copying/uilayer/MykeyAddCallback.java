/*
 * Upload callback for MykeyAddClickListener whose success handler does nothing with the result.
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.utils.TaskCallback;

final class MykeyAddCallback extends TaskCallback {
    final MykeyAddClickListener clickListener;

    MykeyAddCallback(MykeyAddClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onSuccess(Object data) {
    }
}
