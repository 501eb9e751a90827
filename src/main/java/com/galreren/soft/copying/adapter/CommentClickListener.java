/*
 * Click handler for a post's comment button that opens the adapter's reply dialog for this post,
 * passing a null reply item so no existing reply is selected.
 */
package com.galreren.soft.copying.adapter;

import android.view.View;

import com.galreren.soft.copying.bean_2.chat2.Data;

class CommentClickListener implements View.OnClickListener {
    final Data post;
    final PostListAdapter owner;
    CommentClickListener(final PostListAdapter postListAdapter, final Data data) {
        owner = postListAdapter;
        post = data;
    }

    @Override
    public void onClick(View v) {
        owner.showReplyDialog(false, null, post);
    }
}
