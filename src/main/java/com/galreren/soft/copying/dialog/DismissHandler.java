/*
 * Handles a message whose what is 1 by stopping the loading image's animation, dismissing the
 * current LoadingDialog and clearing its static instance, so later messages do nothing.
 */
package com.galreren.soft.copying.dialog;

import android.os.Handler;
import android.os.Message;

final class DismissHandler extends Handler {
    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            if (LoadingDialog.instance != null) {
                if (LoadingDialog.loadingImage != null) {
                    LoadingDialog.loadingImage.clearAnimation();
                }
                LoadingDialog.instance.dismiss();
                LoadingDialog.instance = null;
            }
        }
        super.handleMessage(msg);
    }
}
