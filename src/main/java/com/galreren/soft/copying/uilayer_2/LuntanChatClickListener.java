/*
 * Opens ChatActivity from LuntanActivity when the attached view is tapped, passing no extras.
 */
package com.galreren.soft.copying.uilayer_2;

import android.content.Intent;
import android.view.View;

class LuntanChatClickListener implements View.OnClickListener {
    final LuntanActivity activity;

    LuntanChatClickListener(LuntanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ChatActivity.class);
        activity.startActivity(intent);
    }
}
