/*
 * Task that reposts itself every 3000 ms and scrolls ProductionFragment's pager smoothly to the
 * next ad, going back to 0 after the last.
 */
package com.galreren.soft.copying.fragment;

import com.galreren.utils.MainHandler;

class ProductionPageRotateTask implements Runnable {
    final ProductionDataCallback host;

    ProductionPageRotateTask(ProductionDataCallback host) {
        this.host = host;
    }

    @Override
    public void run() {
        // Reposted before the move, so an exception does not stop the cycle.
        MainHandler.getInstance().postDelayed(this, 3000);
        try {
            host.host.adPager.setCurrentItem(host.host.adIndex2 = (host.host.adIndex2 + 1) % host.host.ads2.size(), true);
        } catch (Exception ignore) {
        }
    }
}
