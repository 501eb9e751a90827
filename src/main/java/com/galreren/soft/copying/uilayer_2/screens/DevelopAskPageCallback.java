/*
 * Extends the activity's inner PageResultCallback, so the base page handling runs first. It then
 * completes the optional refresh and shows or hides the empty view depending on whether items is
 * empty.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.view.View;

import com.galreren.soft.copying.bean.DevelopAsk;
import com.galreren.soft.copying.bean.PagesWrap;
import com.galreren.soft.copying.bean.RootWithData;

class DevelopAskPageCallback extends BaseRecyclerPageListActivity<DevelopAsk>.PageResultCallback
{
    final DevelopAskListActivity activity;
    final RefreshRegistrar.RefreshCallback callback;

    DevelopAskPageCallback(DevelopAskListActivity activity
            ,RefreshRegistrar.RefreshCallback callback)
    {
        // PageResultCallback is an inner class and needs an outer instance, so activity.super()
        // binds this callback to the given activity.
        activity.super();
        this.activity=activity;
        this.callback=callback;
    }

    @Override
    public void onResult(RootWithData<PagesWrap<DevelopAsk>> result)
    {
        super.onResult(result);
        if(callback!=null)
            callback.onRefreshComplete();
        // A null items list leaves the empty view as it was.
        if(activity.items!=null)
        {
            if(activity.items.isEmpty())
                activity.emptyView.setVisibility(View.VISIBLE);
            else
                activity.emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(Object err)
    {
        // An error skips the base page handling and only completes the refresh.
        if(callback!=null)
            callback.onRefreshComplete();
    }
}
