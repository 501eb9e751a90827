/*
 * Runs on the UI thread with the map that AlipayTask gets from the Alipay SDK's payV2 call, and
 * either completes the payment or shows why it did not.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.widget.Toast;

import com.galreren.soft.copying.app.CopyingApp;

import java.util.Map;

class AlipayResultToast implements Runnable
{
    final AlipayTask task;
    final Map payResult;

    AlipayResultToast(AlipayTask task,Map result)
    {
        this.task=task;
        this.payResult=result;
    }

    @Override
    public void run()
    {
        // Only a resultStatus of "9000" takes the success path, where the activity marks the
        // payment done and then deducts integral; any other status shows the memo entry as a short
        // toast.
        if ("9000".equals(payResult.get("resultStatus")))
        {
            task.parent.activity.onPaySuccess();
            task.parent.activity.deductIntegral();
        }
        else
        {
            Toast.makeText(CopyingApp.getInstance()
                    ,(CharSequence)payResult.get("memo"), Toast.LENGTH_SHORT).show();
        }
    }
}
