/*
 * Handles the reply to one paged update-log request started by UpdateLogTask, writing through the
 * task's shared LogState and views. A failed request only resets the loading gate and stops the
 * refresh spinner. A successful one stores the page info, rebuilds or extends the accumulated
 * list, and hands the whole list to the adapter.
 */
package com.galreren.soft.copying.uilayer.updatelog;

import com.galreren.soft.copying.adapter.UpdateLogAdapter;
import com.galreren.soft.copying.bean.PagesWrap;
import com.galreren.soft.copying.bean.Updatelog;
import com.galreren.utils.callback.Callback2;

import java.util.ArrayList;
import java.util.List;

class UpdateLogCallback extends Callback2<PagesWrap<Updatelog>>
{
    final UpdateLogTask task;
    UpdateLogCallback(UpdateLogTask task){super();this.task = task;}

    @Override public void onError(Object errorBO)
    {
        task.loadingDialog.reset();
        task.refreshLayout.setRefreshing(false);
    }

    @Override public void onResult(PagesWrap<Updatelog> result)
    {
        task.loadingDialog.reset();
        task.state.pages = result;
        // A first page replaces the accumulated list, so a refresh does not duplicate entries;
        // later pages are appended to what is already shown.
        if(task.state.pages.getFirstPage())
        {
            task.state.logs = new ArrayList<>();
        }
        List<Updatelog> newList = result.getList();
        task.state.logs.addAll(newList);
        UpdateLogAdapter adapter = (UpdateLogAdapter)task.recyclerView.getAdapter();
        adapter.setData(task.state.logs);
        task.refreshLayout.setRefreshing(false);
    }
}
