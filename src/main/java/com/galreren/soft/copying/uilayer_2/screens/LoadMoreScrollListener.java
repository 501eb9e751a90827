/*
 * Loads the next page of complaints when the list is scrolled to its end. It uses the holder's
 * layout manager, adapter and current page info.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.support.v7.widget.RecyclerView;

class LoadMoreScrollListener extends RecyclerView.OnScrollListener
{
    final ComplaintsSuggestionsListActivity.BasePageHolder activity;

    LoadMoreScrollListener(ComplaintsSuggestionsListActivity.BasePageHolder holder)
    {
        activity=holder;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy)
    {
        // This is true when the last visible row is the final item; for example, 20 items with
        // last visible index 19.
        if(activity.layoutManager.findLastVisibleItemPosition()+1
                ==activity.adapter.getItemCount())
        {
            // pages stays null until a page has loaded, so nothing is requested before then.
            // Otherwise it asks for pageNumber+1, with no refresh callback, unless the last-page
            // flag is set.
            boolean isRefreshing=activity.pages!=null;
            if(isRefreshing)
            {
                if(!activity.pages.getLastPage())
                    activity.loadPage(activity.pages.getPageNumber()+1
                            ,null);
            }
        }
    }
};
