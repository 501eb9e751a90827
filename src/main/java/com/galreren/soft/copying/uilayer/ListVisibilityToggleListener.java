/*
 * Toggles the popup list between VISIBLE and GONE on each click. Any state other than VISIBLE,
 * including INVISIBLE, counts as hidden and becomes VISIBLE.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;
import android.widget.ListView;

class ListVisibilityToggleListener implements View.OnClickListener {
//选择相册点击后
    final PhotoActivity photoActivity;
    final ListView popupList;

    ListVisibilityToggleListener(PhotoActivity photoActivity, ListView popupList) {
        this.photoActivity = photoActivity;
        this.popupList = popupList;
    }

    @Override
    public void onClick(View arg0) {
        if (popupList.getVisibility() == View.VISIBLE) {
            popupList.setVisibility(View.GONE);
        } else {
            popupList.setVisibility(View.VISIBLE);
        }
    }
}
