/*
 * Service with a running flag that onDestroy clears. onBind returns null, and no other behaviour
 * is defined here.
 */
package com.galreren.soft.copying.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

public class PowerGetterService extends Service {

    private boolean running=true;

    @Override
    public void onDestroy() {

        running=false;
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
