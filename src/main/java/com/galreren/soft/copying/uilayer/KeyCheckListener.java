/*
 * Handles the backend's JSON answer to a key check by either logging the user out or showing its
 * message in the result text.
 */
package com.galreren.soft.copying.uilayer;

import android.widget.TextView;

import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.ActivityStack;

import org.json.JSONObject;

/**
 * Shows the backend's verdict on the key read; 510 logs out.
 */
class KeyCheckListener implements NetCallbacks.ResponseListener<String> {
    final TextView resultText;

    KeyCheckListener(TextView resultText) {
        this.resultText = resultText;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject object = new JSONObject(response);
            // getString also converts a numeric code, so 510 sent as a number matches as well.
            if ("510".equals(object.getString("code"))) {
                ActivityStack.getInstance().logout();
                return;
            }
            resultText.setText(object.getString("msg"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
