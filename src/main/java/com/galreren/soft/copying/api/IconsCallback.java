/*
 * Handles the reply requested by MiscApi.fetchIcons and hands the data part of an IconsRoot to the
 * listener.
 */
package com.galreren.soft.copying.api;

import com.alibaba.fastjson.JSON;
import com.galreren.soft.copying.bean_3.IconsRoot;
import com.galreren.utils.TaskCallback;

import org.xutils.common.Callback;

final class IconsCallback implements Callback.CommonCallback<String> {
    final TaskCallback listener;

    IconsCallback(TaskCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String result) {
        // If the error check passes but the parsed code is not "200", neither listener method is
        // called. A failed check, a transport error or a cancellation each give onFailure(null),
        // so the listener gets no error detail.
        if (!ResponseUtils.checkResponseError(result)) {
            IconsRoot iconsRoot = JSON.parseObject(result, IconsRoot.class);
            if ("200".equals(iconsRoot.getCode())) {
                listener.onSuccess(iconsRoot.getData());
            }
        } else {
            listener.onFailure(null);
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        // The listener is told before the error check runs.
        listener.onFailure(null);
        ResponseUtils.checkResponseError(ex);
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        listener.onFailure(null);
        ResponseUtils.checkResponseError(cex);
    }

    @Override
    public void onFinished() {
    }
}
