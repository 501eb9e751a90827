/*
 * Passes any parsed Root to the caller as success. On a transport error or cancellation, it
 * reports a failure with no cause and shows the net_err toast.
 */
package com.galreren.soft.copying.api;

import android.widget.Toast;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.Root;
import com.galreren.utils.TaskCallback;

import org.xutils.common.Callback;

final class RootToastCallback implements Callback.CommonCallback<String> {
    final TaskCallback callback;

    RootToastCallback(TaskCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(String json) {
        Root root = ResponseUtils.parseRootOrNull(json);
        // An unparseable body calls neither success nor failure and shows no toast.
        if (null != root) callback.onSuccess(root);
    }

    @Override
    public void onError(Throwable throwable, boolean b) {
        // The failure goes out before the toast, and the throwable is neither passed on nor
        // checked by ResponseUtils.
        callback.onFailure(null);
        Toast.makeText(
                CopyingApp.getInstance(),
                R.string.net_err,
                Toast.LENGTH_SHORT
        ).show();
    }

    @Override
    public void onCancelled(Callback.CancelledException e) {
        callback.onFailure(null);
        Toast.makeText(
                CopyingApp.getInstance(),
                R.string.net_err,
                Toast.LENGTH_SHORT
        ).show();
    }

    @Override
    public void onFinished() {
    }
}
