/*
 * Finishes a DoorCarListFragment.openKey call for the old-style list: the fetched children are
 * stored on the group and the expandable adapter redraws, which makes getChildrenCount report
 * them.
 */
package com.galreren.soft.copying.uiplus;

import com.galreren.soft.copying.bean.Key.IExpandData;
import com.galreren.soft.copying.ui.ViewHelper;

import java.util.List;

class GroupChildrenCallback extends ViewHelper {
    final GroupClickListener listener;
    final IExpandData data;

    GroupChildrenCallback(GroupClickListener listener, IExpandData data) {
        this.listener = listener;
        this.data = data;
    }

    @Override
    public void handleObject(Object obj) {
        data.setChilds((List) obj);
        listener.activity.expandAdapter.notifyDataSetChanged();
    }
}
