package com.galreren.utils.callback;

/**
 * Receives the parsed answer of a request: onResult with the bean, onError with the failure (a
 * Throwable, the error answer or null), and onStart once the request has finished either way.
 */
public abstract class Callback2<T> {

    public abstract void onResult(T result);

    public void onError(Object error) {
    }

    public void onStart() {
    }
}
