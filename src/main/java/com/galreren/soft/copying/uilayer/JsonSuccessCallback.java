/*
 * Parses a JSON reply into Root_d and forwards its data to the task callback only when the code is
 * 200.
 */
package com.galreren.soft.copying.uilayer;

import com.alibaba.fastjson.JSON;
import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.bean.Root_d;
import com.galreren.utils.TaskCallback;

final class JsonSuccessCallback implements NetCallbacks.ResponseListener<String> {
    final TaskCallback callback;

    JsonSuccessCallback(TaskCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        Root_d rootResp = JSON.parseObject(response, Root_d.class);
        // Any other code is dropped, so the callback hears neither success nor failure.
        if ("200".equals(rootResp.getCode())) {
            callback.onSuccess(rootResp.getData());
        }
    }
}
