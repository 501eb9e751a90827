/*
 * Takes the list returned by a pull-to-refresh on the split layout, stores it as the activity's
 * items and redraws.
 */
package com.galreren.soft.copying.uiplus;

import com.galreren.utils.TaskCallback;

import java.util.List;

class RightRefreshCallback extends TaskCallback {
    final RightRefreshListener listener;

    RightRefreshCallback(RightRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object obj) {
        listener.activity.showData(listener.activity.items = (List) obj);
    }
}
