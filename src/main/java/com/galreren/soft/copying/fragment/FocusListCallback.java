/*
 * Handles a page from loadGzPage. The JSON string is parsed with fastjson. On code "200" the
 * paging info and the total in fsCount are updated, and the list is rebuilt from page 1 with a new
 * FocusAdapter over gzList or extended with later pages.
 */
package com.galreren.soft.copying.fragment;

import com.alibaba.fastjson.JSON;
import com.galreren.soft.copying.adapter.FocusAdapter;
import com.galreren.soft.copying.bean_2.chat2.Focus;
import com.galreren.soft.copying.bean_2.chat2.gzs.Data;
import com.galreren.soft.copying.bean_2.chat2.gzs.Gzs;
import com.galreren.utils.TaskCallback;

import java.util.List;

//显示关注我的用户列表
class FocusListCallback extends TaskCallback {
    final ProfileFragment profile;
    final int page;

    FocusListCallback(ProfileFragment profile, int page) {
        this.profile=profile;
        this.page=page;
    }

    @Override
    public void onSuccess(Object obj){
        profile.refreshLayout.setRefreshing(false);
        // loading is cleared before parsing, so a reply with another code still lets the next
        // scroll or refresh send a request.
        profile.loading=false;
        Gzs gzs= JSON.parseObject((String) obj,Gzs.class);
        if("200".equals(gzs.getCode())){
            Data data = gzs.getData();
            profile.pages=data;
            profile.fsCount.setText(profile.pages.getTotalRow()+"");
            List<Focus> list = data.getList();
            // An empty page keeps the current adapter; later pages need page 1 to have built
            // gzList and gzAdapter.
            if(list!=null && list.size()>0){
                if(page==1){
                    profile.gzList = list;
                    profile.gzAdapter = new FocusAdapter(profile.gzList);
                    profile.listView.setAdapter(profile.gzAdapter);
                }else{
                    profile.gzList.addAll(list);
                    profile.gzAdapter.notifyDataSetChanged();
                }
            }
        }

    }

    @Override
    public void onFailure(Object obj) {
        // On failure only the flag and the spinner are reset; pages keeps its previous value.
        profile.loading=false;
        profile.refreshLayout.setRefreshing(false);
    }
}
