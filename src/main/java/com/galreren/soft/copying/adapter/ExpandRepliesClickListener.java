/*
 * Handles the button under a post's replies: when the loaded reply data is already on its last
 * page, it marks the post closed and redraws the list; otherwise it asks the adapter to fetch the
 * next page of replies.
 */
package com.galreren.soft.copying.adapter;

import android.view.View;

import com.galreren.soft.copying.bean_2.chat2.Data;
import com.galreren.soft.copying.bean_2.chat2.chat_.OpinResData;

class ExpandRepliesClickListener implements View.OnClickListener {
    ExpandRepliesClickListener(PostListAdapter a, Data data) {
        owner = a;
        post = data;
    }

    final PostListAdapter owner;
    final Data post;

    @Override
    public void onClick(View v) {
        OpinResData ops = post.getOpinResData();

        if (ops != null && ops.getLastPage()) {
            post.setOpen(false);
            owner.notifyDataSetChanged();
            return;
        }
        owner.requestReplyPage(post);

    }
}
