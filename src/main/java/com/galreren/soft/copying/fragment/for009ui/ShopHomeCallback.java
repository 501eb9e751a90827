/*
 * Applies a fetched ShopHome to ShopFragment. It stops the spinner, calls setHome, forces the
 * content visible, refreshes the bottom cart view, and loads the first ad's image or hides the ad
 * header when there is none. Any Throwable during these steps is swallowed. onDone, when given,
 * runs after both success and failure.
 */
package com.galreren.soft.copying.fragment.for009ui;

import android.view.View;

import com.galreren.soft.copying.bean_3.Ad;
import com.galreren.soft.copying.bean_3.ShopHome;
import com.galreren.utils.TaskCallback;

import java.util.List;

class ShopHomeCallback extends TaskCallback {
    final ShopFragment outer;
    final Runnable onDone;

    ShopHomeCallback(ShopFragment outer, Runnable onDone) {
        this.outer = outer;
        this.onDone = onDone;
    }

    @Override
    public void onSuccess(Object o) {
        outer.refreshLayout.setRefreshing(false);

        try {
            outer.shopHome = (ShopHome) o;
            outer.setHome(outer.shopHome);
            outer.refreshLayout.setVisibility(View.GONE);
            outer.contentView.setVisibility(View.VISIBLE);

            outer.refreshBottomView();

            //广告图片
            List<Ad> ads = outer.shopHome.getData1();
            if (ads == null || ads.isEmpty()) {
                outer.loadAdImage(null);
            } else {
                outer.loadAdImage(ads.get(0).getImg());
            }
        } catch (Throwable ignored) {}

        if (onDone != null) {
            onDone.run();
        }
    }

    @Override
    public void onFailure(Object o) {
        super.onFailure(o);
        // The spinner is stopped on failure as well.
        outer.refreshLayout.setRefreshing(false);

        if (onDone != null) {
            onDone.run();
        }
    }
}
