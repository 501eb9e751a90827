/*
 * Attaches an empty VideoListAdapter to videoList, then asks ContentApi for the key's videos.
 * VideoListCallback fills the adapter when they arrive.
 */
package com.galreren.soft.copying.uilayer;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter.VideoListAdapter;
import com.galreren.soft.copying.api.ContentApi;

import java.util.ArrayList;

/**
 * The videos recorded for one key (extra "id"); a long press deletes one.
 */
public class VideoRemarkActivity extends BaseActivity {
    VideoListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_remark);
        ((TextView) findViewById(R.id.titleTxt)).setText(R.string.spbz);
        // The adapter starts empty, so the list shows nothing until the load returns.
        adapter = new VideoListAdapter(this, new ArrayList());
        ((ListView) findViewById(R.id.videoList)).setAdapter(adapter);
        // If the "id" extra is missing, the videos of key 0 are requested.
        ContentApi.loadByKeyId(getIntent().getIntExtra("id", 0), new VideoListCallback(this));
    }
}
