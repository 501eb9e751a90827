/*
 * Holds the bitmap chosen before a request. On success it posts a LuntanImageRunnable to
 * MainHandler, so the response check and image update run from that handler rather than inside the
 * callback.
 */
package com.galreren.soft.copying.uilayer_2;

import android.graphics.Bitmap;

import com.galreren.utils.MainHandler;
import com.galreren.utils.TaskCallback;

class LuntanImageCallback extends TaskCallback {
    final LuntanActivity activity;
    final Bitmap bitmap;

    LuntanImageCallback(LuntanActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void onSuccess(Object object) {
        MainHandler.getInstance().post(new LuntanImageRunnable(this, object));
    }
}
