/*
 * Clears the search history when it has entries: it shows the confirm dialog, empties the list and
 * redraws the now-empty history. An empty history does nothing.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.view.View;

class ShopSearchClearListener implements View.OnClickListener {
    final ShopSearchActivity activity;

    ShopSearchClearListener(ShopSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.history.size() > 0) {
            activity.showConfirmDialog();
            activity.history.clear();
            activity.showHistory(activity.history);
        }
    }
}
