/*
 * Reloads the banner on each swipe-to-refresh by fetching ServiceHome. It carries the fragment,
 * banner and refresh layout that BannerCallback needs.
 */
package com.galreren.soft.copying.fragment.for009ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ImageView;

import com.galreren.soft.copying.api2.ServiceApi;

class BannerRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ServiceFragment fragment;
    final ImageView banner;
    final SwipeRefreshLayout refreshLayout;

    BannerRefreshListener(ServiceFragment fragment, ImageView banner, SwipeRefreshLayout refreshLayout) {
        this.fragment = fragment;
        this.banner = banner;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void onRefresh() {
        // Each refresh builds a fresh callback.
        ServiceApi.fetchServiceHome(new BannerCallback(this));
    }
}
