/*
 * Runs once the delete is confirmed in ChatActivity. It drops the chosen media path, restores the
 * placeholder picture, hides the delete control and calls showUploadProgress(0, 1).
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;

import com.galreren.soft.copying.R;

class ChatDeleteConfirmListener implements View.OnClickListener {
    final ChatDeleteClickListener parent;
    final View view;
    ChatDeleteConfirmListener(ChatDeleteClickListener parent, View view){ this.parent = parent;
        this.view = view; }
    public void onClick(View v) {
        parent.activity.mediaPath = null;
        parent.activity.pictureView.setImageResource(R.mipmap.btn2_feedback);
        view.setVisibility(View.GONE);
        parent.activity.showUploadProgress(0, 1);
    }
}
