/*
 * Click handler for the chat button of a BaseShareDialog: it closes the popup, then asks the
 * dialog to send to WeChat with the session scene.
 */
package com.galreren.soft.copying.share;

import android.view.View;

import com.tencent.mm.sdk.openapi.SendMessageToWX;

class BaseWeixinClickListener implements View.OnClickListener {

    final BaseShareDialog dialog;
    BaseWeixinClickListener(BaseShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.popupWindow.dismiss();
        dialog.sendToWeixin(SendMessageToWX.Req.WXSceneSession);
    }
}
