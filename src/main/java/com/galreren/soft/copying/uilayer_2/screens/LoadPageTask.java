/*
 * Runnable that requests one page of complaints for a ComplaintsListHolder. It passes itself to
 * LoadPageCallback so the reply can reach the holder and the refresh callback.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import com.galreren.soft.copying.api2.ComplaintsTask;

class LoadPageTask implements Runnable
{
    final ComplaintsListHolder activity;
    final int page;
    final RefreshRegistrar.RefreshCallback callback;

    LoadPageTask(ComplaintsListHolder activity
            ,int page, RefreshRegistrar.RefreshCallback callback)
    {
        this.activity=activity;
        this.page=page;
        this.callback=callback;
    }

    @Override
    public void run()
    {
        // The list type sent is viewType plus one; for example, viewType 0 requests type 1.
        ComplaintsTask.loadComplaints(page, activity.viewType+1,new LoadPageCallback(this));
    }
}
