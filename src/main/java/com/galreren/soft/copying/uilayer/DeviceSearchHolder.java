package com.galreren.soft.copying.uilayer;

/**
 * Holds the search screen for the tasks posted from it.
 */
class DeviceSearchHolder {
    final DeviceSearchActivity activity;

    DeviceSearchHolder(DeviceSearchActivity activity) {
        this.activity = activity;
    }
}
