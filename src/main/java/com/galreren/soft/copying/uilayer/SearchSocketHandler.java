package com.galreren.soft.copying.uilayer;

import com.galreren.utils.ActionCallback;
import com.galreren.utils.BlePacket;

/**
 * Copier events while the search screen is open: each frequency reading (answer of command 3)
 * is kept and searched on the backend.
 */
class SearchSocketHandler extends ActionCallback {
    final SearchActivity activity;

    SearchSocketHandler(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPacket(BlePacket packet) {
        byte[] payload = packet.getPayload();
        if (payload != null && payload.length > 1 && payload[0] == 0x03) {
            activity.itemList.add(packet);
            activity.requestData();
        }
    }

    @Override
    public void onStart() {
        // A copier linked while searching is put back into the frequency reading once the link is
        // writable.
        activity.startFrequencyReading();
    }
}
