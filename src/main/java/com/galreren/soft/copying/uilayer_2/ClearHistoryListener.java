/*
 * Clears the search history on click. The activity's stored history is wiped, the in-memory list
 * emptied, and the history list view gets a new adapter over the now-empty list.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;
import android.widget.ArrayAdapter;

/**
 * 清除搜索历史记录
 *
 */
class ClearHistoryListener implements View.OnClickListener {
    final ShopSearchActivity activity;

    ClearHistoryListener(ShopSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View clickedView) {
        // When the history is already empty, nothing happens, not even the clear.
        if (activity.historyItems.size() > 0) {
            activity.clearHistory();
            activity.historyItems.clear();
            // A fresh adapter is set rather than notifying the old one, so the view redraws from
            // the emptied historyItems.
            activity.historyList.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, activity.historyItems));
        }
    }

}
