/*
 * Passes the tapped row's position to the search screen, which opens the matching entry. The row
 * id and view are unused.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;
import android.widget.AdapterView;

class SearchItemClickListener implements AdapterView.OnItemClickListener {
    final SearchActivity activity;

    SearchItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.openDetail(position);
    }
}
