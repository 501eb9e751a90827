/*
 * Scrolls the car list to the first car whose tag matches the text of the tapped tag view.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

final class CarTagClickListener implements android.widget.AdapterView.OnItemClickListener {
    final List2Activity activity;

    CarTagClickListener(List2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TextView tagView = (TextView) view;
        // This is a linear scan. With tags A, A, B, a tap on B scrolls to index 2. With no match,
        // nothing moves.
        for (int i = 0; i < activity.cars.size(); i++) {
            if (activity.cars.get(i).getTag().equals(tagView.getText())) {
                activity.listView.smoothScrollToPosition(i);
                return;
            }
        }
    }
}
