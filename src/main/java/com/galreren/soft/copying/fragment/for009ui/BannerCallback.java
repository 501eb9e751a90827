/*
 * Applies the ServiceHome response for a banner refresh. On an ok response it loads the ad image,
 * sized to the screen width, into the banner.
 */
package com.galreren.soft.copying.fragment.for009ui;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.bean.ServiceHome;
import com.galreren.soft.copying.image.GlideOptions;
import com.galreren.soft.copying.ui.ToastUtil;
import com.galreren.utils.callback.Callback2;

class BannerCallback extends Callback2<ServiceHome> {
    final BannerRefreshListener refresher;

    BannerCallback(BannerRefreshListener refresher) {
        this.refresher = refresher;
    }

    @Override
    public void onResult(ServiceHome serviceHome) {
        if (serviceHome.ok()) {
            String image = serviceHome.getData().getAd().getImg();
            int winwidth = refresher.fragment.getResources().getDisplayMetrics().widthPixels;
            GlideOptions.load(refresher.fragment.activity, winwidth, image, refresher.banner);
        }
        // The spinner is stopped on both the success and the error path, so a refresh does not
        // stay stuck.
        refresher.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onError(Object object) {
        ToastUtil.showToast(R.string.net_err);
        refresher.refreshLayout.setRefreshing(false);
    }
}
