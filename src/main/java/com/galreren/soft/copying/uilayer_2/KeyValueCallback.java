/*
 * Handles device events for the button-change screen. Status 0 closes the activity, and start and
 * stop each pass null to BleConnection.sendRawBytes. A matching data reply stores the captured key
 * value in selected[0] and confirms it with a toast.
 */
package com.galreren.soft.copying.uilayer_2;

import android.widget.Toast;

import com.library.util.ByteUtils;
import com.galreren.soft.copying.DataFormatter;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.ActionCallback;
import com.galreren.utils.BleConnection;
import com.galreren.utils.BlePacket;

class KeyValueCallback extends ActionCallback {
    final BtnChangeActivity activity;

    KeyValueCallback(BtnChangeActivity btnChangeActivity) {
        this.activity = btnChangeActivity;
    }

    @Override
    public void onStatusChanged(int i) {
        if (i == 0) {
            this.activity.finish();
        }
    }

    @Override
    public void onStop() {
        BleConnection.sendRawBytes(null);
    }

    @Override
    public void onStart() {
        BleConnection.sendRawBytes(null);
    }

    @Override
    public void onDataReceived(BlePacket blePacket) {
        byte[] payload = blePacket.getPayload();
        // a 0x05 0x00 reply carries the captured key value as a binary string under "data"
        if (payload[0] == (byte) 5 && blePacket.getPayload().length > 1 && payload[1] == (byte) 0) {
            // The whole payload is decoded and parsed, and the "data" entry is passed through
            // DataFormatter.toBinaryString and read as base 2, so "1011" gives 11. Any earlier
            // captured value is overwritten.
            this.activity.selected[0] = Integer.valueOf(DataFormatter.toBinaryString((String) DataFormatter.parse(ByteUtils.decode(payload)).get("data")), 2);
            Toast.makeText(CopyingApp.getInstance(), "此次按键值采集成功", Toast.LENGTH_SHORT).show();
        }
    }
}
