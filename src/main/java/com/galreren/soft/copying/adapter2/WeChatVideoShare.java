/*
 * Builds the WeChat SDK request for sharing a video: it takes the VideoItem at the listener's
 * position from the owning adapter and sets its URL, its title, an empty description and a
 * thumbnail from R.drawable.icon. The message is wrapped in a SendMessageToWX.Req, which
 * buildRequest returns to BaseShareDialog.
 */
package com.galreren.soft.copying.adapter2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXVideoObject;
import com.tencent.mm.sdk.platformtools.Util;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.bean.VideoItem;
import com.galreren.soft.copying.share.BaseShareDialog;

class WeChatVideoShare extends BaseShareDialog {
    
    final ShareClickListener adapter;
    
    WeChatVideoShare(ShareClickListener adapter) {
        this.adapter = adapter;
    }
    
    @Override
    protected SendMessageToWX.Req buildRequest() {
        WXVideoObject video = new WXVideoObject();
        // The position is read from the ShareClickListener when the request is built, so it is the
        // row whose share was clicked.
        VideoItem videoItem = adapter.owner.items.get(adapter.position);
        video.videoUrl = videoItem.getVideoUrl();
        
        WXMediaMessage msg = new WXMediaMessage(video);
        msg.title = videoItem.getTitle();
        msg.description = "";
        // The app icon is decoded from resources and converted to bytes as the message's
        // thumbData.
        Bitmap thumb = BitmapFactory.decodeResource(adapter.owner.context.getResources(), R.drawable
                .icon);
        msg.thumbData = Util.bmpToByteArray(
                thumb, true);
    
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is labelled "video" in the request.
        req.transaction = "video";
        req.message = msg;
        req.scene = 1;
        return req;
    }
}
