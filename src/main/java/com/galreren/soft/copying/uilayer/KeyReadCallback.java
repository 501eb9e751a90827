/*
 * Handles the copier's reply during a key read: a packet whose first payload byte is 7 is
 * forwarded as a KeyCheckRequest to url with params. Both the backend's answer and a network
 * failure then write into the same result text, and a copier error message is shown there
 * directly.
 */
package com.galreren.soft.copying.uilayer;

import android.widget.TextView;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.ActionCallback;
import com.galreren.utils.BlePacket;

import java.util.Map;

/**
 * The copier's answer to command 7 ([7, type, key bytes...]) goes to the backend; its error
 * text is shown.
 */
class KeyReadCallback extends ActionCallback {
    final String url;
    final Map<String, String> params;
    final TextView resultText;

    KeyReadCallback(String url, Map<String, String> params, TextView resultText) {
        this.url = url;
        this.params = params;
        this.resultText = resultText;
    }

    @Override
    public void onPacket(BlePacket packet) {
        byte[] payload = packet.getPayload();
        // Packets of any other command are ignored, so only a read reply triggers a request.
        if (payload[0] == 7) {
            CopyingApp.requestQueue.add(new KeyCheckRequest(url, params, payload,
                    new KeyCheckListener(resultText), new KeyCheckErrorListener(resultText)));
        }
    }

    @Override
    public void onErrorMessage(String message) {
        resultText.setText(message);
    }
}
