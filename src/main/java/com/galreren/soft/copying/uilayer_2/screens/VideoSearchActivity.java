/*
 * Video search built on BaseSearchActivity: it supplies a VideoAdapter over an empty list and
 * sends the search field's text, unchanged, to VideoApi.searchVideos with a VideoSearchCallback.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galreren.soft.copying.adapter2.VideoAdapter;
import com.galreren.soft.copying.api2.VideoApi;

import java.util.ArrayList;

public class VideoSearchActivity extends BaseSearchActivity {


    @Override
    protected RecyclerView.Adapter createAdapter() {
        return new VideoAdapter(this, new ArrayList());
    }

    @Override
    public void onClickSearch(View view) {
        VideoApi.searchVideos(searchEdit.getText().toString(), new VideoSearchCallback(this));
    }
}
