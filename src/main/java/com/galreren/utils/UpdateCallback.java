/*
 * Handles the firmware text fetched after a device-info reply. On success it turns the text into
 * bytes, checks the trailing checksum byte, keeps the rest as firmwareData and sends the auth
 * packet built from the saved payload. A bad checksum shows toast tag718; it and a failed request
 * re-enable the update button, ignoring errors when the screen is gone.
 */
package com.galreren.utils;

import android.widget.Toast;

import com.galreren.soft.copying.DataFormatter;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.uilayer.HardwareUpdateActivity;

import java.util.Arrays;

class UpdateCallback extends TaskCallback {
    final byte[] data;
    final DeviceProtocol outer;

    UpdateCallback(DeviceProtocol deviceProtocol, byte[] payload) {
        this.outer = deviceProtocol;
        this.data = payload;
    }

    @Override
    public void onSuccess(Object obj) {
        byte[] bytes = DataFormatter.stringToBytes((String) obj);
        if (this.outer.checkSum(bytes)) {
            // sendAuth reads the first 16 bytes of firmwareData, so it must be set before that
            // call.
            this.outer.firmwareData = Arrays.copyOf(bytes, bytes.length - 1);
            this.outer.sendAuth(this.data);
        } else {
            Toast.makeText(CopyingApp.getInstance(), CopyingApp.getInstance().getString(R.string.tag718), 0).show();
            try {
                HardwareUpdateActivity.instance.enableUpdateButton();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onFailure(Object obj) {
        try {
            HardwareUpdateActivity.instance.enableUpdateButton();
        } catch (Exception ignored) {
        }
    }
}
