/*
 * Parses the child-list response with Gson into a CarResponse, stops the spinner, and passes the
 * data list to the wrapped callback on success.
 */
package com.galreren.soft.copying.uiplus;

import android.support.v4.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.ActivityStack;
import com.galreren.soft.copying.bean.car.CarResponse;
import com.galreren.soft.copying.bean.car.Data;
import com.galreren.utils.TaskCallback;

import java.util.List;

class KeyListResponseListener implements NetCallbacks.ResponseListener<String> {
    final ExpandListActivity activity;
    final SwipeRefreshLayout layout;
    final TaskCallback callback;

    KeyListResponseListener(ExpandListActivity activity, SwipeRefreshLayout layout, TaskCallback callback) {
        this.activity = activity;
        this.layout = layout;
        this.callback = callback;
    }

    @Override
    public void onResponse(String json) {
        layout.setRefreshing(false);
        CarResponse carResponse = new Gson().fromJson(json, CarResponse.class);
        // Only the string code "200" counts as success; its data list goes to onSuccess unchanged,
        // even if empty.
        if (carResponse.getCode().equals("200")) {
            List<Data> data = carResponse.getData();
            callback.onSuccess(data);
        } else {
            // A code of "510" also logs out through ActivityStack before the failure is reported;
            // every other code just reports failure with null.
            if ("510".equals(carResponse.getCode())) {
                ActivityStack.getInstance().logout();
            }
            callback.onFailure(null);
        }
    }
}
