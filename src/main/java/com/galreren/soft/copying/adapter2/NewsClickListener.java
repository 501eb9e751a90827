/*
 * Handles a click on one news row: builds an Intent for NewsCenterDetailActivity from the
 * adapter's context, puts the item's id under the extra "id" and starts the activity.
 */
package com.galreren.soft.copying.adapter2;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.bean.NewsItem;
import com.galreren.soft.copying.uilayer_2.screens.NewsCenterDetailActivity;

class NewsClickListener implements View.OnClickListener {
    
    final NewsAdapter adapter;
    final NewsItem news;
    
    NewsClickListener(NewsAdapter adapter, NewsItem news) {
        this.adapter = adapter;
        this.news = news;
    }
    
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, NewsCenterDetailActivity.class);
        // Only the id travels with the Intent, not the NewsItem itself.
        intent.putExtra("id", news.getId());
        adapter.context.startActivity(intent);
    }
}
