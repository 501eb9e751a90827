/*
 * Applies one page of the opinion list to the content screen. Page 1 replaces owner.opinions and
 * installs a new ChatListAdapter, while later pages append and notify the existing adapter. The
 * page is stored in owner.pages, which LoadMoreScrollListener reads to decide when to stop. The
 * refreshing spinner and loadingNextPage are cleared on both success and failure, so further loads
 * are allowed.
 */
package com.galreren.soft.copying.uilayer_2;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter.ChatListAdapter;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_2.chat.Chat;
import com.galreren.soft.copying.bean_2.chat.Page;
import com.galreren.soft.copying.bean_2.chat2.Dz;
import com.galreren.utils.TaskCallback;

import java.util.List;

class ChatListCallback extends TaskCallback {
    final ContentActivity owner;
    final int pageIndex;

    ChatListCallback(ContentActivity owner, int pageIndex) {
        this.owner = owner;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onSuccess(Object data) {
        owner.refreshLayout.setRefreshing(false);
        owner.loadingNextPage = false;
        Dz dz = (Dz) data;
        Page page = dz.getData();
        // A null page leaves the current list and count untouched; the spinner and flag were
        // already reset above.
        if (page == null) {
            return;
        }

        owner.pages = page;
        CopyingApp app = CopyingApp.getInstance();
        owner.commentText.setText(app.getString(R.string.tag626) + owner.pages.getTotalRow());
        List<Chat> list = page.getList();
        if (pageIndex == 1) {
            owner.opinions = list;
            owner.listView.setAdapter(owner.adapter = new ChatListAdapter(owner.opinions));
        } else {
            owner.opinions.addAll(list);
            owner.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(Object data) {
        owner.refreshLayout.setRefreshing(false);
        owner.loadingNextPage = false;
    }
}
