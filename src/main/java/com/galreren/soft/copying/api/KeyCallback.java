/*
 * Parses the car key list with Gson and reports to the listener. It also clears
 * CarKeyApi.pendingListener, so another key request may be queued.
 */
package com.galreren.soft.copying.api;

import com.google.gson.Gson;
import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.bean.Key.KeyResponse;
import com.galreren.soft.copying.ui.ToastUtil;
import com.galreren.utils.TaskCallback;

final class KeyCallback implements NetCallbacks.ResponseListener<String> {
    final TaskCallback listener;

    KeyCallback(TaskCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(String response) {
        // This is cleared first, before any parsing, so a reply that throws while parsing still
        // doesn't block later requests.
        CarKeyApi.pendingListener = null;
        if (!ResponseUtils.checkResponseError(response)) {
            KeyResponse moneyShopResponse = new Gson().fromJson(response, KeyResponse.class);
            // A code other than "200" gives onFailure(null) plus a toast showing the server's
            // message.
            if (moneyShopResponse.getCode().equals("200")) {
                listener.onSuccess(moneyShopResponse);
            }else{
                listener.onFailure(null);
                ToastUtil.showToast(moneyShopResponse.getMsg());
            }
        }else{
            listener.onFailure(null);
        }
    }
}
