/*
 * A service with no behaviour of its own. onBind returns null, so it can be started but not bound.
 */
package com.galreren.soft.copying.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

@SuppressLint("NewApi")
public class BluetoothLeService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
