/*
 * Shows a toast after the top flag request succeeds, choosing the message from the post's top
 * value.
 */
package com.galreren.soft.copying.uilayer_2;

import android.widget.Toast;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_2.chat2.Data;
import com.galreren.utils.TaskCallback;

class TopCallback extends TaskCallback {
    final TopClickListener owner;
    Data data;

    TopCallback(TopClickListener owner) {
        this.owner = owner;
        // Keeps the same Data object that TopClickListener passed to toggleArtFlag, so getTop
        // reads its value when the reply arrives.
        data = owner.activity.chatData;
    }

    @Override
    public void onSuccess(Object object) {
        // A top value of 1 shows string tag608; any other value shows ContentActivity.TAG.
        Toast.makeText(CopyingApp.getInstance(), data.getTop() == 1 ? CopyingApp
                .getInstance().getString(R.string.tag608) : ContentActivity.TAG,
                Toast.LENGTH_SHORT).show();
    }
}
