/*
 * Puts a returned string into the detail screen: into the name and title views when highlight is
 * true, and into the description view otherwise.
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.utils.TaskCallback;

final class MykeyTextCallback extends TaskCallback {
    final MykeydetailActivity activity;
    final boolean highlight;

    MykeyTextCallback(MykeydetailActivity activity, boolean highlight) {
        this.activity = activity;
        this.highlight = highlight;
    }

    @Override
    public void onSuccess(Object data) {
        if (highlight) {
            // data must be a String, because any other type throws a ClassCastException here.
            activity.nameView.setText((String) data);
            activity.titleView.setText((String) data);
        } else {
            activity.descView.setText((String) data);
        }
    }
}
