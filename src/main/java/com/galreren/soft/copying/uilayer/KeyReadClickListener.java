package com.galreren.soft.copying.uilayer;

import android.view.View;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.BleConnection;

import java.util.Map;

/**
 * Start button of the test, compare and special-copy screens: the copier reads the key in it
 * (command 7) and KeyReadCallback sends what it read to url, with params added.
 */
class KeyReadClickListener implements View.OnClickListener {
    final String url;
    final Map<String, String> params;
    final TextView resultText;

    KeyReadClickListener(String url, Map<String, String> params, TextView resultText) {
        this.url = url;
        this.params = params;
        this.resultText = resultText;
    }

    @Override
    public void onClick(View v) {
        if (BleConnection.connectWithRetry(1)) {
            CopyingApp.getInstance().currentHolder = new KeyReadCallback(url, params, resultText);
            CopyingApp.getInstance().appHelper.sendPacket((byte) -48, (byte) 7, null);
            resultText.setText(R.string.tag434);
        }
    }
}
