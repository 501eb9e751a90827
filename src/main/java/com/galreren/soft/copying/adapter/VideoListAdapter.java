/*
 * Lists video items, loading each row's thumbnail asynchronously. A tap opens the video and a long
 * press offers deletion. Each row's ImageView tag holds its running thumbnail task, so the task
 * can be cancelled when the row is reused.
 */
package com.galreren.soft.copying.adapter;

import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.api.ThumbnailLoader;
import com.galreren.soft.copying.bean.VideoItem;

import java.util.List;

public class VideoListAdapter extends BaseAdapter{
    Context context = null;
    List list = null;

    public VideoListAdapter(Context context,List list){
        this.context = context;
        this.list = list;

    }

    @Override
    public int getCount(){
        return list.size();
    }

    @Override
    public Object getItem(int p){
        return null;
    }

    @Override
    public long getItemId(int p){
        return 0;
    }

    @Override
    public View getView(int i,View view,ViewGroup parent){
        if(view == null){
            view = LayoutInflater.from(context).inflate(R.layout.videoitem,null,false);
        }

        ImageView iv = (ImageView) view.findViewById(R.id.img);
        // Cancels the previous thumbnail task so a late bitmap cannot overwrite this row. On a
        // first bind the tag is null, and the resulting exception is ignored.
        try{
            ((AsyncTask) iv.getTag()).cancel(true);
        }catch(Exception e){
        }

        // The element's toString is both the thumbnail source and the extra passed on a tap.
        final String data = list.get(i).toString();
        iv.setTag(ThumbnailLoader.loadThumbnail(data,new ThumbnailCallback(this,iv)));
        view.setOnClickListener(new VideoItemClickListener(this,data));
        //item id
        VideoItem item = (VideoItem)list.get(i);
        final int id = item.getId();
        view.setOnLongClickListener(new VideoLongClickListener(this,id,item));
        return view;
    }

    public void setData(List list){
        this.list=list;
        notifyDataSetChanged();
    }
}
