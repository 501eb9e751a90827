/*
 * When clicked, hands the trimmed text of ConnectActivity's message field to ByteUtils.handleText.
 * Nothing is checked first, and any return value goes unused.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;

import com.library.util.ByteUtils;

class ConnectSubmitListener implements View.OnClickListener {
    final ConnectActivity activity;

    ConnectSubmitListener(ConnectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ByteUtils.handleText(this.activity.messageText.getText().toString().trim());
    }
}
