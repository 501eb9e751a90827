/*
 * Handles the server's reply to an order on the confirm screen, routing it by code, payType and
 * mode. A code other than "200" goes to the permission handler and an optional toast. On success,
 * the reply either completes the order directly or starts Alipay or WeChat payment, opening a URL
 * instead when mode is 2. The Alipay SDK call runs on a new thread through AlipayPayRunnable.
 */
package com.galreren.soft.copying.uilayer_2;

import com.galreren.soft.copying.bean.Root;
import com.galreren.soft.copying.bean.Root_d;
import com.galreren.soft.copying.bean_3.WxRoot;
import com.galreren.soft.copying.bean_3.pay.Pay;
import com.galreren.soft.copying.ui.ToastUtil;
import com.galreren.soft.copying.view.ErrorDialogHelper;
import com.galreren.utils.TaskCallback;

class ConfirmPayCallback extends TaskCallback {
    final ConfirmActivity activity;
    final boolean checkOnly;
    final int mode;

    ConfirmPayCallback(ConfirmActivity activity, boolean checkOnly, int mode){
        this.activity = activity;
        this.checkOnly = checkOnly;
        this.mode = mode;
    }

    @Override
    public void onSuccess(Object data) {
        Root root = (Root) data;
        if (!"200".equals(root.getCode())) {
            activity.permissionHandler.handleResultCode(new ConfirmDismissCallback(this),
                    activity, root.getCode(), new ConfirmCancelCallback(this));
            String s = ErrorDialogHelper.getResultMessage(root.getCode());
            if (s != null) ToastUtil.showToast(s);
            return;
        }
        if (activity.payHelper != null) {
            activity.payHelper.dismiss();
        }
        // Without checkOnly, the reply itself completes the order through onPaySuccess and then
        // deductIntegral, with no payment app involved.
        if (!checkOnly){
            activity.onPaySuccess();
            activity.deductIntegral();
            return;
        }
        // 支付宝支付
        if(activity.payType == 1){
            // When payType is 1 the reply must be a Root_d, or this cast throws
            // ClassCastException.
            Root_d root3 = (Root_d) data;
            if (mode == 2){
                activity.openPayUrl(activity, root3.getData());
            }else{
                new Thread(new AlipayPayRunnable(this, root3)).start();
            }
        }
        // 微信支付
        else{
            activity.wxRoot = (WxRoot) data;
            activity.wxData = activity.wxRoot.getData();
            if (mode == 2){
                activity.openPayUrl(activity, activity.wxData.getCodeUrl());
            }else{
                Pay.state = Pay.state_confirm; // 设置微信支付的订单类型
                activity.launchWxPay(activity.wxData);
            }
        }
    }
}
