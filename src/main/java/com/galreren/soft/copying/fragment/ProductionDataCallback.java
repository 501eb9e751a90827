/*
 * Receives the ad list for ProductionFragment's pager and hides the refresh spinner on success or
 * failure. A non-empty list is loaded into the pager adapter.
 */
package com.galreren.soft.copying.fragment;

import java.util.List;

import com.galreren.soft.copying.bean_3.Ad;
import com.galreren.utils.MainHandler;
import com.galreren.utils.TaskCallback;

class ProductionDataCallback extends TaskCallback {
    final ProductionFragment host;

    ProductionDataCallback(ProductionFragment host) {
        this.host = host;
    }

    @Override
    public void onSuccess(Object b) {
        host.refreshLayout2.setRefreshing(false);
        host.ads2 = (List<Ad>) b;
        if (host.ads2 != null && host.ads2.size() > 0) {
            host.adAdapter.setItems(host.ads2);
            // isAdded keeps rotation from starting once the fragment has left its activity. A set
            // pageRunnable means rotation is already running, so later refreshes only swap the
            // items.
            if (host.pageRunnable == null && host.isAdded()) {
                MainHandler.getInstance().postDelayed(host.pageRunnable = new ProductionPageRotateTask(this), 0);
            }
        }
    }

    @Override
    public void onFailure(Object a) {
        host.refreshLayout2.setRefreshing(false);
    }
}
