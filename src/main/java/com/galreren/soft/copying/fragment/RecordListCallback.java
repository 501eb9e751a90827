/*
 * Applies a dealer-record response to RecordListFragment. Type 0 treats the response as the whole
 * list and replaces the adapter. Other types read a ZjRecordPage, replacing the records for page 1
 * and appending them for later pages. Success and failure both clear the loading flag and the
 * spinner.
 */
package com.galreren.soft.copying.fragment;

import com.galreren.soft.copying.adapter.ZjRecordAdapter;
import com.galreren.soft.copying.bean_3.IOrder;
import com.galreren.soft.copying.bean_3.ZjRecordPage;
import com.galreren.utils.TaskCallback;

import java.util.List;

class RecordListCallback extends TaskCallback {
    final RecordListFragment host;
    /**
     * The page number that was requested: 1 means replace, and any other value means append.
     */
    final int loadType;
    RecordListCallback(RecordListFragment host,int loadType)
    {
        this.host=host;
        this.loadType=loadType;
    }
    @Override
    public void onSuccess(Object o) {
        host.loading=false;
        host.refreshLayout.setRefreshing(false);
        if (host.type == 0) {
            if (o != null) {
                host.listView.setAdapter(host.adapter = new ZjRecordAdapter(o, host.layoutId));
                host.orders = (List<? extends IOrder>) o;
            }
        } else {
            host.page = (ZjRecordPage) o;
            if(loadType==1)
            {
                host.records = host.page.getList();
                host.listView.setAdapter(host.adapter = new ZjRecordAdapter(host.records, host.layoutId));
                host.orders = host.records;
            }
            else
            {
                // Appends into the list the current adapter holds, so notifyDataSetChanged shows
                // the new rows.
                host.records.addAll(host.page.getList());
                host.adapter.notifyDataSetChanged();
            }
        }
    }
    @Override
    public void onFailure(Object o) {
        host.refreshLayout.setRefreshing(false);
        host.loading=false;
    }
}
