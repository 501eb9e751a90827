/*
 * Tapping a search-history entry puts its text into the search box, then runs the search listener
 * as if the search button had been pressed.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.view.View;

class ShopHistoryClickListener implements View.OnClickListener {
    final ShopSearchActivity activity;
    final String query;

    ShopHistoryClickListener(ShopSearchActivity activity, String query) {
        this.activity = activity;
        this.query = query;
    }

    @Override
    public void onClick(View v) {
        activity.searchEdit.setText(query); // 填写
        activity.searchClickListener.onClick(null); // 查询
    }
}
