/*
 * Starts payment with the fetched order: pay type 1 hands it to startAlipay, and other types cast
 * it to WxData and pay through ConfirmActivity after setting Pay.state to state_member; the dialog
 * is cancelled either way.
 */
package com.galreren.soft.copying.dialog;

import com.galreren.soft.copying.bean_3.WxData;
import com.galreren.soft.copying.bean_3.pay.Pay;
import com.galreren.soft.copying.uilayer_2.screens.ConfirmActivity;
import com.galreren.utils.TaskCallback;

class PayCallback extends TaskCallback {
    final PayConfirmListener listener;

    PayCallback(PayConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object p) {
        if (listener.dialog.payType == 1) {
            listener.dialog.startAlipay(p);
        }
        else {
            Pay.state = Pay.state_member;
            ConfirmActivity.payByWechat((WxData) p);
        }
        listener.dialog.cancel();
    }
}
