/*
 * Network error listener that reports failure to the wrapped task callback and then shows a short
 * toast.
 */
package com.galreren.soft.copying.uilayer;

import android.widget.Toast;

import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.TaskCallback;

final class ErrorToastCallback implements NetCallbacks.ErrorListener {
    final TaskCallback callback;

    ErrorToastCallback(TaskCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(NetCallbacks.NetError error) {
        // The callback receives null, not the error, so it cannot read the cause; it is told
        // before the toast appears.
        callback.onFailure(null);
        Toast.makeText(CopyingApp.getInstance(),
                CopyingApp.getInstance().getString(R.string.tag356),
                Toast.LENGTH_SHORT).show();
    }
}
