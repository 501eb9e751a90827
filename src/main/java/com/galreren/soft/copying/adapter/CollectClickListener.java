/*
 * Click handler for a post's collect icon: it sends the post id through CountApi.fetchArticle and
 * hands itself to CollectCallback, which updates this same post and adapter from the reply.
 */
package com.galreren.soft.copying.adapter;

import android.view.View;

import com.galreren.soft.copying.api2.CountApi;
import com.galreren.soft.copying.bean_2.chat2.Data;

class CollectClickListener implements View.OnClickListener {
    final Data post;
    final PostListAdapter owner;

    CollectClickListener(PostListAdapter postListAdapter, Data data) {
        owner = postListAdapter;
        post = data;
    }

    @Override
    public void onClick(View v) {
        CountApi.fetchArticle(post.getId(), new CollectCallback(this));
    }

}
