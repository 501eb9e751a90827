/*
 * Base activity that wires up a RecyclerView as soon as a layout is set. setContentView finds the
 * view with id mRecyclerView, gives it a vertical LinearLayoutManager and installs the adapter
 * returned by createAdapter.
 */
package com.galreren.soft.copying.uilayer.updatelog;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.uilayer.BaseActivity;

public abstract class BaseInitRecyclerAdapterActivity<RecyclerViewAdapter extends RecyclerView.Adapter> extends BaseActivity {
    public RecyclerView recyclerView;

    public RecyclerViewAdapter adapter;
    public LinearLayoutManager layoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every layout passed to setContentView must contain mRecyclerView, because the view is
        // used without a null check.
        recyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The result is cast to the type parameter, so createAdapter must return that adapter
        // type. It runs after the layout manager is set.
        adapter = (RecyclerViewAdapter) createAdapter();
        recyclerView.setAdapter(adapter);
    }

    protected abstract RecyclerView.Adapter createAdapter();

    /**
     * The manager is null until setContentView has run.
     */
    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }
}
