/*
 * Click handler on ChatActivity's delete control that asks for confirmation in a TipDialog before
 * anything is removed.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.dialog2.TipDialog;

class ChatDeleteClickListener implements View.OnClickListener {
    final ChatActivity activity;
    ChatDeleteClickListener(ChatActivity activity){ this.activity = activity; }
    public void onClick(View v) {
        // The clicked view is handed to the confirm listener so that it can hide this same
        // control.
        TipDialog dialog = new TipDialog(activity, activity.getResources().getString(R.string.del_again), new ChatDeleteConfirmListener(this, v));
        dialog.show();
    }
}
