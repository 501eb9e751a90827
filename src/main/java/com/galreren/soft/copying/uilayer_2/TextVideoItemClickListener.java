/*
 * Any tapped row opens VideoActivity with the same data URI this screen was started with, so the
 * position and id are ignored and every row leads to the same URI.
 */
package com.galreren.soft.copying.uilayer_2;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.galreren.soft.copying.uilayer.VideoActivity;

/**
 * 点击视频进入视频画面
 *
 */
class TextVideoItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final TextActivity activity;

    TextVideoItemClickListener(TextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, VideoActivity.class);
        intent.setData(activity.getIntent().getData());
        activity.startActivity(intent);
    }

}
