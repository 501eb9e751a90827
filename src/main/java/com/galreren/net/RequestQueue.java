package com.galreren.net;

import android.os.Handler;
import android.os.Looper;

/**
 * Sends each added request on its own worker thread and hands the answer to the request's
 * listeners on the main thread.
 */
public class RequestQueue {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void add(BaseRequest request) {
        Thread worker = new Thread(new RequestTask(request, mainHandler), "RequestQueue");
        worker.setDaemon(true);
        worker.start();
    }
}
