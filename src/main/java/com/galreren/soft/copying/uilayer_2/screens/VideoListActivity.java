/*
 * Lists videos for the id in the launching intent's "id" extra, titled with its "name" extra.
 * onCreate sets up an empty VideoAdapter, a pull-to-refresh listener and a scroll listener, then
 * makes the first load through loadVideos with no refresh callback and state 1. loadVideos passes
 * the id, the state and a VideoListLoadCallback to VideoApi.loadVideoItems. The scroll listener is
 * removed in onDestroy.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter2.VideoAdapter;
import com.galreren.soft.copying.api2.VideoApi;
import com.galreren.soft.copying.bean.ITTInterface;
import com.galreren.soft.copying.bean.PagesWrap;
import com.galreren.soft.copying.bean.VideoItem;
import com.galreren.soft.copying.uilayer.BaseActivity;

import java.util.ArrayList;

/**视频列表界面*/
public class VideoListActivity extends BaseActivity {


    PagesWrap<VideoItem> videoPages;
    VideoAdapter videoAdapter;
    ArrayList<VideoItem> videos;
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        TextView textView = (TextView) findViewById(R.id.titleTxt);
        // A missing "name" extra gives null, which setText shows as an empty title.
        textView.setText(name);

        recyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        videoAdapter = new VideoAdapter(this, new ArrayList<ITTInterface>());
        recyclerView.setAdapter(videoAdapter);
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.mSwipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(new VideoListRefreshListener(this, swipeRefreshLayout));

        // Built with the same layout manager the list uses.
        recyclerView.addOnScrollListener(new VideoListScrollListener(this, linearLayoutManager));

        // State 1 is passed on unchanged to loadVideoItems.
        loadVideos(null, 1);
    }

    @Override
    protected void onDestroy() {
        // Removing the scroll listener stops it from keeping a reference to this activity after
        // destruction.
        recyclerView.clearOnScrollListeners();
        super.onDestroy();
    }

    /**
     * The "id" extra defaults to 0. state is passed to loadVideoItems unchanged. callback is null on
     * the first load from onCreate.
     */
    public void loadVideos(final RefreshRegistrar.RefreshCallback callback, final int state) {
        Intent intent = getIntent();
        int id = intent.getIntExtra("id", 0);
        VideoApi.loadVideoItems(id, state, new VideoListLoadCallback(this, callback));
    }

}
