/*
 * On each scroll of the complaints list, dismisses the popup menu of the swipe-refresh fragment's
 * adapter, which it casts to StateAdapter. The stored activity is not read.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.support.v7.widget.RecyclerView;

import com.galreren.soft.copying.adapter2.StateAdapter;
import com.galreren.soft.copying.view.support.BaseRecyclerFragment;

class ListScrollDismissListener
        extends RecyclerView.OnScrollListener
{
    final ComplaintsSuggestionsListActivity activity;
    final BaseRecyclerFragment.SwipeRefreshRecyclerFragment dialog;

    ListScrollDismissListener(ComplaintsSuggestionsListActivity activity
            ,BaseRecyclerFragment.SwipeRefreshRecyclerFragment dialog)
    {
        this.activity=activity;
        this.dialog=dialog;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy)
    {
        // Failures such as a missing popup or a different adapter type are swallowed, and
        // scrolling carries on.
        try
        {
            ((StateAdapter)dialog.adapter).getPopupWindow().dismiss();
        }catch(Exception e){}
    }
};
