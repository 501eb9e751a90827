/*
 * Pull-to-refresh listener. On each swipe it registers a new StopRefreshCallback with the
 * fragment, so the spinner on this layout is turned off when the fragment reports that the refresh
 * is done.
 */
package com.galreren.soft.copying.view.support;

import android.support.v4.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final BaseRecyclerFragment.SwipeRefreshRecyclerFragment fragment;
    final SwipeRefreshLayout layout;


    RefreshListener(BaseRecyclerFragment.SwipeRefreshRecyclerFragment fragment,
                    SwipeRefreshLayout layout
    ) {
        this.fragment = fragment;
        this.layout = layout;
    }

    @Override
    public void onRefresh() {
        fragment.setActivityResultListener(new StopRefreshCallback(this));
    }


}
