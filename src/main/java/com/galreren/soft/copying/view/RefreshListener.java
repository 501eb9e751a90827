/*
 * Pull-to-refresh handler that reloads the avatar and integral, the sign status without toast or
 * retry, and the copy/rebirth stats; the integral and stats callbacks stop the spinner.
 */
package com.galreren.soft.copying.view;

import android.support.v4.widget.SwipeRefreshLayout;

import com.galreren.soft.copying.app.CopyingApp;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final MineFragment owner;

    RefreshListener(MineFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        owner.loadAvatar(CopyingApp.getInstance(), owner.headImage);
        owner.requestSignStatus(true, false);
        owner.setupMenu();
    }
}
