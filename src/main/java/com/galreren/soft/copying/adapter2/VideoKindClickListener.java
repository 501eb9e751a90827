/*
 * Opens VideoListActivity for the tapped kind, passing its id under "id" and its title under
 * "name", started from the adapter's context.
 */
package com.galreren.soft.copying.adapter2;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.bean.VideoKind;
import com.galreren.soft.copying.uilayer_2.screens.VideoListActivity;

class VideoKindClickListener implements View.OnClickListener {
    final VideoKindAdapter adapter;
    final VideoKind kind;
    public VideoKindClickListener(VideoKindAdapter adapter, VideoKind kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, VideoListActivity.class);
        intent.putExtra("id", kind.getId());
        intent.putExtra("name", kind.getTitle());
        adapter.context.startActivity(intent);
    }
}
