/*
 * Takes the list returned by a pull-to-refresh on the old-style list, stores it as the activity's
 * items and redraws.
 */
package com.galreren.soft.copying.uiplus;

import com.galreren.utils.TaskCallback;

import java.util.List;

class RootRefreshCallback extends TaskCallback {
    final RootRefreshListener listener;

    RootRefreshCallback(RootRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object obj) {
        listener.activity.showData(listener.activity.items = (List) obj);
    }
}
