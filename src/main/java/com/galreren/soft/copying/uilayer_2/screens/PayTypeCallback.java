/*
 * Maps the pay type picked from the pay_types array to payChannel and payMode on ConfirmActivity
 * by comparing the label with four string resources.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import com.galreren.soft.copying.R;

class PayTypeCallback implements com.galreren.soft.copying.view.callback.Callback2<Integer>
{
    final ConfirmActivity activity;

    PayTypeCallback(ConfirmActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onResult(Integer index)
    {
        // index must lie within pay_types, or the lookup throws.
        String payType = activity.getResources().getStringArray(R.array.pay_types)[index.intValue()];
        activity.payText.setText(payType);
        activity.payText.setText(payType);
        // WeChat labels give channel 2 and Alipay labels give channel 1; direct payment gives mode
        // 1 and scan code gives mode 2. For example, the Alipay scan code label gives channel 1,
        // mode 2. A label that matches none of the four leaves both values unchanged.
        if (payType.equals(activity.getResources().getString(R.string.Direct_WeChat_payment)))
        {
            activity.payChannel = 2;
            activity.payMode = 1;
        }
        else if (payType.equals(activity.getResources().getString(R.string.WeChat_scan_code_payment)))
        {
            activity.payChannel = 2;
            activity.payMode = 2;
        }
        else if (payType.equals(activity.getResources().getString(R.string.pay_by_AliPay)))
        {
            activity.payChannel = 1;
            activity.payMode = 1;
        }
        else if (payType.equals(activity.getResources().getString(R.string.Alipay_scan_code_payment)))
        {
            activity.payChannel = 1;
            activity.payMode = 2;
        }
    }
};
