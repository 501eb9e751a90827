/*
 * Ends a list request on error: it first clears ArticleListLoader.pending so a new fetchList is
 * accepted, then passes the NetError to the caller.
 */
package com.galreren.soft.copying.api;

import com.galreren.net.NetCallbacks;
import com.galreren.utils.TaskCallback;

final class OpinErrorListener implements NetCallbacks.ErrorListener {
    final TaskCallback listener;

    OpinErrorListener(TaskCallback callback) {
        listener = callback;
    }

    @Override
    public void onError(NetCallbacks.NetError error) {
        ArticleListLoader.pending = null;
        listener.onFailure(error);
    }
}
