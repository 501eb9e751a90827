package com.galreren.soft.copying.uilayer;

import com.galreren.soft.copying.bean.Key.KeyResponse;
import com.galreren.utils.TaskCallback;

class KeyListCallback extends TaskCallback {
    final KeyActivity activity;

    KeyListCallback(KeyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        activity.swipeRefresh.setRefreshing(false);
        activity.response = (KeyResponse) data;
        // With exactly one key, the page closes and the listener acts as if row 0 was tapped, with
        // null views. With no listener nothing more happens. Empty and longer lists are shown.
        if (activity.response.getData().size() == 1) {
            if (activity.itemClickListener != null) {
                activity.finish();
                activity.itemClickListener.onItemClick(null, null, 0, 0L);
            }
            return;
        }
        activity.showKeys();
    }

    @Override
    public void onFailure(Object msg) {
        activity.swipeRefresh.setRefreshing(false);
    }
}
