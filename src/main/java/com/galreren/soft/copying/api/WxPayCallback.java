/*
 * Handles the submit-order response and parses it according to the pay type. It clears
 * CopyingApi.wxPayCallback on every path, including onFinished, so submitOrder can run again.
 * Errors are checked by ResponseUtils and forwarded with their cause.
 */
package com.galreren.soft.copying.api;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.galreren.soft.copying.bean.Root;
import com.galreren.soft.copying.bean.Root_d;
import com.galreren.soft.copying.bean_3.WxRoot;
import com.galreren.utils.TaskCallback;

import org.xutils.common.Callback;

final class WxPayCallback implements Callback.CommonCallback<String> {
    /**
     * Copied from submitOrder's payType; it chooses the response class.
     */
    final int payType;
    final TaskCallback callback;

    WxPayCallback(int payType, TaskCallback callback) {
        this.payType = payType;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String json) {
        CopyingApi.wxPayCallback = null;
        Root root = ResponseUtils.parseRootOrNull(json);
        // An unparseable body calls nothing.
        if (null == root) return;
        // payType 1 is parsed with Gson into Root_d, and any other value, for example 2, is parsed
        // with fastjson into WxRoot. Neither branch checks the response code.
        if (payType == 1) {
            Gson gson = new Gson();
            Root_d root_d = gson.fromJson(json, Root_d.class);
            callback.onSuccess(root_d);
            return;
        }
        WxRoot root_ = JSON.parseObject(json, WxRoot.class);
        callback.onSuccess(root_);
    }

    @Override
    public void onError(Throwable throwable, boolean b) {
        CopyingApi.wxPayCallback = null;
        ResponseUtils.checkResponseError(throwable);
        callback.onFailure(throwable);
    }

    @Override
    public void onCancelled(Callback.CancelledException e) {
        CopyingApi.wxPayCallback = null;
        ResponseUtils.checkResponseError(e);
        callback.onFailure(e);
    }

    @Override
    public void onFinished() {
        CopyingApi.wxPayCallback = null;
    }
}
