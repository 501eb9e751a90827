/*
 * Delivers a news-list response to the Callback2 of the NewsPageTask, and resets NewsApi.executor
 * in onFinished after each list request. On success, NewsCenter is parsed before
 * checkResponseError runs, so the callback gets the parsed object whatever that check finds.
 * Errors reach onError before ResponseUtils, and cancellation does nothing besides the reset.
 */
package com.galreren.soft.copying.api;

import com.alibaba.fastjson.JSON;
import com.galreren.soft.copying.bean.NewsCenter;

import org.xutils.common.Callback;

/**
 * Callback for handling NewsData.
 */
class NewsCallback implements Callback.CommonCallback<String> {

    final NewsPageTask task;

    NewsCallback(NewsPageTask task) {
        this.task = task;
    }

    @Override
    public void onFinished() {
        NewsApi.executor.reset();
    }

    @Override
    public void onError(Throwable throwable, boolean b) {
        task.callback.onError(throwable);
        ResponseUtils.checkResponseError(throwable);
    }

    @Override
    public void onCancelled(Callback.CancelledException e) {
        // Do nothing.
    }

    @Override
    public void onSuccess(String sth) {
        NewsCenter newsCenter =
                JSON.parseObject(sth, NewsCenter.class);
        task.callback.onResult(newsCenter);
        ResponseUtils.checkResponseError(sth);
    }

}
