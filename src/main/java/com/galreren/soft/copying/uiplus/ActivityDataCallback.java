/*
 * Takes the list produced by the first load of the root's children, stores it in the activity's
 * items field and shows it through showData.
 */
package com.galreren.soft.copying.uiplus;

import com.galreren.utils.TaskCallback;

import java.util.List;

class ActivityDataCallback extends TaskCallback {
    final ExpandListActivity activity;

    ActivityDataCallback(ExpandListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        activity.showData(activity.items = (List) obj);
    }
}
