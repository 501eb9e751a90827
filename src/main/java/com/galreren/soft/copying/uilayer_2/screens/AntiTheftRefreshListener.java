/*
 * Stops the refresh spinner through the activity when the list is pulled. On each swipe-to-refresh
 * gesture it registers a new SwipeRefreshStopper wrapping this listener.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.support.v4.widget.SwipeRefreshLayout;

// 防盗刷新手势监听器
class AntiTheftRefreshListener implements SwipeRefreshLayout.OnRefreshListener
{
    final AntiTheftInformationKindList0Activity activity;
    final SwipeRefreshLayout refreshLayout;

    AntiTheftRefreshListener(AntiTheftInformationKindList0Activity
                                     activity,SwipeRefreshLayout refreshLayout)
    {
        this.activity=activity;
        this.refreshLayout=refreshLayout;
    }

    @Override
    public void onRefresh()
    {
        // The stopper gets this listener, which holds refreshLayout, so that it can reach the
        // layout when the activity reports back.
        activity.setActivityResultListener(new SwipeRefreshStopper(this));
    }
};
