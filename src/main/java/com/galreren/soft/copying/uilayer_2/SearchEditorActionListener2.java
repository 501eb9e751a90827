package com.galreren.soft.copying.uilayer_2;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * 搜索
 *
 */
class SearchEditorActionListener2 implements TextView.OnEditorActionListener {
    final ShopSearchActivity activity;

    SearchEditorActionListener2(ShopSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int imeAction, KeyEvent event) {
        // An editor action or key press runs a search; the key release does not. Null is passed
        // because the click handler never reads its view.
        if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
            activity.searchClickListener.onClick(null);
        }
        // Returning false leaves the event unconsumed, so default action handling still runs.
        return false;
    }

}
