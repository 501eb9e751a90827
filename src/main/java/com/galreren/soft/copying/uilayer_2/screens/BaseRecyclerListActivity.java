/*
 * Base for simple list screens. onCreate loads base_recycler_list_activity, finds the title and
 * gives the swipe layout a RefreshListener. It then starts the first load through
 * setActivityResultListener(null), which each subclass implements.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.uilayer.updatelog.BaseInitRecyclerAdapterActivity;

public abstract class BaseRecyclerListActivity extends
        BaseInitRecyclerAdapterActivity
        implements RefreshRegistrar {

    protected TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_recycler_list_activity);


        this.titleView = (TextView) this.findViewById(R.id.titleTxt);

        {
            SwipeRefreshLayout  refreshLayout = findViewById(R.id.mSwipeRefreshLayout);
            refreshLayout.setOnRefreshListener(new RefreshListener(this, refreshLayout));
        }

        // Subclass code that follows super.onCreate runs after this request has been issued.
        setActivityResultListener((RefreshCallback) null);

    }


}
