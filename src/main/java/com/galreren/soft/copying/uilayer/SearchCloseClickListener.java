/*
 * Closes the search screen when its close control is tapped, returning to the previous screen.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;

class SearchCloseClickListener implements View.OnClickListener {
    final SearchActivity activity;

    SearchCloseClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
