/*
 * Keeps at most one group open in the old-style list by collapsing every other group whenever one
 * expands.
 */
package com.galreren.soft.copying.uiplus;

import android.widget.ExpandableListView;

class GroupExpandListener implements ExpandableListView.OnGroupExpandListener {
    final ExpandListActivity activity;

    GroupExpandListener(ExpandListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        // The count comes from the list's adapter, so it matches the rows the list currently
        // shows.
        int size = activity.expandList.getExpandableListAdapter().getGroupCount();
        for (int i = 0; i < size; i++) {
            if (groupPosition != i) {
                try {
                    activity.expandList.collapseGroup(i);
                } catch (Exception e) {
                }
            }
        }
    }
}
