package com.galreren.soft.copying.uilayer_2;

import android.support.v4.widget.SwipeRefreshLayout;

class MemberRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final MemberActivity activity;

    MemberRefreshListener(MemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh runs loadMemberOffer. The recharge button calls this same listener
        // directly.
        activity.loadMemberOffer();
    }
}
