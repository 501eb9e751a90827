// Stands in for the kf5 SDK's use-case callback (com.kf5.sdk.system.mvp.usecase.callback.UseCaseCallback).
package com.kf5.sdk.system.mvp.usecase.callback;

public interface UseCaseCallback<T> {
    void onSuccess(T result);

    void onError(String message);
}
