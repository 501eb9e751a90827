/*
 * Lists video kinds from VideoApi in a RecyclerView with pull-to-refresh. The first load from
 * onCreate passes null for the refresh layout. VideoKindRefreshListener is built with the layout,
 * and VideoKindCallback receives this activity together with whatever layout loadVideoKinds was
 * given.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter2.VideoKindAdapter;
import com.galreren.soft.copying.api2.VideoApi;
import com.galreren.soft.copying.uilayer.BaseActivity;

/** 视频类型 */
public class VideoKindActivity extends BaseActivity {


    VideoKindAdapter videoKindAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_kind);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        videoKindAdapter = new VideoKindAdapter(this);
        recyclerView.setAdapter(videoKindAdapter);

        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.mSwipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(new VideoKindRefreshListener(this, swipeRefreshLayout));

        // No pull started this load, so there is no layout to pass.
        loadVideoKinds(null);
    }

    void loadVideoKinds(final SwipeRefreshLayout swipeRefreshLayout) {
        VideoApi.loadVideoKinds(new VideoKindCallback(this, swipeRefreshLayout));
    }
    /**
     * Opens VideoSearchActivity; the view argument is not used.
     */
    public void onClickSearch(View v) {
        startActivity(new Intent(this, VideoSearchActivity.class));
    }
}
