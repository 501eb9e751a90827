/*
 * Click handler for PowerFragment's ad image: it reads the ad now shown and, if its id is
 * positive, passes a ShopDetailCallback for that id to MainActivity.handleResponse.
 */
package com.galreren.soft.copying.fragment;

import android.view.View;

import com.galreren.soft.copying.view.MainActivity;

class AdClickListener implements View.OnClickListener {
    final AdLoadCallback host;

    AdClickListener(AdLoadCallback host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // Ignores clicks before any ads load or when the index is out of range.
        if (host.host.ads == null || host.host.adIndex < 0 || host.host.adIndex >= host.host.ads.size()) {
            return;
        }
        int id = host.host.ads.get(host.host.adIndex).getImgVal();
        if (id > 0) {
            ((MainActivity) host.host.activity).handleResponse(new ShopDetailCallback(this, id));
        }
    }
}
