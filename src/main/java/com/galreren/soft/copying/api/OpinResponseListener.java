/*
 * Handles the queued list reply for ArticleListLoader: it unlocks the loader before parsing, then
 * picks success or failure by the response code.
 */
package com.galreren.soft.copying.api;

import com.alibaba.fastjson.JSON;
import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.bean_2.chat2.chat_.OpinRes;
import com.galreren.utils.TaskCallback;

final class OpinResponseListener implements NetCallbacks.ResponseListener<String> {
    final TaskCallback listener;

    OpinResponseListener(TaskCallback callback) {
        listener = callback;
    }

    @Override
    public void onResponse(String response) {
        // The field is cleared first, so a parse exception below still leaves fetchList open. A
        // non-200 reply passes the whole parsed OpinRes to onFailure.
        ArticleListLoader.pending = null;
        OpinRes opinRes = JSON.parseObject(response, OpinRes.class);
        if ("200".equals(opinRes.getCode())) {
            listener.onSuccess(opinRes.getData());
        } else {
            listener.onFailure(opinRes);
        }
    }
}
