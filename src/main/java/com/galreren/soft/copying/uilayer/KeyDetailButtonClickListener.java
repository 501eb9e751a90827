/*
 * Routes the key detail buttons. Check, copy and test open their screens once a Bluetooth
 * connection succeeds, generate starts a copy controller run, and return closes the screen. The
 * activity's pendingFlag is cleared on every click and set again only for generate.
 */
package com.galreren.soft.copying.uilayer;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.Action;
import com.galreren.soft.copying.manager.ActionUploader;
import com.galreren.utils.BleConnection;

class KeyDetailButtonClickListener implements View.OnClickListener {
    final KeyDetailActivity activity;

    KeyDetailButtonClickListener(KeyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.pendingFlag = false;
        switch (v.getId()) {

            case R.id.keycheckbtn: {
                activity.launchIntent = new Intent(activity, Compare2Activity.class);
                activity.launchIntent.putExtra("keyType", 0);
                // Each launch is gated by connectWithRetry(1). If the connection fails, the intent
                // stays on launchIntent but nothing is started.
                if (BleConnection.connectWithRetry(1)) activity.startActivity(activity.launchIntent);
                break;
            }
            case R.id.keycopybtn: {
                activity.launchIntent = new Intent(activity, KeyCopyActivity.class);
                activity.launchIntent.putExtra("keyType", 0);
                if (BleConnection.connectWithRetry(1)) activity.startActivity(activity.launchIntent);
                break;
            }
            case R.id.keytestbtn: {
                // currentHolder is set before the connection check, so it changes even when the
                // test screen does not open.
                CopyingApp.getInstance().currentHolder = activity.valueCallback;
                activity.launchIntent = new Intent(activity, TestActivity.class);
                activity.launchIntent.putExtra("keyId", activity.keyId);
                if (BleConnection.connectWithRetry(1)) activity.startActivity(activity.launchIntent);
                break;
            }
            case R.id.keyshengchengbtn: {
                activity.pendingFlag = true;
                // The controller is created once and reused. Each click resets it and sets key id,
                // detail and type before any connection attempt.
                if (activity.keyTimer == null) {
                    activity.keyTimer = new ExtraDataRequest(this);
                }
                activity.keyTimer.reset();
                activity.keyTimer.setKeyId(activity.keyId);
                activity.keyTimer.setKeyDetail(activity.keyDetailInfo);
                activity.keyTimer.onTypeChanged(activity.pendingCount);

                // The buttons are disabled and the run is started only when connected; the action
                // is also queued with ActionUploader only on that path.
                if (BleConnection.connectWithRetry(1)) {
                    activity.setButtonsEnabled(false);
                    activity.keyTimer.onRetry(activity.pendingCount);

                    ActionUploader.getInstance().addAction(new Action(3, 3000));
                }
                break;
            }
            case R.id.returnBtn:
                activity.finish();
                break;
        }

    }
}
