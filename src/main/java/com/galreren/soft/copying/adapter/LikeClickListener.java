/*
 * Like icon handler: it sends the post id, with 0 as the second argument, through
 * ReplyTask.sendByIds, and LikeCallback then updates this listener's post and adapter from the
 * reply.
 */
package com.galreren.soft.copying.adapter;

import android.view.View;

import com.galreren.soft.copying.api2.ReplyTask;
import com.galreren.soft.copying.bean_2.chat2.Data;

class LikeClickListener implements View.OnClickListener {
    final int postId;
    final Data post;
    final PostListAdapter owner;

    LikeClickListener(PostListAdapter postListAdapter, int a, Data data) {
        owner = postListAdapter;
        postId = a;
        post = data;
    }

    @Override
    public void onClick(View v) {
        ReplyTask.sendByIds(postId, 0, new LikeCallback(this));
    }
}
