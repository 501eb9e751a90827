/*
 * Scroll listener tied to DevelopAskListActivity; on every scroll event it casts the activity's
 * adapter to StateAdapter.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.support.v7.widget.RecyclerView;

import com.galreren.soft.copying.adapter2.StateAdapter;

// 滚动时关闭弹出菜单
class DevelopAskListScrollListener extends RecyclerView.OnScrollListener
{
    final DevelopAskListActivity activity;

    DevelopAskListScrollListener(DevelopAskListActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy)
    {
        // Any exception, such as a different adapter type or no popup yet, is swallowed and
        // scrolling carries on.
        try
        {
            ((StateAdapter)activity.adapter).getPopupWindow().dismiss();
        }catch(Exception e){}
    }
};
