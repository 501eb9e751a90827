// Stands in for the kf5 SDK's presenter loader: a Loader that keeps the presenter its factory made across configuration changes.
package com.kf5.sdk.system.mvp.presenter;

import android.content.Context;
import android.support.v4.content.Loader;

public class PresenterLoader<P extends BasePresenter> extends Loader<P> {
    private final PresenterFactory factory;
    private P presenter;

    public PresenterLoader(Context context, PresenterFactory factory) {
        super(context);
        this.factory = factory;
    }

    @Override
    protected void onStartLoading() {
        if (presenter == null) {
            presenter = (P) factory.create();
        }
        deliverResult(presenter);
    }
}
