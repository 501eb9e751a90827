/*
 * Forward button handler: it records the clicked post as the adapter's selectedPost, which the
 * share handlers read afterwards, and then shows the share menu.
 */
package com.galreren.soft.copying.adapter;

import android.view.View;

import com.galreren.soft.copying.bean_2.chat2.Data;

class ForwardClickListener implements View.OnClickListener {
    final Data post;
    final PostListAdapter owner;

    ForwardClickListener(PostListAdapter postListAdapter, Data data) {
        owner = postListAdapter;
        post = data;
    }

    @Override
    public void onClick(View v) {
        owner.selectedPost = post;
        owner.showShareMenu();
    }
}
