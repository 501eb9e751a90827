package com.galreren.net;

/**
 * The listeners a {@link BaseRequest} answers through, on the main thread.
 */
public final class NetCallbacks {

    private NetCallbacks() {
    }

    /**
     * Receives the body of a request that got a 2xx answer.
     */
    public interface ResponseListener<T> {
        void onResponse(T response);
    }

    /**
     * Receives the failure of a request: no connection, a timeout or a non-2xx answer.
     */
    public interface ErrorListener {
        void onError(NetError error);
    }

    /**
     * Why a request failed.
     */
    public static class NetError extends Exception {
        public NetError(String message) {
            super(message);
        }

        public NetError(Throwable cause) {
            super(cause);
        }
    }
}
