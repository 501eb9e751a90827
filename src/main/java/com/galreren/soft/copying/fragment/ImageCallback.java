/*
 * Receives the result of the background upload and hands it to an ImageSetRunnable posted through
 * MainHandler. The runnable carries the bitmap that was uploaded, so the view change happens
 * there.
 */
package com.galreren.soft.copying.fragment;

import android.graphics.Bitmap;

import com.galreren.utils.MainHandler;
import com.galreren.utils.TaskCallback;

class ImageCallback extends TaskCallback {
  /**
   * The same decoded bitmap that was written and uploaded; it is shown only if the upload
   * succeeds.
   */
  final Bitmap bitmap;

  final LuntanFragment fragment;

  ImageCallback(LuntanFragment luntanFragment, Bitmap bitmap) {
    this.fragment = luntanFragment;
    this.bitmap = bitmap;
  }

  @Override
  public void onSuccess(Object obj) {
    MainHandler.getInstance().post(new ImageSetRunnable(this, obj));
  }
}
