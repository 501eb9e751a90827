/*
 * Opens the reply dialog for a tapped reply, telling PostListAdapter.showReplyDialog whether the
 * reply's author id equals the current user data's id.
 */
package com.galreren.soft.copying.adapter;

import android.view.View;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_2.chat2.Data;
import com.galreren.soft.copying.bean_2.chat2.chat_.OpinResItem;

class ReplyItemClickListener implements View.OnClickListener {
    final Data data;
    final OpinResItem item;
    final PostListAdapter owner;

    ReplyItemClickListener(PostListAdapter paramPostListAdapter, OpinResItem paramOpinResItem, Data paramData) {
        this.owner = paramPostListAdapter;
        this.item = paramOpinResItem;
        this.data = paramData;
    }

    public void onClick(View paramView) {
        // Any exception, such as missing user data, is swallowed, so the tap then does nothing.
        try {
            this.owner.showReplyDialog(this.item.getUserId() == CopyingApp.getUserData().getId(), this.item, this.data);
            return;
        } catch (Exception localException) {
        }
    }
}
