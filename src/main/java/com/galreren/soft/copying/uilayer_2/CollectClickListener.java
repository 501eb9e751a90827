/*
 * Sends the current item's id through CountApi.fetchArticle; CollectCallback then sets
 * scrollButton's image from the server's code.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;

import com.galreren.soft.copying.api2.CountApi;

class CollectClickListener implements View.OnClickListener {
    final ContentActivity activity;

    CollectClickListener(ContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CountApi.fetchArticle(activity.chatData.getId(), new CollectCallback(this));
    }
}
