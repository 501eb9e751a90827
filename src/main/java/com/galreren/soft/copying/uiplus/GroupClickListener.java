/*
 * Handles taps on a group header of the old-style list by making sure its children are loaded.
 * Non-child-list groups go through DoorCarListFragment.openKey, already loaded ones just redraw,
 * and the rest are fetched through loadChildren.
 */
package com.galreren.soft.copying.uiplus;

import android.view.View;
import android.widget.ExpandableListView;

import com.galreren.soft.copying.bean.Key.IExpandData;
import com.galreren.soft.copying.fragment.DoorCarListFragment;

class GroupClickListener implements ExpandableListView.OnGroupClickListener {
    final ExpandListActivity activity;

    GroupClickListener(ExpandListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        IExpandData groupData = activity.items.get(groupPosition);
        if (!groupData.getChildList()) {
            DoorCarListFragment.openKey(activity, groupData, new GroupChildrenCallback(this, groupData));
        } else if (groupData.getChilds() != null) {
            activity.expandAdapter.notifyDataSetChanged();
        } else {
            activity.loadChildren(activity.refreshLayout, groupData, new GroupLoadCallback(this, groupData));
        }
        // Returning false lets the list run its own expand or collapse after this.
        return false;
    }
}
