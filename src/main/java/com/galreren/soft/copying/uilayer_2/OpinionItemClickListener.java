/*
 * Handles taps only while firstPage is false. It records the tapped reply in selectedReply and its
 * id in lastLoadCount for the popup actions, then opens replyPopup.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;
import android.widget.AdapterView;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_2.chat2.chat_.OpinResItem;

class OpinionItemClickListener implements AdapterView.OnItemClickListener {
    final ContentActivity activity;

    OpinionItemClickListener(ContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if (!activity.firstPage) {
            // 第 0 行是列表头
            int position = i - 1;
            if (position < 0) {
                return;
            }
            activity.selectedReply = (OpinResItem) activity.replyItems.get(position);
            activity.lastLoadCount = activity.selectedReply.getId();
            // Passed to showReplyPopup: true when the reply's user id equals the logged-in user's
            // id.
            boolean isOwn = activity.selectedReply.getUserId() == CopyingApp.getUserData().getId();
            activity.showReplyPopup(isOwn);
        }
    }
}
