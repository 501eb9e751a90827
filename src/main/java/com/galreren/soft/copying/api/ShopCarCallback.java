/*
 * Turns the cart response into a ShopCar's data for the caller. Errors and cancellations are
 * checked by ResponseUtils and forwarded with their cause.
 */
package com.galreren.soft.copying.api;

import com.google.gson.Gson;
import com.galreren.soft.copying.bean.Root;
import com.galreren.soft.copying.bean_3.ShopCar;
import com.galreren.utils.TaskCallback;

import org.xutils.common.Callback;

final class ShopCarCallback implements Callback.CommonCallback<String> {
    final TaskCallback callback;

    ShopCarCallback(TaskCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(String json) {
        Root root = ResponseUtils.parseRootOrNull(json);
        // The body is parsed as a Root first, only to reject an unparseable body; that case calls
        // nothing.
        if (null == root) return;
        Gson gson = new Gson();
        ShopCar car = gson.fromJson(json, ShopCar.class);
        // A ShopCar code other than "200" is dropped silently: the caller gets neither success nor
        // failure.
        if (!"200".equals(car.getCode())) return;
        callback.onSuccess(car.getData());
    }

    @Override
    public void onError(Throwable throwable, boolean b) {
        ResponseUtils.checkResponseError(throwable);
        callback.onFailure(throwable);
    }

    @Override
    public void onCancelled(Callback.CancelledException e) {
        ResponseUtils.checkResponseError(e);
        callback.onFailure(e);
    }

    @Override
    public void onFinished() {
    }
}
