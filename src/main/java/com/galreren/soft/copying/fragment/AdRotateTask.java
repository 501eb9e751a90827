/*
 * Task that reposts itself every 3000 ms, moves PowerFragment's ad index forward and loads that
 * ad's image into the ad view with Glide.
 */
package com.galreren.soft.copying.fragment;

import com.bumptech.glide.Glide;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.MainHandler;

class AdRotateTask implements Runnable {
    final AdLoadCallback host;

    AdRotateTask(AdLoadCallback host) {
        this.host = host;
    }

    @Override
    public void run() {
        // Reposting comes first, so the cycle keeps going if the load throws. With 3 ads and
        // adIndex 0, successive runs show 1, 2, 0, 1.
        MainHandler.getInstance().postDelayed(this, 3000);
        try {
            Glide.with(host.host.activity)
                    .load(ApiUrls.baseUrl + "/" + host.host.ads.get(host.host.adIndex = (host.host.adIndex + 1) % host.host.ads.size()).getImg())
                    .into(host.host.adImage);
        } catch (Exception ignore) {
        }
    }
}
