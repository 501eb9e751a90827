// Stands in for the kf5 SDK's MVP view contract (com.kf5.sdk.system.mvp.view.BaseView).
package com.kf5.sdk.system.mvp.view;

public interface BaseView {
    void showLoading(String message);

    void hideLoading();

    void showError(int status, String errorMessage);
}
