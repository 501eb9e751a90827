/*
 * Passes a successful recognition result up through PictureTakenCallback and its focus callback to
 * the scan activity's handleResult.
 */
package com.galreren.soft.copying.uilayer_2;

import com.galreren.utils.TaskCallback;

class ScanResultCallback extends TaskCallback {
    final PictureTakenCallback owner;

    ScanResultCallback(PictureTakenCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object data) {
        owner.owner.activity.handleResult(data);
    }
}
