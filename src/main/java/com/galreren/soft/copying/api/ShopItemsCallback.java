/*
 * Turns a goods-by-category response into ShopItems; every failure reaches the caller with a null
 * cause.
 */
package com.galreren.soft.copying.api;

import com.google.gson.Gson;
import com.galreren.soft.copying.bean_3.ShopItems;
import com.galreren.utils.TaskCallback;

import org.xutils.common.Callback;

final class ShopItemsCallback implements Callback.CommonCallback<String> {
    final TaskCallback callback;

    ShopItemsCallback(TaskCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(String json) {
        // A body that checkResponseError flags becomes a failure too, so each of the three
        // handlers calls the caller once.
        if (ResponseUtils.checkResponseError(json)) {
            callback.onFailure(null);
            return;
        }

        Gson gson = new Gson();
        ShopItems items = gson.fromJson(json, ShopItems.class);
        callback.onSuccess(items);
    }

    @Override
    public void onError(Throwable throwable, boolean b) {
        // The throwable is dropped, and no ResponseUtils check is made.
        callback.onFailure(null);
    }

    @Override
    public void onCancelled(Callback.CancelledException e) {
        callback.onFailure(null);
    }

    @Override
    public void onFinished() {
    }
}
