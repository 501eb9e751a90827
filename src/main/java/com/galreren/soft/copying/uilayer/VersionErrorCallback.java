/*
 * Network error listener that tells the wrapped task callback it failed and then shows a short
 * toast.
 */
package com.galreren.soft.copying.uilayer;

import android.widget.Toast;

import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.TaskCallback;

final class VersionErrorCallback implements NetCallbacks.ErrorListener {
    final TaskCallback callback;

    VersionErrorCallback(TaskCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(NetCallbacks.NetError error) {
        // null is passed instead of the error, and the failure is reported before the toast
        // appears.
        callback.onFailure(null);
        Toast.makeText(CopyingApp.getInstance(),
                CopyingApp.getInstance().getString(R.string.tag353),
                Toast.LENGTH_SHORT).show();
    }
}
