package com.galreren.soft.copying.uilayer;

import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.api.ResponseUtils;

/**
 * Shows a refused deletion's message; a done one reloads the list.
 */
class TecDeletedListener implements NetCallbacks.ResponseListener<String> {
    final TecActivity activity;

    TecDeletedListener(TecActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        if (!ResponseUtils.checkResponseError(response)) {
            activity.loadReplies();
        }
    }
}
