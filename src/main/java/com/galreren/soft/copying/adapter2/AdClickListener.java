/*
 * Starts AdVideoActivity for the video row that a VideoClickListener was bound to, once that
 * listener has passed its network checks.
 */
package com.galreren.soft.copying.adapter2;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.bean.VideoItem;
import com.galreren.soft.copying.uilayer_2.AdVideoActivity;

 class AdClickListener implements View.OnClickListener {
        final VideoClickListener parent;

        AdClickListener(VideoClickListener parent) {
            this.parent = parent;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(parent.owner.context, AdVideoActivity.class);
            // The item is read at click time, so the position stored at bind time must still index
            // a VideoItem in the adapter's list.
            String videoUrl = ((VideoItem) parent.owner.items.get(parent.position)).getVideoUrl();
            intent.putExtra("data", videoUrl);
            parent.owner.context.startActivity(intent);
        }
    }
