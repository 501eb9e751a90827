/*
 * Finishes a group load that the left-menu path started through
 * DoorCarListFragment.openKeyWithCheck. It stores the fetched children on the group, refreshes the
 * right-hand adapter so the new rows appear, and then scrolls the right list to the first row of
 * that group through scrollToGroup.
 */
package com.galreren.soft.copying.uiplus;

import android.widget.BaseAdapter;

import com.galreren.soft.copying.bean.Key.IExpandData;
import com.galreren.soft.copying.ui.ViewHelper;

import java.util.List;

class ChildLoadCallback extends ViewHelper {
    final ExpandListActivity activity;
    final IExpandData data;
    final BaseAdapter adapter;
    final int groupIndex;

    ChildLoadCallback(ExpandListActivity activity, IExpandData data, BaseAdapter adapter, int groupIndex) {
        this.activity = activity;
        this.data = data;
        this.adapter = adapter;
        this.groupIndex = groupIndex;
    }

    @Override
    public void handleObject(Object object) {
        data.setChilds((List) object);
        adapter.notifyDataSetChanged();
        activity.scrollToGroup(groupIndex);
    }
}
