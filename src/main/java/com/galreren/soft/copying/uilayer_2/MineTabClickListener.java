/*
 * Switches to the opinion list. It sets firstPage to true, clears the list with an empty
 * ChatListAdapter and loads page 1 via loadOpinions; AllTabClickListener does the reverse.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;

import com.galreren.soft.copying.adapter.ChatListAdapter;

import java.util.ArrayList;

class MineTabClickListener implements View.OnClickListener {
    final ContentActivity activity;

    MineTabClickListener(ContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.firstPage = true;
        activity.listView.setAdapter(new ChatListAdapter(new ArrayList<>()));
        activity.loadOpinions(1, activity.chatData.getId());
    }
}
