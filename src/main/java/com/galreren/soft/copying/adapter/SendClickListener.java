/*
 * Dismisses PostListAdapter's share popup, stores the clicked view in shareTarget, then calls
 * shareToQzone after the target is set.
 */
package com.galreren.soft.copying.adapter;

import android.view.View;

class SendClickListener implements View.OnClickListener {
    final PostListAdapter owner;

    SendClickListener(PostListAdapter paramPostListAdapter) {
        this.owner = paramPostListAdapter;
    }

    public void onClick(View paramView) {
        this.owner.sharePopup.dismiss();
        this.owner.shareTarget = paramView;
        this.owner.shareToQzone();
    }
}
