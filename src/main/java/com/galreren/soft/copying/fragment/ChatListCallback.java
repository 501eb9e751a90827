/*
 * Handles one page of posts for the profile fragment. It clears the loading flag and the spinner,
 * then parses the JSON string with fastjson. On code "200" it records the paging info, shows the
 * total row count in xxCount, and either installs a fresh PostListAdapter for page 1 or appends
 * later pages to the existing list.
 */
package com.galreren.soft.copying.fragment;

import com.alibaba.fastjson.JSON;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter.PostListAdapter;
import com.galreren.soft.copying.bean_2.chat2.Chat2_;
import com.galreren.utils.TaskCallback;

import java.util.List;

class ChatListCallback extends TaskCallback {
    final ProfileFragment profile;
    final int page;

    ChatListCallback(ProfileFragment profile, int page) {
        this.profile=profile;
        this.page=page;
    }

    @Override
    public void onSuccess(Object obj) {
        profile.refreshLayout.setRefreshing(false);
        // Clearing loading here lets LoadMoreScrollListener and refresh request again.
        profile.loading=false;
        if (obj instanceof String){
            Chat2_ chat2=JSON.parseObject((String) obj,Chat2_.class);
            if ("200".equals(chat2.getCode())){
                profile.pages=chat2.getData();
                // pages is assigned before this check, so a null data also clears the paging info,
                // and the scroll listener then stops asking for more.
                if(profile.pages==null)return;
                profile.xxCount.setText(profile.pages.getTotalRow()+"");
                List<com.galreren.soft.copying.bean_2.chat2.Data> list = chat2.getData().getList();
                // An empty or null page changes nothing, so the list keeps the adapter set before
                // it, such as the empty one from resetAdapter.
                if(list!=null && list.size()>0) {
                    if (page == 1) {
                        //第一页初始化

                        profile.dataList=list;
                        profile.chatAdapter=new PostListAdapter(profile.rootView.findViewById(R.id.container));
                        profile.chatAdapter.setPosts(profile.dataList);
                        profile.chatAdapter.initWithActivity(profile.hostActivity);
                        profile.chatAdapter.setFragment(profile);
                        profile.listView.setAdapter(profile.chatAdapter);
                    }else{
                        // Appending needs an earlier page 1 to have built dataList and
                        // chatAdapter.
                        profile.dataList.addAll(list);
                        profile.chatAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }
}
