/*
 * A ChatDialog subclass that redraws PostListAdapter's rows whenever the dialog reports a result
 * through onResult.
 */
package com.galreren.soft.copying.adapter;

import android.content.Context;

import com.galreren.soft.copying.bean_2.chat2.Data;
import com.galreren.soft.copying.bean_2.chat2.chat_.OpinResItem;
import com.galreren.soft.copying.dialog2.ChatDialog;

class ReplyNotifyCallback extends ChatDialog {
    final PostListAdapter owner;

    ReplyNotifyCallback(PostListAdapter paramPostListAdapter, Context paramContext, OpinResItem paramOpinResItem, Data paramData) {
        super(paramContext, paramOpinResItem, paramData);
        this.owner = paramPostListAdapter;
    }

    @Override
    public void onResult(Object paramObject) {
        this.owner.notifyDataSetChanged();
    }
}
