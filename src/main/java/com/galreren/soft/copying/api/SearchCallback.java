/*
 * Parses search results into SearchRoot once ResponseUtils reports no error.
 */
package com.galreren.soft.copying.api;

import com.alibaba.fastjson.JSON;
import com.galreren.soft.copying.bean.SearchRoot;
import com.galreren.utils.TaskCallback;

import org.xutils.common.Callback;

final class SearchCallback implements Callback.CommonCallback<String> {
    final TaskCallback listener;

    SearchCallback(TaskCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String result) {
        // If the check flags the reply, or on any transport error or cancellation, the listener
        // gets no call at all, so callers must not rely on it to signal completion.
        if (!ResponseUtils.checkResponseError(result)) {
            SearchRoot searchRoot = JSON.parseObject(result, SearchRoot.class);
            listener.onSuccess(searchRoot);
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {

    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {

    }

    @Override
    public void onFinished() {
    }
}
