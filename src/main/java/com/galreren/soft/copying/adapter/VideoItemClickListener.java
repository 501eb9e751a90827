/*
 * Starts AdVideoActivity from the adapter's context when a row is tapped. The row element's string
 * form is passed as the "data" extra.
 */
package com.galreren.soft.copying.adapter;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.uilayer_2.AdVideoActivity;

class VideoItemClickListener implements View.OnClickListener{
    final VideoListAdapter parent;
    final String data;

    VideoItemClickListener(VideoListAdapter parent,String data){
        this.parent=parent;
        this.data=data;
    }

    @Override
    public void onClick(View v){
        Intent intent = new Intent(parent.context, AdVideoActivity.class);
        intent.putExtra("data",data);
        parent.context.startActivity(intent);
    }
}
