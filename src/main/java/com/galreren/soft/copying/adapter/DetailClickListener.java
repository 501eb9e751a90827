/*
 * Opens ContentActivity for a post, passing the post as the "data" extra and starting it for a
 * result under request code 11111, so the hosting activity receives the outcome when the detail
 * screen closes.
 */
package com.galreren.soft.copying.adapter;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.bean_2.chat2.Data;
import com.galreren.soft.copying.fragment.ZoneFragment;
import com.galreren.soft.copying.uilayer_2.ContentActivity;

class DetailClickListener implements View.OnClickListener {
    final Data post;
    final PostListAdapter owner;

    DetailClickListener(PostListAdapter postListAdapter, Data data) {
        owner = postListAdapter;
        post = data;
    }

    @Override
    public void onClick(View v) {
        // When the adapter sits inside a ZoneFragment its keyboard is hidden before the new screen
        // opens; for any other fragment, or none, this step is skipped.
        if (owner.fragment != null && owner.fragment instanceof ZoneFragment) {
            ZoneFragment zoneFragment = (ZoneFragment) owner.fragment;
            zoneFragment.hideKeyboard(true);
        }

        Intent intent = new Intent(owner.activity, ContentActivity.class);
        intent.putExtra("data", post);
        owner.activity.startActivityForResult(intent, 11111);

    }
}
