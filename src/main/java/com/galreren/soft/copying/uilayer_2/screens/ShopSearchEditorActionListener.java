package com.galreren.soft.copying.uilayer_2.screens;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Any editor action, whatever its actionId, runs the search; of a key, only the press does.
 */
class ShopSearchEditorActionListener implements TextView.OnEditorActionListener { // 搜索
    final ShopSearchActivity activity;

    ShopSearchEditorActionListener(ShopSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
            activity.searchClickListener.onClick(null); // 搜索
        }
        // Returning false leaves the action unconsumed, so the default IME handling still runs.
        return false;
    }
}
