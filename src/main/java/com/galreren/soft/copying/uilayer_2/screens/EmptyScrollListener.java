/*
 * Scroll listener for ConfirmActivity whose onScrolled does nothing; it stores the activity but
 * never reads it.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.support.v7.widget.RecyclerView;

class EmptyScrollListener extends RecyclerView.OnScrollListener
{
    final ConfirmActivity activity;

    EmptyScrollListener(ConfirmActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy)
    {}
};
