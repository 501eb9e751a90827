/*
 * Finishes a child-list load started from the left menu: stores the fetched children on the group,
 * refreshes the right-hand adapter and scrolls the right list to that group, as ChildLoadCallback
 * does for the other load path.
 */
package com.galreren.soft.copying.uiplus;

import android.widget.BaseAdapter;

import com.galreren.soft.copying.bean.Key.IExpandData;
import com.galreren.utils.TaskCallback;

import java.util.List;

class GroupChildLoadTask extends TaskCallback {
    final ExpandListActivity activity;
    final IExpandData data;
    final BaseAdapter adapter;
    final int groupIndex;

    GroupChildLoadTask(ExpandListActivity activity, IExpandData data, BaseAdapter adapter,int groupIndex) {
        this.activity = activity;
        this.data = data;
        this.adapter = adapter;
        this.groupIndex = groupIndex;
    }

    @Override
    public void onSuccess(Object obj) {
        data.setChilds((List) obj);
        adapter.notifyDataSetChanged();
        activity.scrollToGroup(groupIndex);
    }
}
