/*
 * Sets up a vertical-list RecyclerView inside a given content view, and in the nested subclass
 * wires the pull-to-refresh gesture to the refresh registrar. Callers must run initRecyclerView
 * before reading the public layoutManager, recyclerView or adapter fields, which stay null until
 * then. A refresh flows from the swipe layout to a RefreshListener, which registers a callback
 * that later stops the spinner.
 */
package com.galreren.soft.copying.view.support;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.uilayer_2.screens.RefreshRegistrar;

public abstract class BaseRecyclerFragment<RecyclerViewAdapter extends RecyclerView.Adapter> {

    public LinearLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public RecyclerViewAdapter adapter;

    public BaseRecyclerFragment() {
        super();
    }

    protected abstract RecyclerView.Adapter createAdapter();

    public void initRecyclerView(final View contentView, Context context) {


        recyclerView = (RecyclerView) contentView.findViewById(R.id.mRecyclerView);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        // The cast to the type parameter is unchecked at runtime because of erasure.
        adapter = (RecyclerViewAdapter) createAdapter();
        recyclerView.setAdapter(adapter);


    }

    /**
     * The setActivityResultListener that this class and RefreshListener call is not defined in
     * this file, so it comes from RefreshRegistrar.
     */
    public static abstract class SwipeRefreshRecyclerFragment extends BaseRecyclerFragment implements RefreshRegistrar {


        public SwipeRefreshRecyclerFragment() {
            super();
        }

        public void initRefreshLayout(View contentView) {
            final SwipeRefreshLayout swipeRefreshLayout
                    = (SwipeRefreshLayout) contentView.findViewById(R.id.mSwipeRefreshLayout);
            swipeRefreshLayout.setOnRefreshListener(
                    new RefreshListener(this, swipeRefreshLayout));
            // Clears any registered refresh callback at setup, so nothing can stop a spinner until
            // the first pull-to-refresh registers one.
            setActivityResultListener((RefreshCallback) null);

        }


    }

}
