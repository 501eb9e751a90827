/*
 * Takes one page of complaints on behalf of LoadPageTask. It resets the holder's loader on start,
 * merges the page into items, rebinds the adapter and shows the empty view when the list is empty.
 * Both the result path and the error path complete the task's optional refresh callback.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.view.View;

import com.galreren.soft.copying.adapter2.ListRecyclerAdapter;
import com.galreren.soft.copying.bean.ComplaintsSuggestionsListRoot;
import com.galreren.soft.copying.bean.PagesWrap;
import com.galreren.soft.copying.ui.ToastUtil;
import com.galreren.utils.callback.Callback2;

import java.util.ArrayList;

class LoadPageCallback
        extends Callback2<ComplaintsSuggestionsListRoot>
{
    final LoadPageTask task;

    LoadPageCallback(LoadPageTask task)
    {
        this.task=task;
    }

    @Override
    public void onStart()
    {
        task.activity.loader.reset();
    }

    @Override
    public void onResult(ComplaintsSuggestionsListRoot root)
    {
        // A failed reply only shows its message, and pages and items stay as they were.
        if(!root.ok())
        {
            ToastUtil.showToast(root.getMsg());
        }
        if(root.ok())
        {
            task.activity.pages=(PagesWrap)root.getData();
            // 如果是第一页, 先清空循环绑定数据 list
            if(task.activity.pages.getFirstPage())
                task.activity.items=new ArrayList<>();
            // Later pages are appended, so pages of 10 give 10 items and then 20. items must
            // already be non-null when the first page loaded is not flagged as the first.
            task.activity.items.addAll(task.activity.pages.getList());
            ((ListRecyclerAdapter)task.activity.adapter)
                    .setItems(task.activity.items);
            if(task.activity.items.isEmpty())
                task.activity.view.setVisibility(View.VISIBLE);
            else
                task.activity.view.setVisibility(View.GONE);
        }
        if(task.callback!=null)
            task.callback.onRefreshComplete();
    }

    @Override
    public void onError(Object error)
    {
        if(task.callback!=null)
            task.callback.onRefreshComplete();
    }
};
