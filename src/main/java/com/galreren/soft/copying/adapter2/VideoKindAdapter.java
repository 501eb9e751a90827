/*
 * Lists video kinds as rows with a title and a rounded image, and opens the video list for a kind
 * when its row is tapped. It starts with an empty list and is filled through setItems.
 */
package com.galreren.soft.copying.adapter2;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.bean.VideoKind;
import com.galreren.soft.copying.image.GlideOptions;
import com.galreren.utils.ApiUrls;

import java.util.LinkedList;

public class VideoKindAdapter extends ListRecyclerAdapter<VideoKind> {

    public VideoKindAdapter(Context context) {
        super(new LinkedList<>(), context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflateItem(R.layout.video_kind_list_item, viewGroup);
        return new VideoKindViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        VideoKindViewHolder holder = (VideoKindViewHolder) viewHolder;
        final VideoKind kind = (VideoKind) items.get(i);
        holder.titleView.setText(kind.getTitle());

        // The image view is not cleared first; Glide's into replaces any earlier request on the
        // same view.
        Glide.with(context)
                .load(ApiUrls.buildUrl(kind.getImg()))
                .apply(GlideOptions.roundedOptions(context, R.dimen.dp4))
                .into(holder.imageView);

        // A new listener is made on each bind so the tap always refers to the kind now shown in
        // this row.
        holder.itemView.setOnClickListener(new VideoKindClickListener(this, kind));
    }

    /**
     * Looks up the image and title views once per holder.
     */
    class VideoKindViewHolder extends RecyclerView.ViewHolder{
        ImageView imageView;
        TextView titleView;
        public VideoKindViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageViewTtl);
            titleView = itemView.findViewById(R.id.textViewTtl);
        }
    }
}
