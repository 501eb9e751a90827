package com.galreren.net;

import android.os.Handler;

/**
 * Runs one request on a worker thread and posts its outcome to the main thread.
 */
class RequestTask implements Runnable {
    private final BaseRequest request;
    private final Handler mainHandler;

    RequestTask(BaseRequest request, Handler mainHandler) {
        this.request = request;
        this.mainHandler = mainHandler;
    }

    @Override
    public void run() {
        try {
            mainHandler.post(new DeliveryTask(request, request.execute(), null));
        } catch (NetCallbacks.NetError e) {
            mainHandler.post(new DeliveryTask(request, null, e));
        } catch (Exception e) {
            mainHandler.post(new DeliveryTask(request, null, new NetCallbacks.NetError(e)));
        }
    }
}
