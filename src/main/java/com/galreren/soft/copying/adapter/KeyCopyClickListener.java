/*
 * Opens the key copy screen with car mode off when connectWithRetry succeeds; otherwise it hands
 * the tapped view to the power panel.
 */
package com.galreren.soft.copying.adapter;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.fragment.PowerFragment;
import com.galreren.soft.copying.uilayer.KeyCopyActivity;
import com.galreren.utils.BleConnection;

/**
 * 钥匙复制
 */
class KeyCopyClickListener implements View.OnClickListener {
    final HomeMenuAdapter adapter;

    KeyCopyClickListener(HomeMenuAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // A false result calls setPanel on PowerFragment.instance, which must then be non-null;
        // true opens KeyCopyActivity with "car" set to false.
        boolean connected = BleConnection.connectWithRetry(1);
        if (!connected) {
            PowerFragment.instance.setPanel(v);
        } else {
            Intent intent = new Intent(adapter.activity, KeyCopyActivity.class);
            intent.putExtra("car", false);
            adapter.activity.startActivity(intent);
        }
    }
}
