/*
 * Turns a network error from the child-list request into a stopped spinner and a failure on the
 * wrapped callback.
 */
package com.galreren.soft.copying.uiplus;

import android.support.v4.widget.SwipeRefreshLayout;

import com.galreren.net.NetCallbacks;
import com.galreren.utils.TaskCallback;

class KeyListErrorListener implements NetCallbacks.ErrorListener {
    final ExpandListActivity activity;
    final SwipeRefreshLayout layout;
    final TaskCallback callback;

    KeyListErrorListener(ExpandListActivity activity, SwipeRefreshLayout layout, TaskCallback callback) {
        this.activity = activity;
        this.layout = layout;
        this.callback = callback;
    }

    @Override
    public void onError(NetCallbacks.NetError error) {
        layout.setRefreshing(false);
        // The error detail is not passed on; the callback gets null.
        callback.onFailure(null);
    }
}
