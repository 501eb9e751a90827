/*
 * Dismisses PostListAdapter's share popup, stores the clicked view in shareTarget, then calls
 * shareToQq, so the share call sees the new target.
 */
package com.galreren.soft.copying.adapter;

import android.view.View;

class EditClickListener implements View.OnClickListener {
    final PostListAdapter owner;

    EditClickListener(PostListAdapter paramPostListAdapter) {
        this.owner = paramPostListAdapter;
    }

    public void onClick(View paramView) {
        this.owner.sharePopup.dismiss();
        this.owner.shareTarget = paramView;
        this.owner.shareToQq();
    }
}
