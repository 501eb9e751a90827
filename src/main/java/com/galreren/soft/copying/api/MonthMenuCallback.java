/*
 * Parses a month-log response. On code "200" it stores the data in MonthMenuApi.cache under the
 * key that fetchMonthMenu computed, then hands the same data to onSuccess. Errors and
 * cancellations are ignored, so the caller gets no callback for them.
 */
package com.galreren.soft.copying.api;

import com.alibaba.fastjson.JSON;
import com.galreren.soft.copying.bean_3.MonthMenu;
import com.galreren.utils.TaskCallback;

import org.xutils.common.Callback;

/**
 * Callback for handling MonthMenuData.
 */
class MonthMenuCallback implements Callback.CommonCallback<String> {

    final String key;
    final TaskCallback callback;

    MonthMenuCallback(String key, TaskCallback callback) {
        this.key = key;
        this.callback = callback;
    }

    @Override
    public void onFinished() {

    }

    @Override
    public void onError(Throwable throwable, boolean b) {
    }

    @Override
    public void onCancelled(Callback.CancelledException e) {
    }

    @Override
    public void onSuccess(String sth) {
        if (!ResponseUtils.checkResponseError(sth)) {
            MonthMenu monthMenu = JSON.parseObject(sth, MonthMenu.class);
            if ("200".equals(monthMenu.getCode())) {
                // The current month is stored as well, even though fetchMonthMenu bypasses the
                // cache for it.
                MonthMenuApi.cache.put(key, monthMenu.getData());
                callback.onSuccess(monthMenu.getData());
            }
        }
    }
}
