/*
 * Handles a pick in the left menu: the right list loads or scrolls to that group, and the menu
 * marks the row as selected.
 */
package com.galreren.soft.copying.uiplus;

import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.galreren.soft.copying.adapter2.LeftMenuAdapter;

class LeftItemClickListener implements AdapterView.OnItemClickListener {
    final ExpandListActivity activity;

    LeftItemClickListener(ExpandListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.onGroupItemSelected(position, (BaseAdapter) activity.rightList.getAdapter());
        ((LeftMenuAdapter) activity.leftList.getAdapter()).setSelected(position);
    }
}
