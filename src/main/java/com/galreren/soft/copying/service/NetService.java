/*
 * A service with no behaviour of its own. onBind returns null, so it cannot be bound.
 */
package com.galreren.soft.copying.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

public class NetService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
