/*
 * Service holding a running flag that starts true and is cleared in onDestroy. onBind returns
 * null, so it can be started but not bound.
 */
package com.galreren.soft.copying.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class KeepAliveService extends Service {

    private boolean running=true;

    public KeepAliveService() {
    }


    @Override
    public void onDestroy() {

        running=false;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
