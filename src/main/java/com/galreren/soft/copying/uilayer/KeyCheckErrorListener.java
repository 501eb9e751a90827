/*
 * A failed key-check request replaces the result text with a fixed error string from resources.
 */
package com.galreren.soft.copying.uilayer;

import android.widget.TextView;

import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.R;

class KeyCheckErrorListener implements NetCallbacks.ErrorListener {
    final TextView resultText;

    KeyCheckErrorListener(TextView resultText) {
        this.resultText = resultText;
    }

    @Override
    public void onError(NetCallbacks.NetError error) {
        resultText.setText(R.string.tag356);
    }
}
