/*
 * Shows a toast after the elite flag request succeeds, choosing the message from the post's elite
 * value.
 */
package com.galreren.soft.copying.uilayer_2;

import android.widget.Toast;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_2.chat2.Data;
import com.galreren.utils.TaskCallback;

class EliteCallback extends TaskCallback {
    final EliteClickListener owner;
    Data data;

    EliteCallback(EliteClickListener owner) {
        this.owner = owner;
        // Keeps the same Data object that EliteClickListener handed to toggleArtFlag, so getElite
        // reads whatever value that object holds when the reply arrives.
        data = owner.activity.chatData;
    }

    @Override
    public void onSuccess(Object object) {
        // An elite value of 1 shows string tag613; any other value shows ContentActivity.TAG.
        Toast.makeText(CopyingApp.getInstance(),
                data.getElite() == 1 ? CopyingApp.getInstance().getString(
                        R.string.tag613) : ContentActivity.TAG,
                Toast.LENGTH_SHORT).show();
    }
}
