/*
 * Turns an HTTP reply string into an ad result for a TaskCallback. ResponseUtils screens the body
 * first, then fastjson parses it, and the result is accepted only when its code is "200". Every
 * failure path calls onFailure with null, and cancellation and transport errors also show a toast.
 */
package com.galreren.soft.copying.api;

import com.alibaba.fastjson.JSON;
import com.galreren.soft.copying.bean_3.AdRoot;
import com.galreren.soft.copying.ui.ToastUtil;
import com.galreren.utils.TaskCallback;

import org.xutils.common.Callback;

 final class AdCallback implements Callback.CommonCallback<String> {
     final TaskCallback listener;

    AdCallback(TaskCallback callback) {
        listener = callback;
    }

    @Override
    public void onSuccess(String s) {
        if (!ResponseUtils.checkResponseError(s)) {
            AdRoot ad_res = JSON.parseObject(s, AdRoot.class);
            // The literal goes first, so a missing code falls into the failure branch instead of
            // throwing.
            if ("200".equals(ad_res.getCode())) {
                listener.onSuccess(ad_res.getData());
            } else {
                listener.onFailure(null);
            }
        } else {
            listener.onFailure(null);
        }
    }

    @Override
    public void onFinished() {
        
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        ToastUtil.showToast("网络异常");
        listener.onFailure(null);
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        ToastUtil.showToast("网络异常");
        listener.onFailure(null);
    }
    
}
