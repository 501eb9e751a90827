/*
 * Handles the server reply to a payment request in ConfirmActivity. A code other than "200" goes
 * to the permission handler with retry and cancel callbacks, plus a toast if one is known. On
 * success it either finishes the payment at once or starts the Alipay or WeChat flow chosen by
 * payChannel. When payMode is 2, it shows a QR url instead.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import com.galreren.soft.copying.bean.Root;
import com.galreren.soft.copying.bean.Root_d;
import com.galreren.soft.copying.bean_3.WxRoot;
import com.galreren.soft.copying.bean_3.pay.Pay;
import com.galreren.soft.copying.ui.ToastUtil;
import com.galreren.soft.copying.view.ErrorDialogHelper;
import com.galreren.utils.TaskCallback;

class PayResultCallback extends TaskCallback
{
    final ConfirmActivity activity;
    final boolean closeOnSuccess;
    final int payMode;

    PayResultCallback(ConfirmActivity activity
            ,boolean closeOnSuccess, int payMode)
    {
        this.activity=activity;
        this.closeOnSuccess=closeOnSuccess;
        this.payMode=payMode;
    }

    @Override
    public void onSuccess(Object data)
    {
        // data must be a Root, and the later casts to Root_d or WxRoot need the reply's subtype to
        // match payChannel.
        Root root=(Root) data;
        if (!"200".equals(root.getCode()))
        {
            activity.permissionHandler.handleResultCode(new RetryCallback(this)
                    , activity, root.getCode(),new CancelCallback(this));
            String errorMessage= ErrorDialogHelper.getResultMessage(root.getCode());
            if(errorMessage!=null)
                ToastUtil.showToast(errorMessage);
            return;
        }
        if (activity.loadingDialog != null)
            activity.loadingDialog.dismiss();
        // When closeOnSuccess is false, no payment flow starts; the success handling and integral
        // deduction run right away.
        if(!closeOnSuccess)
        {
            activity.onPaySuccess();
            activity.deductIntegral();
            return;
        }
        // 支付宝
        if (activity.payChannel == 1)
        {
            Root_d alipayRoot=(Root_d) data;
            // 扫码支付
            if (payMode == 2)
            {
                // In scan mode the url is shown and no AlipayTask is started.
                activity.showPayUrl(alipayRoot.getData());
                return;
            }
            // 直接支付
            new Thread(new AlipayTask(this,alipayRoot)).start();
        }
        else
        {
            // Any payChannel other than 1 takes the WeChat branch, and the reply is stored on the
            // activity.
            activity.wxRoot = (WxRoot) data;
            activity.wxData = activity.wxRoot.getData();
            // 扫码支付
            if (payMode == 2) {
                activity.showPayUrl(activity.wxData.getCodeUrl());
                return;
            }
            // 直接支付
            Pay.state = Pay.state_confirm;
            ConfirmActivity.payByWechat(activity.wxData);
        }
    }
};
