/*
 * Handles the mall search response and clears CopyingApi.searchCallback in each outcome, so
 * searchShop accepts the next query.
 */
package com.galreren.soft.copying.api;

import com.alibaba.fastjson.JSON;
import com.galreren.soft.copying.bean_3.ShopSearch;
import com.galreren.utils.TaskCallback;

import org.xutils.common.Callback;

final class ShopSearchCallback implements Callback.CommonCallback<String> {
    final TaskCallback callback;

    ShopSearchCallback(TaskCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(String json) {
        CopyingApi.searchCallback = null;
        // There is no code check or Root parse: the whole body is parsed by fastjson into
        // ShopSearch and reported as success.
        callback.onSuccess(JSON.parseObject(json, ShopSearch.class));
    }

    @Override
    public void onError(Throwable throwable, boolean b) {
        CopyingApi.searchCallback = null;
        // Errors and cancellations reach the caller with a null cause.
        callback.onFailure(null);
    }

    @Override
    public void onCancelled(Callback.CancelledException e) {
        CopyingApi.searchCallback = null;
        callback.onFailure(null);
    }

    @Override
    public void onFinished() {
    }
}
