/*
 * Handles a publish reply: every callback clears PendingRequests.pendingPublishCallback, a
 * code-200 Root goes to the listener, and other codes show the server message as a toast.
 */
package com.galreren.soft.copying.api;

import android.widget.Toast;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.Root;
import com.galreren.utils.TaskCallback;

import org.xutils.common.Callback;

final class RootCallback2 implements Callback.CommonCallback<String> {
    final TaskCallback listener;

    RootCallback2(TaskCallback callback) {
        listener = callback;
    }

    @Override
    public void onSuccess(String result) {
        // Cleared first in each path and again in onFinished, so the slot is empty however the
        // request ends.
        PendingRequests.pendingPublishCallback = null;
        Root root = ResponseUtils.parseRootOrNull(result);
        // Null means unparsable text or a 510 logout, and neither a listener call nor a toast
        // follows.
        if (root != null) {
            if ("200".equals(root.getCode())){
                listener.onSuccess(root);
            }else {
                Toast.makeText(CopyingApp.getInstance(), root.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        PendingRequests.pendingPublishCallback = null;
        ResponseUtils.parseRootOrNull(ex);
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        PendingRequests.pendingPublishCallback = null;
        ResponseUtils.parseRootOrNull(cex);
    }

    @Override
    public void onFinished() {
        PendingRequests.pendingPublishCallback = null;
    }

}
