/*
 * Opens AdVideoActivity for a post's video, passing the URL string as the "data" extra; getView
 * attaches it only when the post's video URL is not null.
 */
package com.galreren.soft.copying.adapter;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.uilayer_2.AdVideoActivity;

class VideoClickListener implements View.OnClickListener {
    final PostListAdapter owner;
    final String videoUrl;
    VideoClickListener(final PostListAdapter postListAdapter, final String videoUrl) {
        owner = postListAdapter;
        this.videoUrl = videoUrl;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.activity, AdVideoActivity.class);
        intent.putExtra("data", videoUrl);
        owner.activity.startActivity(intent);
    }
}
