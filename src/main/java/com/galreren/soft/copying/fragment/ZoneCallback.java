/*
 * Applies a post-list response to ZoneFragment. The raw string is parsed with fastjson into
 * Chat2_, and only a "200" code is used; its data becomes the fragment's chat paging state. Page 1
 * builds a new PostListAdapter over the returned posts, while later pages append to the existing
 * items and notify the adapter.
 */
package com.galreren.soft.copying.fragment;

import com.alibaba.fastjson.JSON;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter.PostListAdapter;
import com.galreren.soft.copying.bean_2.chat2.Chat2_;
import com.galreren.soft.copying.bean_2.chat2.Data;
import com.galreren.soft.copying.api.ResponseUtils;
import com.galreren.utils.TaskCallback;

import android.util.Log;

import java.util.List;

class ZoneCallback extends TaskCallback {
    final ZoneFragment host;
    final int loadType;
    ZoneCallback(ZoneFragment host,int loadType)
    {
        this.host=host;
        this.loadType=loadType;
    }
    @Override
    public void onSuccess(Object o) {
        // The spinner and loading flag are cleared first, so an error or unreadable response still
        // lets the next pull or scroll load again.
        host.refreshLayout.setRefreshing(false);
        host. loading=false;
        if(ResponseUtils.checkResponseError(o))
        {
            return ;
        }
        try{
            String responseText=(String)o;
            Chat2_ response = JSON.parseObject(responseText, Chat2_.class);
            String code=response.getCode();
            if ("200".equals(code)) {
                // chat is stored even when its list is null, and the scroll listener reads its
                // total and page number.
                host.chat=response.getData();
                if (host.chat == null) {
                } else {
                    List<Data> data = response.getData().getList();
                    if (data == null) {
                    } else {
                        if(loadType==1) {
                            host.items = data;
                            host.zoneAdapter=new PostListAdapter(host. rootView.findViewById(R.id.containerZone));
                            host.zoneAdapter.setPosts(host.items);
                            host.zoneAdapter.initWithActivity(host.hostActivity);
                            host.zoneAdapter.setFragment(host);
                            // For request type 5, the adapter also restores the Data passed in the
                            // fragment's arguments.
                            if(host.requestType==5)
                            {
                                host.zoneAdapter.restoreSavedData(host.getArguments().getSerializable("data"));
                            }
                            host.listView.setAdapter(host.zoneAdapter);
                        }
                        else
                        {
                            host.items.addAll(data);
                            host.zoneAdapter.notifyDataSetChanged();
                        }
                    }
                }
                // Called for every "200" response, including ones with no posts.
                host.onDataLoaded();
            }
        }
        catch(Exception e)
        {
            Log.e("ZoneCallback", "Failed to handle zone response", e);
        }
    }
}
