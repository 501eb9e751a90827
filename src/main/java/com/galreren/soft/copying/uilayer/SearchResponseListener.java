package com.galreren.soft.copying.uilayer;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.api.ResponseUtils;
import com.galreren.soft.copying.bean.SearchRoot;

/**
 * Shows the keys found for the copier's reading, the same way as a word search.
 */
class SearchResponseListener implements NetCallbacks.ResponseListener<String> {
    final SearchActivity activity;

    SearchResponseListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        if (!ResponseUtils.checkResponseError(response)) {
            // Rows are key Data, as after a word search.
            activity.resultMode = 2;
            activity.resultListView.setVisibility(View.VISIBLE);
            new SearchResultCallback(activity).onSuccess(JSON.parseObject(response, SearchRoot.class));
        }
    }
}
