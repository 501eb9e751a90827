/*
 * Handles a page from loadFocusPage, which arrives already as a Data object. It clears loading and
 * the spinner, records the paging info and shows the total in gzCount. It then builds a new
 * FocusAdapter over page 1 or appends later pages to focusList. A failure only resets the flag and
 * the spinner, so a later scroll or refresh can try again.
 */
package com.galreren.soft.copying.fragment;

import com.galreren.soft.copying.adapter.FocusAdapter;
import com.galreren.soft.copying.bean_2.chat2.Focus;
import com.galreren.soft.copying.bean_2.chat2.gzs.Data;
import com.galreren.utils.TaskCallback;

import java.util.List;

class FocusDataCallback extends TaskCallback {
    final ProfileFragment profile;
    final int page;

    FocusDataCallback(ProfileFragment profile, int page) {
        this.profile=profile;
        this.page=page;
    }

    @Override
    public void onSuccess(Object obj) {
        profile.refreshLayout.setRefreshing(false);
        profile.loading=false;
        Data data= (Data) obj;
        profile.pages=data;
        profile.gzCount.setText(profile.pages.getTotalRow()+"");
        List<Focus> list = data.getList();
        // An empty or null page changes nothing, leaving the adapter set by resetAdapter or by an
        // earlier page.
        if(list!=null && list.size()>0){
            if(page==1){
                profile.focusList = list;
                profile.focusAdapter = new FocusAdapter(profile.focusList);
                profile.listView.setAdapter(profile.focusAdapter);
            }else{
                profile.focusList.addAll(list);
                profile.focusAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFailure(Object obj) {
        profile.loading=false;
        profile.refreshLayout.setRefreshing(false);
    }
}
