/*
 * Runs an Alipay payment off the UI thread, started by ConfirmPayCallback, and posts the SDK's
 * result map back to the UI thread for handling.
 */
package com.galreren.soft.copying.uilayer_2;

import com.alipay.sdk.app.PayTask;
import com.galreren.soft.copying.bean.Root_d;

import java.util.Map;

class AlipayPayRunnable implements Runnable {
    final ConfirmPayCallback owner;
    final Root_d response;

    AlipayPayRunnable(ConfirmPayCallback owner, Root_d response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(owner.activity);
        // Blocks until the Alipay flow ends; the true argument asks the SDK to show its loading
        // indicator.
        Map<String, String> map = alipay.payV2(response.getData(), true);
        owner.activity.runOnUiThread(new AlipayResultRunnable(this, map));
    }
}
