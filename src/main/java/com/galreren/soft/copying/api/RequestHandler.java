/*
 * Contract for sending a named API request with a JSON body and a member value through response
 * and error listeners, plus reset and a loading flag.
 */
package com.galreren.soft.copying.api;

import com.galreren.net.NetCallbacks;

/**
 * Request Handler
 */
public interface RequestHandler {

    public abstract void request(String methodName, String apiName, String json, String member, NetCallbacks.ResponseListener<String> responseListener, NetCallbacks.ErrorListener errorErr);

    public abstract void reset();

    public abstract void setLoading(boolean loading);
}
