/*
 * Base for screens with pull-to-refresh. The layout comes from getLayoutId, the activity listens
 * to its own mSwipeRefreshLayout, and each pull calls setActivityResultListener with a
 * RefreshDoneCallback.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.uilayer.BaseActivity;

public abstract class BaseRefreshActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, RefreshRegistrar {
    SwipeRefreshLayout refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getLayoutId is called inside onCreate, so it cannot depend on subclass state that is set
        // later in onCreate.
        setContentView(getLayoutId());

        this.refreshLayout = (SwipeRefreshLayout) this.findViewById(R.id.mSwipeRefreshLayout);
        refreshLayout.setOnRefreshListener(this);

    }

    @Override
    public void onRefresh() {
        setActivityResultListener(new RefreshDoneCallback(this));
    }

    protected abstract int getLayoutId();

}
