/*
 * Switches the content screen to the reply list. It clears the list with an empty CommentAdapter,
 * sets firstPage to false (which ContentRefreshListener and OpinionItemClickListener read), and
 * loads reply page 1.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;

import com.galreren.soft.copying.adapter.CommentAdapter;

import java.util.ArrayList;

class AllTabClickListener implements View.OnClickListener {
    final ContentActivity activity;

    AllTabClickListener(ContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.listView.setAdapter(new CommentAdapter(new ArrayList<>()));
        activity.firstPage = false;
        activity.loadReplies(1);
    }
}
