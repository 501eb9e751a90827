/*
 * Parses a reply body straight into a Root and passes it on, with no code check and no
 * ResponseUtils screening.
 */
package com.galreren.soft.copying.api;

import com.alibaba.fastjson.JSON;
import com.galreren.soft.copying.bean.Root;
import com.galreren.utils.TaskCallback;

import org.xutils.common.Callback;

final class ArticleCallback2 implements Callback.CommonCallback<String> {
    final TaskCallback listener;
    ArticleCallback2(TaskCallback callback) {
        listener = callback;
    }

    @Override
    public void onSuccess(String s) {
        // A body that fastjson cannot parse throws out of this method, and the listener gets no
        // call.
        Root root = JSON.parseObject(s, Root.class);
        listener.onSuccess(root);
    }

    @Override
    public void onFinished() {

    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        // Unlike most callbacks here, the exception itself reaches onFailure rather than null.
        listener.onFailure(cex);
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        listener.onFailure(ex);
    }
}
