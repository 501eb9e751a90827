/*
 * Dismisses PostListAdapter's share popup and records the clicked view. It then passes the
 * selected post's id, content and video URL to shareToWeixin, with 0 as the first argument.
 */
package com.galreren.soft.copying.adapter;

import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final PostListAdapter owner;

    ShareClickListener(PostListAdapter paramPostListAdapter) {
        this.owner = paramPostListAdapter;
    }

    public void onClick(View paramView) {
        this.owner.sharePopup.dismiss();
        this.owner.shareTarget = paramView;
        this.owner.shareToWeixin(0, this.owner.selectedPost.getId(), this.owner.selectedPost.getContent(), this.owner.selectedPost.getVideoUrl());
    }
}
