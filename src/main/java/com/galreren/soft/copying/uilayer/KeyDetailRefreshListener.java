package com.galreren.soft.copying.uilayer;

import android.support.v4.widget.SwipeRefreshLayout;

class KeyDetailRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final KeyDetailActivity activity;

    KeyDetailRefreshListener(KeyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // Before any detail has loaded, a refresh goes through loadKeyDetail. After that it
        // only reopens the confirm dialog.
        if(activity.keyDetailData==null)
        {
            activity.loadKeyDetail();
        }else {
            activity.showConfirmDialog();
        }
    }
}
