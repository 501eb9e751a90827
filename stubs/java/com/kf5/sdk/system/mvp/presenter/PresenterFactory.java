// Stands in for the kf5 SDK's presenter factory (com.kf5.sdk.system.mvp.presenter.PresenterFactory).
package com.kf5.sdk.system.mvp.presenter;

public interface PresenterFactory {
    BasePresenter create();
}
