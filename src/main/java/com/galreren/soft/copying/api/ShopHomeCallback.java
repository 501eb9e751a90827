/*
 * Turns the mall home response into a ShopHome and clears CopyingApi.homeCallback on every path,
 * including onFinished, so fetchShopHome can run again.
 */
package com.galreren.soft.copying.api;

import com.google.gson.Gson;
import com.galreren.soft.copying.bean_3.ShopHome;
import com.galreren.utils.TaskCallback;

import org.xutils.common.Callback;

final class ShopHomeCallback implements Callback.CommonCallback<String> {
    final TaskCallback callback;

    ShopHomeCallback(TaskCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(String json) {
        CopyingApi.homeCallback = null;
        // When checkResponseError reports an error in the body, nothing is passed on and the
        // caller gets no callback.
        if (ResponseUtils.checkResponseError(json)) return;
        Gson gson = new Gson();
        ShopHome shopHome = gson.fromJson(json, ShopHome.class);
        callback.onSuccess(shopHome);
    }

    @Override
    public void onError(Throwable throwable, boolean b) {
        CopyingApi.homeCallback = null;
        // Errors and cancellations are forwarded with their cause, without a ResponseUtils check.
        callback.onFailure(throwable);
    }

    @Override
    public void onCancelled(Callback.CancelledException e) {
        CopyingApi.homeCallback = null;
        callback.onFailure(e);
    }

    @Override
    public void onFinished() {
        CopyingApi.homeCallback = null;
    }
}
