/*
 * Video list adapter that keeps NewsAdapter2's row binding and layout hook, supplies
 * video_list_item as the layout, and adds play and share click handlers to each row.
 */
package com.galreren.soft.copying.adapter2;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.bean.ITTInterface;
import com.galreren.soft.copying.bean.VideoItem;

import java.util.List;

public class VideoAdapter extends NewsAdapter2<VideoItem> {
    public VideoAdapter(Context context, List<ITTInterface> items) {
        super(context, items);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.setOnClickListener(new VideoClickListener(this, position));
        // The layout must contain a view with id shareImg; both listeners capture the position at
        // bind time.
        holder.itemView.findViewById(R.id.shareImg).setOnClickListener(new ShareClickListener(this, position));
    }

    @Override
    protected int layoutId() {
        return R.layout.video_list_item;
    }

}
