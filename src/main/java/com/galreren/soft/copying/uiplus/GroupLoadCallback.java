/*
 * Finishes a child-list fetch started by a group tap in the old-style list: stores the children on
 * the group and redraws the expandable adapter.
 */
package com.galreren.soft.copying.uiplus;

import com.galreren.soft.copying.bean.Key.IExpandData;
import com.galreren.utils.TaskCallback;

import java.util.List;

class GroupLoadCallback extends TaskCallback {
    final GroupClickListener listener;
    final IExpandData data;

    GroupLoadCallback(GroupClickListener listener, IExpandData data) {
        this.listener = listener;
        this.data = data;
    }

    @Override
    public void onSuccess(Object obj) {
        data.setChilds((List) obj);
        listener.activity.expandAdapter.notifyDataSetChanged();
    }
}
