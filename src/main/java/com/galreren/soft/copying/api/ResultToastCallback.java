/*
 * Handles the key-deletion response from KeysApi.deleteKey and clears KeysApi.loadingDelete in
 * every outcome so that another delete can be sent. Network errors and cancellations only show the
 * net_err toast and never call the TaskCallback. A parsed response always shows its message as a
 * toast, after calling onSuccess(null) when the code is "200". An unparseable body does nothing.
 */
package com.galreren.soft.copying.api;

import android.widget.Toast;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.Root;
import com.galreren.utils.TaskCallback;

import org.xutils.common.Callback;

/**
 * Callback for handling Root object.
 */
class ResultToastCallback implements Callback.CommonCallback<String> {

    final TaskCallback callback;

    ResultToastCallback(TaskCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFinished() {
        KeysApi.loadingDelete = null;
    }

    @Override
    public void onError(Throwable throwable, boolean b) {
        KeysApi.loadingDelete = null;
        Toast.makeText(CopyingApp.getInstance(), R.string.net_err,
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancelled(Callback.CancelledException e) {
        KeysApi.loadingDelete = null;
        Toast.makeText(CopyingApp.getInstance(), R.string.net_err,
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String sth) {
        KeysApi.loadingDelete = null;
        Root root = ResponseUtils.parseRootOrNull(sth);
        if (root != null) {
            if ("200".equals(root.getCode())) {
                callback.onSuccess(null);
            }

            Toast.makeText(CopyingApp.getInstance(), root.getMsg(),
                    Toast.LENGTH_SHORT).show();
        }

    }
}
