/*
 * Applies the upload result. The response is parsed with ResponseUtils.parseRootOrNull, and the
 * fragment's bgImage is set only when a Root comes back with code "200".
 */
package com.galreren.soft.copying.fragment;

import com.galreren.soft.copying.api.ResponseUtils;
import com.galreren.soft.copying.bean.Root;

class ImageSetRunnable implements Runnable {
  final Object result;

  final ImageCallback callback;

  ImageSetRunnable(ImageCallback imageCallback, Object obj) {
    this.callback = imageCallback;
    this.result = obj;
  }

  @Override
  public void run() {
    Root r = ResponseUtils.parseRootOrNull(this.result);
    // "200".equals also copes with a null code. Any other outcome leaves the current image
    // untouched.
    if (r != null && "200".equals(r.getCode())) {
      this.callback.fragment.bgImage.setImageBitmap(this.callback.bitmap);
    }
  }
}
