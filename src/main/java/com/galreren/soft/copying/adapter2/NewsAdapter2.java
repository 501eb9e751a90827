/*
 * Shows news entries as rows with a title, a time and a rounded image whose URL is built by
 * ApiUrls.buildUrl. Subclasses can swap the row layout through layoutId, which onCreateViewHolder
 * reads each time it inflates a row.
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
import com.galreren.soft.copying.bean.ITTInterface;
import com.galreren.soft.copying.image.GlideOptions;
import com.galreren.utils.ApiUrls;

import java.util.List;

public class NewsAdapter2<T extends ITTInterface> extends ListRecyclerAdapter<T> {
    /**
     * Takes a list of ITTInterface rather than of T; rows are read back as ITTInterface when
     * bound.
     */
    public NewsAdapter2(Context context, List<ITTInterface> list) {
        super(list, context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflateItem(layoutId(), viewGroup);
        return new NewsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        NewsViewHolder holder = (NewsViewHolder)viewHolder;
        ITTInterface news = (ITTInterface) items.get(i);

        holder.titleView.setText(news.getTitle());
        holder.timeView.setText(news.getTime());
        // Clearing the recycled image view first stops a pending load for the row's previous entry
        // from landing in this row.
        Glide.with(context)
                .clear(holder.imageView);
        Glide.with(context)
                .load(ApiUrls.buildUrl(news.getImg()))
                .apply(GlideOptions.roundedOptions(context, R.dimen.dp4))
                .into(holder.imageView);
    }

    protected int layoutId() {
        return R.layout.news_center_list_item;
    }

    /**
     * Looks up the three views once per holder so binding does not search the view tree again.
     */
    class NewsViewHolder extends RecyclerView.ViewHolder{
        ImageView imageView;
        TextView titleView;
        TextView timeView;
        public NewsViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageViewItemTtl);
            titleView = itemView.findViewById(R.id.textViewItemTtl);
            timeView = itemView.findViewById(R.id.textViewTime);
        }
    }
}
