/*
 * Adapts the shared DeviceSearchAdapter to DeviceSearchActivity: refresh opens the activity's
 * confirm dialog. getDeviceList returns the activity's pairedDevices, read anew on each call, so a
 * list replaced by DeviceNamesCallback is picked up.
 */
package com.galreren.soft.copying.uilayer;

import android.content.Context;


import java.util.List;

class DeviceSearchAdapter extends com.galreren.soft.copying.adapter.DeviceSearchAdapter {
    final DeviceSearchActivity activity;

    DeviceSearchAdapter(DeviceSearchActivity activity, List list, Context context) {
        super(list, context);
        this.activity = activity;
    }

    @Override
    protected void refresh() {
        this.activity.showConfirmDialog();
    }

    @Override
    protected List getDeviceList() {
        return this.activity.pairedDevices;
    }
}
