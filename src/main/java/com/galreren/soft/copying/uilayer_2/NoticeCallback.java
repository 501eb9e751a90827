/*
 * Shows a toast after the notice flag request succeeds, choosing the message from the post's
 * notice value.
 */
package com.galreren.soft.copying.uilayer_2;

import android.widget.Toast;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_2.chat2.Data;
import com.galreren.utils.TaskCallback;

class NoticeCallback extends TaskCallback {
    final NoticeClickListener owner;
    Data data;

    NoticeCallback(NoticeClickListener owner) {
        this.owner = owner;
        // Keeps the same Data object that NoticeClickListener passed to toggleArtFlag, so
        // getNotice reads its value when the reply arrives.
        data = owner.activity.chatData;
    }

    @Override
    public void onSuccess(Object object) {
        // A notice value of 1 shows string tag603; any other value shows ContentActivity.TAG.
        Toast.makeText(CopyingApp.getInstance(),
                data.getNotice() == 1 ? CopyingApp.getInstance()
                        .getString(R.string.tag603) : ContentActivity.TAG,
                Toast.LENGTH_SHORT).show();
    }
}
