package com.galreren.soft.copying.uilayer;

import com.alibaba.fastjson.JSON;
import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.api.ResponseUtils;
import com.galreren.soft.copying.bean_2.History.Data;

/**
 * Keeps the history list from the answer's data and shows it; pull-to-refresh is allowed from then on.
 */
class HistoryResponseListener implements NetCallbacks.ResponseListener<String> {
    final SearchActivity activity;

    HistoryResponseListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        activity.refreshLayout.setRefreshing(false);
        if (!ResponseUtils.checkResponseError(response)) {
            activity.historyList = JSON.parseObject(response).getJSONArray("data").toJavaList(Data.class);
            activity.refreshLayout.setEnabled(true);
            activity.showHistoryList();
        }
    }
}
