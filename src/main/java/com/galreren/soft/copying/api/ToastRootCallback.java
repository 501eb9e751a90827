/*
 * Passes a code-200 Root to the listener and then shows the R.string.scdz toast; other codes toast
 * the server's message instead.
 */
package com.galreren.soft.copying.api;

import android.widget.Toast;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.Root;
import com.galreren.utils.TaskCallback;

import org.xutils.common.Callback;

final class ToastRootCallback implements Callback.CommonCallback<String> {
    final TaskCallback listener;

    ToastRootCallback(TaskCallback callback) {
        listener = callback;
    }

    @Override
    public void onSuccess(String result) {
        // A null from parseRootOrNull, for unparsable text or code 510, produces neither a
        // listener call nor a toast here.
        Root root = ResponseUtils.parseRootOrNull(result);
        if (root != null) {
            if ("200".equals(root.getCode())){
                listener.onSuccess(root);
                Toast.makeText(CopyingApp.getInstance(), R.string.scdz, Toast.LENGTH_SHORT).show();
            }else {
                Toast.makeText(CopyingApp.getInstance(), root.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        // Errors and cancellations only raise the network-error toast inside parseRootOrNull; the
        // listener is never told.
        ResponseUtils.parseRootOrNull(ex);
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        ResponseUtils.parseRootOrNull(cex);
    }

    @Override
    public void onFinished() {

    }
}
