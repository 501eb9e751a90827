/*
 * Activity base that gets its presenter through the support LoaderManager. onCreate starts loader
 * 100 once BaseActivity has set the layout and title bar. onLoadFinished stores the presenter and
 * attaches this activity as its view, onLoaderReset clears it, and onDestroy detaches it. The
 * BaseView callbacks map to BaseActivity's progress and toast helpers.
 */
package com.kf5.sdk.system.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.kf5.sdk.system.mvp.presenter.BasePresenter;
import com.kf5.sdk.system.mvp.view.BaseView;

public abstract class BaseMVPActivity<P extends BasePresenter<V>, V extends BaseView> extends BaseActivity implements LoaderManager.LoaderCallbacks<P>, BaseView {
    public P presenter;


    @Override
    public void onLoadFinished(Loader<P> lp, P data) {
        attachPresenter(lp, data);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportLoaderManager().initLoader(100, null, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public Loader<P> onCreateLoader(int id, Bundle args) {
        return null;
    }

    public void attachPresenter(Loader<P> lp, P data) {
        presenter = data;
        // Unchecked cast: the concrete subclass must implement V.
        presenter.attachView((V) this);
    }

    @Override
    public void onLoaderReset(Loader<P> lp) {
        presenter = null;
    }

    @Override
    public void showLoading(String message) {
        // The message is not passed on; the cancelable flag comes from the loading field.
        showProgress(loading, null, null);
    }

    @Override
    public void hideLoading() {
        dismissProgress();
    }

    @Override
    public void showError(int status, String errorMessage) {
        // Only errorMessage is shown; status is not used.
        showToast(errorMessage);
    }
}
