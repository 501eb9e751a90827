/*
 * Interprets the Alipay result map on the UI thread: a resultStatus of "9000" counts as a
 * completed payment, and anything else shows the SDK's memo text.
 */
package com.galreren.soft.copying.uilayer_2;

import android.widget.Toast;

import com.galreren.soft.copying.app.CopyingApp;

import java.util.Map;

class AlipayResultRunnable implements Runnable {
    final AlipayPayRunnable owner;
    final Map result;

    AlipayResultRunnable(AlipayPayRunnable owner, Map result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void run() {
        Object status = result.get("resultStatus");
        if ("9000".equals(status)) {
            // This is the same pair of calls as the non-check path in ConfirmPayCallback:
            // onPaySuccess first, then deductIntegral.
            owner.owner.activity.onPaySuccess();
            owner.owner.activity.deductIntegral();
        } else {
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(CopyingApp.getInstance(), (CharSequence) result.get("memo"), 0).show();
        }
    }
}
