/*
 * Copies the tapped history keyword into the search input and then runs the search button's
 * handler, passing null because that handler never reads its view.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;
import android.widget.AdapterView;

/**
 * 点击历史记录项目时将关键字复制到输入框
 *
 */
class HistoryItemClickListener implements AdapterView.OnItemClickListener {
    final ShopSearchActivity activity;

    HistoryItemClickListener(ShopSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.searchInput.setText(activity.historyItems.get(position));
        activity.searchClickListener.onClick(null);
    }

}
