// Stands in for the kf5 SDK's MVP presenter base (com.kf5.sdk.system.mvp.presenter.BasePresenter).
package com.kf5.sdk.system.mvp.presenter;

import com.kf5.sdk.system.mvp.view.BaseView;

public class BasePresenter<V extends BaseView> {
    private V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public V getView() {
        return view;
    }
}
