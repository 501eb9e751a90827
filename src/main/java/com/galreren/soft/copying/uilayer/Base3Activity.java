/*
 * A base for screens that work with a BLE device. Every finish() first runs stopDeviceTask, which
 * stops sound playback. If connectWithRetry reports a connection, it sends two commands through
 * CopyTaskHelper. Finally it registers the listener given by setListener as the app's current
 * holder. The return button is rebound on every resume.
 */
package com.galreren.soft.copying.uilayer;

import android.view.KeyEvent;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.manager.SoundPlayer;
import com.galreren.utils.ActionCallback;
import com.galreren.utils.BleCommand;
import com.galreren.utils.BleConnection;
import com.galreren.utils.CopyTaskHelper;

public class Base3Activity extends BaseActivity {
    ActionCallback defaultListener = new FrameReadCallback(this);
    ActionCallback listener ;

    public void setListener(ActionCallback listener) {
        this.listener = listener;
    }
    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after BaseActivity.onStart, so this replaces the BaseCloseClickListener
        // set there for the same button.
        findViewById(R.id.returnBtn).setOnClickListener(new FinishClickListener2(this));
    }
    @Override
    public void finish() {
        stopDeviceTask();
        super.finish();
    }
    public void stopDeviceTask(){
        SoundPlayer.getInstance().stop();
        // The result only decides whether the two commands go out. Sound stop and holder reset
        // happen either way.
        boolean connected = BleConnection.connectWithRetry(0);
        if (connected) {
            CopyTaskHelper.runWithService(new BleCommand((byte) -48,(byte) 4,null));
            CopyTaskHelper.runWithService(new BleCommand((byte) -48,(byte) 6,null));
        }
        // If setListener was never called, null is passed here.
        CopyingApp.getInstance().setCurrentHolder(listener,null);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}
