/*
 * Handles the dialog's button by first dismissing the dialog that was clicked and then opening the
 * feedback screen from the chat activity's context.
 */
package com.kf5.sdk.im.ui;

import android.content.Intent;

import com.kf5.sdk.system.widget.KF5Dialog;
import com.kf5.sdk.ticket.ui.FeedBackActivity;

class FeedBackDialogListener implements KF5Dialog.OnDialogClickListener {
    final BaseChatActivity activity;

    FeedBackDialogListener(BaseChatActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(KF5Dialog kf5Dialog) {
        kf5Dialog.dismiss();
        activity.startActivity(new Intent(activity.context, FeedBackActivity.class));
    }
}
