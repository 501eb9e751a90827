/*
 * Handles one page of replies to a post. It finds the row by its Data tag, stores the page on the
 * Data, then starts or extends the Data's reply list. The new replies are appended to the row's
 * list_pl container through addReplies. On the last page the down button switches to the highlight
 * icon and the toUp text.
 */
package com.galreren.soft.copying.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.bean_2.chat2.Data;
import com.galreren.soft.copying.bean_2.chat2.chat_.OpinResData;
import com.galreren.soft.copying.bean_2.chat2.chat_.OpinResItem;
import com.galreren.utils.TaskCallback;

import java.util.List;

class ReplyPageCallback extends TaskCallback {
    final Data data;
    final PostListAdapter owner;

    ReplyPageCallback(PostListAdapter paramPostListAdapter, Data paramData) {
        this.owner = paramPostListAdapter;
        this.data = paramData;
    }

    @Override
    public void onSuccess(Object paramObject) {

        LinearLayout localinearLayout;
        // The row may have scrolled away or been reused for another post; if no view carries this
        // Data as its tag, the page is dropped.
        View view = owner.anchorView.findViewWithTag(this.data);
        if (view == null) return;


        localinearLayout = (LinearLayout) view.findViewById(R.id.list_pl);
        TextView localTextView = view.findViewById(R.id.down);
        OpinResData local = (OpinResData) paramObject;
         this.data.setReplyPage(local);
         // The page is stored on the Data even when it is null, and only then does the method
         // stop.
         if(local==null) return;
        List<OpinResItem> items = local.getList();

        // On the first page the list becomes this page's items and the container is emptied; later
        // pages append to it.
        if ( this.data.getOpinResItems() == null) {
             this.data.setOpinResItems(items);
            localinearLayout.removeAllViews();
        } else {
            data.getOpinResItems().addAll(items);
        }

        // drop the trailing xiala2 row before appending the new replies
        try{
            // On an empty container getChildAt(-1) returns null, and the exception that follows is
            // swallowed.
            int i=localinearLayout.getChildCount() - 1;
            View xl= localinearLayout.getChildAt(i);
            if(xl.getId() ==R.id.xiala2){
                localinearLayout.removeView(xl);

            }
        }catch (Exception e){

        }
        owner.addReplies(items,localinearLayout,this.data);

        if (local.getLastPage()) {
            localTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, AppConfig.currentActivity.getResources().getDrawable(R.mipmap.icon6_community_highlight), null);
            localTextView.setText(R.string.toUp);
        }

    }
}
