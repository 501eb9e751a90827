/*
 * Receives the ad list from PowerFragment.loadAds and hides the refresh spinner on success or
 * failure. A non-empty list gets a click handler on the ad image and starts rotation.
 */
package com.galreren.soft.copying.fragment;

import java.util.List;

import com.galreren.soft.copying.bean_3.Ad;
import com.galreren.utils.MainHandler;
import com.galreren.utils.TaskCallback;

class AdLoadCallback extends TaskCallback {
    final PowerFragment host;

    AdLoadCallback(PowerFragment host) {
        this.host = host;
    }

    @Override
    public void onSuccess(Object b) {
        host.refreshLayout.setRefreshing(false);
        host.ads = (List<Ad>) b;
        if (host.ads != null && host.ads.size() > 0) {
            host.adImage.setOnClickListener(new AdClickListener(this));
            // Rotation starts once per fragment; later refreshes replace host.ads, and the running
            // AdRotateTask reads the new list.
            if (host.adRunnable == null) {
                MainHandler.getInstance().postDelayed(host.adRunnable = new AdRotateTask(this), 0);
            }
        }
    }

    @Override
    public void onFailure(Object a) {
        host.refreshLayout.setRefreshing(false);
    }
}
