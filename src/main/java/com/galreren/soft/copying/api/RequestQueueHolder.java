/*
 * Holds the one shared request queue and creates it on first use.
 */
package com.galreren.soft.copying.api;

import com.galreren.net.RequestQueue;

public class RequestQueueHolder {
    private static RequestQueue queue;

    public static RequestQueue setQueue(RequestQueue requestQueue) {
        queue = requestQueue;
        return requestQueue;
    }

    /**
     * Synchronized so that two threads racing on the first call still get a single queue.
     */
    public synchronized static RequestQueue getQueue() {
        if (queue == null) {
            queue = new RequestQueue();
        }
        return queue;
    }
}
