/*
 * Handles the key-binding response and releases CopyingApi's keyBindCallback guard in every
 * outcome, so bindKey can be called again.
 */
package com.galreren.soft.copying.api;

import android.widget.Toast;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.Root;
import com.galreren.utils.TaskCallback;

import org.xutils.common.Callback;

final class KeyBindCallback implements Callback.CommonCallback<String> {
    final TaskCallback callback;

    KeyBindCallback(TaskCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(String json) {
        // Cleared before parsing, so the guard is released even when the body cannot be parsed.
        CopyingApi.keyBindCallback = null;
        Root root = ResponseUtils.parseRootOrNull(json);
        // Any parsed Root goes to the caller whatever its code. An unparseable body calls nothing.
        if (null != root) callback.onSuccess(root);
    }

    @Override
    public void onError(Throwable throwable, boolean b) {
        CopyingApi.keyBindCallback = null;
        // Failures carry no cause; the user sees the net_err toast on the application context
        // instead.
        callback.onFailure(null);
        Toast.makeText(
                CopyingApp.getInstance(),
                R.string.net_err,
                Toast.LENGTH_SHORT
        ).show();
    }

    @Override
    public void onCancelled(Callback.CancelledException e) {
        CopyingApi.keyBindCallback = null;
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
