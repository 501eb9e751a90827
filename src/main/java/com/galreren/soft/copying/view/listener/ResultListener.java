package com.galreren.soft.copying.view.listener;

/**
 * Receives one result.
 */
public interface ResultListener<T> {
    void onResult(T result);
}
