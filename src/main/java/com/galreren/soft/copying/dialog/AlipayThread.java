/*
 * Runs the blocking PayTask.payV2 call off the main thread using the dialog's activity, then posts
 * the returned map back to the UI thread for handling.
 */
package com.galreren.soft.copying.dialog;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

class AlipayThread extends Thread {
    final PayDialog dialog;
    private final Object payInfo;

    AlipayThread(PayDialog dialog, Object payInfo) {
        this.dialog = dialog;
        this.payInfo = payInfo;
    }

    @Override
    public void run() {
        PayTask task = new PayTask(dialog.activity3);
        Map<String, String> result = task.payV2((String) payInfo, true);

        dialog.activity3.runOnUiThread(new AlipayResultRunnable(this, result));
    }
}
