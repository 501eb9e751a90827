/*
 * Handles responses that mean only success or a server message, such as adding to the cart.
 */
package com.galreren.soft.copying.api;

import android.widget.Toast;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.Root;
import com.galreren.utils.TaskCallback;

import org.xutils.common.Callback;

final class MessageCallback implements Callback.CommonCallback<String> {
    final TaskCallback callback;

    MessageCallback(TaskCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(String json) {
        Root root = ResponseUtils.parseRootOrNull(json);
        if (null == root) return;
        // Code "200" is success with a null payload.
        if ("200".equals(root.getCode())) {
            callback.onSuccess(null);
            return;
        }

        // Any other code shows the server's msg as a toast, and the caller's callback is not
        // invoked.
        Toast.makeText(CopyingApp.getInstance(), root.getMsg(), Toast.LENGTH_SHORT)
                .show();
    }

    @Override
    public void onError(Throwable throwable, boolean b) {
        ResponseUtils.checkResponseError(throwable);
        // After ResponseUtils checks the error, the caller gets a failure with no cause.
        callback.onFailure(null);
    }

    @Override
    public void onCancelled(Callback.CancelledException e) {
        ResponseUtils.checkResponseError(e);
        callback.onFailure(null);
    }

    @Override
    public void onFinished() {
    }
}
