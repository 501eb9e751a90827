package com.galreren.net;

/**
 * Hands a request's answer or failure to its listeners; posted to the main thread.
 */
class DeliveryTask implements Runnable {
    private final BaseRequest request;
    private final String response;
    private final NetCallbacks.NetError error;

    DeliveryTask(BaseRequest request, String response, NetCallbacks.NetError error) {
        this.request = request;
        this.response = response;
        this.error = error;
    }

    @Override
    public void run() {
        if (error != null) {
            request.deliverError(error);
        } else {
            request.deliverResponse(response);
        }
    }
}
