/*
 * Calls the Alipay SDK's payV2 with the order string from root, then posts the result map back as
 * an AlipayResultToast.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import com.alipay.sdk.app.PayTask;
import com.galreren.soft.copying.bean.Root_d;

import java.util.Map;

class AlipayTask implements Runnable
{
    final PayResultCallback parent;
    final Root_d root;

    AlipayTask(PayResultCallback parent,Root_d root)
    {
        this.parent=parent;
        this.root=root;
    }

    @Override
    public void run()
    {
        PayTask alipay = new PayTask(parent.activity);
        Map<String, String> result = alipay.payV2(root.getData(), true);
        // This runs on the Thread that PayResultCallback starts, so the result is handed to
        // runOnUiThread before it touches any view.
        parent.activity.runOnUiThread(new AlipayResultToast(this,result));
    }
}
