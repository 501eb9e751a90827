/*
 * Applies one page of replies to the content screen. Page 1 replaces replyItems and installs a new
 * CommentAdapter, while later pages append to replyItems and notify the existing adapter. The
 * response is stored in owner.pages for LoadMoreScrollListener. The spinner and loadingNextPage
 * are reset first, on both success and failure, so another load can start.
 */
package com.galreren.soft.copying.uilayer_2;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter.CommentAdapter;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_2.chat2.chat_.OpinResData;
import com.galreren.utils.TaskCallback;

class OpinionListCallback extends TaskCallback {
    final ContentActivity owner;
    final int pageIndex;

    OpinionListCallback(ContentActivity owner, int pageIndex) {
        this.owner = owner;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onSuccess(Object data) {
        owner.loadingNextPage = false;
        owner.refreshLayout.setRefreshing(false);
        OpinResData resData = (OpinResData) data;
        // A null response keeps the current list and count.
        if (resData == null) {
            return;
        }

        CopyingApp app = CopyingApp.getInstance();
        owner.replyText.setText(app.getString(R.string.tag627) + resData.getTotalRow());
        owner.pages = resData;
        if (pageIndex == 1) {
            owner.replyItems = resData.getList();
            CommentAdapter commentAdapter = new CommentAdapter(owner.replyItems);
            owner.adapter = commentAdapter;
            owner.listView.setAdapter(commentAdapter);
        } else {
            owner.replyItems.addAll(resData.getList());
            owner.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(Object data) {
        owner.refreshLayout.setRefreshing(false);
        owner.loadingNextPage = false;
    }
}
