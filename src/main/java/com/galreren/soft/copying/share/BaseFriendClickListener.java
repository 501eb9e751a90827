/*
 * Click handler for the timeline button of a BaseShareDialog: it closes the popup first, then asks
 * the dialog to send to WeChat with the timeline scene.
 */
package com.galreren.soft.copying.share;

import android.view.View;

import com.tencent.mm.sdk.openapi.SendMessageToWX;

class BaseFriendClickListener implements View.OnClickListener {

    final BaseShareDialog dialog;

    BaseFriendClickListener(BaseShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.popupWindow.dismiss();
        dialog.sendToWeixin(SendMessageToWX.Req.WXSceneTimeline);
    }
}
