package com.galreren.soft.copying.uilayer;

/**
 * Pull-to-refresh on the key detail screen. It reloads the key detail.
 */
final class MykeyRefreshListener implements android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener {
    final MykeydetailActivity activity;

    MykeyRefreshListener(MykeydetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadKeyDetail();
    }
}
