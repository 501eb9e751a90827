/*
 * Shows and dismisses a loading dialog in response to messages, so code on any thread can drive
 * the dialog by sending messages. The handler is built with no Looper argument, so it binds to the
 * Looper of the thread that creates it and handles messages there.
 */
package com.kf5.sdk.system.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.kf5.sdk.system.widget.LoadingDialog;

public class LoadingHandler extends Handler {

  private Context context;
  private boolean cancelable;
  private String loadingText;
  private LoadingDialog loadingDialog;

  Callback2 listener;

  public LoadingHandler(Context context, Callback2 listener, String loadingText, boolean cancelable) {
    super();
    this.context = context;
    this.cancelable = cancelable;
    this.listener = listener;
    this.loadingText = loadingText;
  }

  private void showLoading() {
    // The dialog is shown only when cancelable is true; otherwise a show message does nothing. One
    // dialog is built and reused until it is dismissed.
    if (cancelable) {
      if (loadingDialog == null) {
        loadingDialog = new LoadingDialog(context);
        if (!TextUtils.isEmpty(loadingText)) {
          loadingDialog.setMessage(loadingText);
        }
        loadingDialog.setCancelListener(new LoadingCancelListener(this));
      }
      loadingDialog.show();
    }
  }

  private void dismissLoading() {
    if (loadingDialog != null) {
      loadingDialog.dismiss();
      // Clearing the field means the next show builds a fresh dialog with the current text and
      // cancel listener.
      loadingDialog = null;
    }
  }

  // 1 shows the loading dialog, 2 dismisses it.
  @Override
  public void handleMessage(Message msg) {
    super.handleMessage(msg);
    // Messages with any other what value are ignored.
    switch (msg.what) {
      case 1:
        showLoading();
        break;
      case 2:
        dismissLoading();
        break;
    }
  }

  public interface Callback2 {
    void onCancel();
  }
}
