/*
 * Sends the current item's user id through ConfigApi.fetchUserRoot; BlockUserCallback then closes
 * the popup and shows the result message.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;

import com.galreren.soft.copying.api2.ConfigApi;

class BlockUserClickListener implements View.OnClickListener {
    final ContentActivity activity;

    BlockUserClickListener(ContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ConfigApi.fetchUserRoot(activity.chatData.getUserId(), new BlockUserCallback(this));
    }
}
