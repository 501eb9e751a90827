/*
 * Chat button handler for SharePopup: it dismisses the popup, records the tapped view in
 * clickedView, then sends to WeChat with the session scene.
 */
package com.galreren.soft.copying.share;

import android.view.View;

import com.tencent.mm.sdk.openapi.SendMessageToWX;

class WeixinClickListener implements View.OnClickListener {

    final SharePopup dialog;
    WeixinClickListener(SharePopup dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.popupWindow.dismiss();
        dialog.clickedView = v;
        dialog.sendToWeixin(SendMessageToWX.Req.WXSceneSession);
    }
}
