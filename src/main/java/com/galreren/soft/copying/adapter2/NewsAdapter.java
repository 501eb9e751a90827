/*
 * Adds row clicks to NewsAdapter2 for news items: after the base class binds a row, a listener is
 * attached that opens the detail screen for that row's NewsItem.
 */
package com.galreren.soft.copying.adapter2;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.galreren.soft.copying.bean.ITTInterface;
import com.galreren.soft.copying.bean.NewsItem;

import java.util.List;

public class NewsAdapter extends NewsAdapter2<NewsItem>{
    
    public NewsAdapter(Context context, List<ITTInterface> items) {
        super(context, items);
    }
    
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder h, int position) {
        
        // The base binding runs first; the cast assumes the base class created a NewsViewHolder
        // for this position.
        super.onBindViewHolder(h, position);
        NewsAdapter2.NewsViewHolder holder = (NewsAdapter2.NewsViewHolder) h;
        
        NewsItem news = items.get(position);
        
        // A new listener on each bind, so a recycled row opens the item now bound to it.
        holder.itemView.setOnClickListener(new NewsClickListener(this, news));
    }
    
}
