/*
 * Completes a scan-code payment from a broadcast. When the alert text contains "付款成功" and payMode
 * is 2, it dismisses the loading dialog and then runs the success and integral steps.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class PaymentSuccessReceiver
        extends BroadcastReceiver
{
    final ConfirmActivity activity;

    PaymentSuccessReceiver(ConfirmActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        // The intent must carry extras; a missing EXTRA_ALERT defaults to an empty string, which
        // never passes the check.
        Bundle bundle=intent.getExtras();
        String msg=bundle.getString("EXTRA_ALERT", "");
        if (!"".equals(msg) && msg.contains("付款成功")
                && activity.payMode == 2)
        {
            if (activity.loadingDialog != null)
                activity.loadingDialog.dismiss();
            activity.onPaySuccess();
            activity.deductIntegral();
        }
    }
};
