/*
 * Parses a JSON reply into Version and hands it to the task callback whatever its code.
 */
package com.galreren.soft.copying.uilayer;

import com.alibaba.fastjson.JSON;
import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.bean.update.Version;
import com.galreren.utils.TaskCallback;

final class VersionParseCallback implements NetCallbacks.ResponseListener<String> {
    final TaskCallback callback;

    VersionParseCallback(TaskCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        Version version = JSON.parseObject(response, Version.class);
        // The check for code 200 is left to the callback, as done in VersionCallback and
        // HardwareVersionCallback.
        callback.onSuccess(version);
    }
}
