/*
 * Confirm option of the picture popup. It closes the popup, then starts the permission check and
 * recording using the activity's shared static record duration.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final ShowPopupClickListener holder;

    ConfirmClickListener(ShowPopupClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.activity.keyDetailModel.dismiss();
        KeyDetailActivity.checkPermissionsAndRecord(holder.activity, KeyDetailActivity.recordDurationSeconds);
    }
}
