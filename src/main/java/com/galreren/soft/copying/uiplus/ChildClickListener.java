/*
 * Handles taps on a child row of the old-style expandable list. It records the tapped group and
 * child in the adapter and redraws, then opens KeyDetailActivity with that child's id and a false
 * "Door" extra.
 */
package com.galreren.soft.copying.uiplus;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.galreren.soft.copying.bean.Key.Data;
import com.galreren.soft.copying.bean.Key.IExpandData;
import com.galreren.soft.copying.uilayer.KeyDetailActivity;

class ChildClickListener implements ExpandableListView.OnChildClickListener {
    final ExpandListActivity activity;

    ChildClickListener(ExpandListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        activity.expandAdapter.setSelectedGroup(groupPosition);
        activity.expandAdapter.setSelectedChild(childPosition);
        activity.expandAdapter.notifyDataSetChanged();

        // The child is read from the activity's items rather than from the adapter, whose getChild
        // returns null; the cast requires loaded children to be Data.
        Data d = (Data) ((IExpandData) activity.items.get(groupPosition)).getChilds().get(childPosition);
        Intent intent = new Intent(activity, KeyDetailActivity.class);
        intent.putExtra("id", d.getId());
        intent.putExtra("Door", false);
        activity.startActivity(intent);
        return false;
    }
}
