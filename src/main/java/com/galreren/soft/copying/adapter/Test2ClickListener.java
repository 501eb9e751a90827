/*
 * Opens Test2Activity when connectWithRetry succeeds; otherwise it hands the tapped view to
 * PowerFragment.instance.setPanel, which then needs a non-null instance.
 */
package com.galreren.soft.copying.adapter;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.fragment.PowerFragment;
import com.galreren.soft.copying.uilayer.Test2Activity;
import com.galreren.utils.BleConnection;

/**
 * 钥匙测试
 */
class Test2ClickListener implements View.OnClickListener {
    final HomeMenuAdapter adapter;

    Test2ClickListener(HomeMenuAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        boolean connected = BleConnection.connectWithRetry(1);
        if (!connected) {
            PowerFragment.instance.setPanel(v);
        } else {
            // No extras are passed, unlike the key copy listeners.
            adapter.activity.startActivity(new Intent(adapter.activity, Test2Activity.class));
        }
    }
}
