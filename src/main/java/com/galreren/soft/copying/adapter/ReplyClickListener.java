/*
 * Handles taps on a chat's child replies. When the tapped reply belongs to the current user, it
 * asks the current TecActivity to show a delete popup for that reply's id.
 */
package com.galreren.soft.copying.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_2.chat.Reply;
import com.galreren.soft.copying.uilayer.TecActivity;

import java.util.List;

class ReplyClickListener implements AdapterView.OnItemClickListener {
    final ChatAdapter adapter;
    final List replies;

    ReplyClickListener(ChatAdapter adapter, List replies) {
        this.adapter = adapter;
        this.replies = replies;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {

        // Any exception is caught and the tap is ignored, for example a current activity that is
        // not a TecActivity or missing user data.
        try {
            Reply reply = (Reply) replies.get(position);

            if (reply.getUserId() == CopyingApp.getUserData().getId()) {

                ((TecActivity) AppConfig.currentActivity).showDeletePopup(reply.getId());
            }
        } catch (Exception e) {
        }
    }
}
