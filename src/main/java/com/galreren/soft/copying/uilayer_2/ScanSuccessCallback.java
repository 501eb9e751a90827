/*
 * On success, closes the scan screen and opens CodeResActivity with the result as the "data"
 * extra; the cast needs the result to be Serializable.
 */
package com.galreren.soft.copying.uilayer_2;

import android.content.Intent;

import com.galreren.utils.TaskCallback;

import java.io.Serializable;

class ScanSuccessCallback extends TaskCallback {
    final TextScanActivity activity;

    ScanSuccessCallback(TextScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        activity.finish();
        Intent intent = new Intent(activity, CodeResActivity.class);
        intent.putExtra("data", (Serializable) data);
        activity.startActivity(intent);
    }

}
