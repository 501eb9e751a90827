/*
 * Response listener for the article page request. It parses the reply as Dz, then calls onSuccess
 * when the code is "200" and otherwise calls onFailure with the parsed object.
 */
package com.galreren.soft.copying.api;

import com.alibaba.fastjson.JSON;
import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.bean_2.chat2.Dz;
import com.galreren.utils.TaskCallback;

final class DzCallback implements NetCallbacks.ResponseListener<String> {
    final TaskCallback listener;

    DzCallback(TaskCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(String t) {
        Dz dongZhuan = JSON.parseObject(t, Dz.class);
        if ("200".equals(dongZhuan.getCode())) {
            listener.onSuccess(dongZhuan);
        } else {
            listener.onFailure(dongZhuan);
        }
    }
}
