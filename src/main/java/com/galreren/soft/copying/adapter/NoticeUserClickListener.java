/*
 * Item click handler passed to DataFormatter.bindContentWithListener for a post's content: the
 * clicked index i selects an entry of the post's noticesUser list, which is sent to PersonActivity
 * as the "noticesUser" extra.
 */
package com.galreren.soft.copying.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.galreren.soft.copying.bean_2.chat2.Data;
import com.galreren.soft.copying.uilayer_2.PersonActivity;

import java.io.Serializable;

class NoticeUserClickListener implements AdapterView.OnItemClickListener {
    NoticeUserClickListener(PostListAdapter a, Data data) {
        owner = a;
        post = data;
    }

    final PostListAdapter owner;
    final Data post;

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Intent intent = new Intent(owner.activity, PersonActivity.class);
        // The entry is cast to Serializable to fit the intent extra; an entry whose class is not
        // Serializable fails here with a ClassCastException.
        intent.putExtra("noticesUser", (Serializable) post.getNoticesUser().get(i));
        owner.activity.startActivity(intent);

    }
}
