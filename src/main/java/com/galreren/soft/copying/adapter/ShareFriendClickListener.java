/*
 * Share menu handler for f_friend: it dismisses the popup, records the tapped view as shareTarget,
 * and shares selectedPost to the WeChat timeline scene, passing the post's id and content, with
 * the video URL as the content argument.
 */
package com.galreren.soft.copying.adapter;

import android.view.View;

import com.tencent.mm.sdk.openapi.SendMessageToWX;

class ShareFriendClickListener implements View.OnClickListener {
    final PostListAdapter owner;
    ShareFriendClickListener(final PostListAdapter postListAdapter) {
        owner = postListAdapter;
    }

    @Override
    public void onClick(View v) {
        owner.sharePopup.dismiss();
        owner.shareTarget = v;
        owner.shareToWeixin(SendMessageToWX.Req.WXSceneTimeline, owner.selectedPost.getId(),
                owner.selectedPost.getContent(), owner.selectedPost.getVideoUrl());
    }
}
