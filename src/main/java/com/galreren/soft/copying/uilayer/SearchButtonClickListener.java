package com.galreren.soft.copying.uilayer;

import android.view.View;

/**
 * A tap on the empty search field shows the search history.
 */
class SearchButtonClickListener implements View.OnClickListener {
    final SearchActivity activity;

    SearchButtonClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.searchInput.getText().length() == 0) {
            activity.showHistory();
        }
    }
}
