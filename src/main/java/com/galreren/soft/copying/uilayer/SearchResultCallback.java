package com.galreren.soft.copying.uilayer;

import com.galreren.soft.copying.adapter.SearchHistoryAdapter;
import com.galreren.soft.copying.bean.Key.Data;
import com.galreren.soft.copying.bean.SearchRoot;
import com.galreren.utils.TaskCallback;

import java.util.List;

/**
 * Lists the names of the keys found; results keeps the same order, so a tapped row opens its key.
 */
class SearchResultCallback extends TaskCallback {
    final SearchActivity activity;

    SearchResultCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        List<Data> list = ((SearchRoot) obj).getData();
        SearchHistoryAdapter adapter = new SearchHistoryAdapter(activity);
        if (list != null) {
            for (Data data : list) {
                adapter.addItem(data.getName());
            }
        }
        activity.results = list;
        activity.resultListView.setAdapter(adapter);
    }
}
