// Stands in for Getui's push service: a plain service that binds to nothing.
package com.getui;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class GetuiPushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
