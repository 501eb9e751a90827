/*
 * Wraps the callback for the root key request: it stops the spinner and unwraps the KeyResponse.
 * Code "200" passes its data on; any other code reports failure.
 */
package com.galreren.soft.copying.uiplus;

import android.support.v4.widget.SwipeRefreshLayout;

import com.galreren.soft.copying.bean.Key.KeyResponse;
import com.galreren.utils.TaskCallback;

class LayoutRefreshCallback extends TaskCallback {
    final ExpandListActivity activity;
    final SwipeRefreshLayout layout;
    final TaskCallback callback;

    LayoutRefreshCallback(ExpandListActivity activity, SwipeRefreshLayout layout, TaskCallback callback) {
        this.activity = activity;
        this.layout = layout;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object obj) {
        layout.setRefreshing(false);
        KeyResponse keyResponse = (KeyResponse) obj;
        if ("200".equals(keyResponse.getCode())) {
            callback.onSuccess(keyResponse.getData());
        } else {
            callback.onFailure(null);
        }
    }

    @Override
    public void onFailure(Object error) {
        // A failed request only stops the spinner; the wrapped callback is not told.
        layout.setRefreshing(false);
    }
}
