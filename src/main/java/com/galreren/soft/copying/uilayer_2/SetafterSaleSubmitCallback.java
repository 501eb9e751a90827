package com.galreren.soft.copying.uilayer_2;

import android.content.Intent;

import com.galreren.soft.copying.bean_3.AfterSaleData;
import com.galreren.utils.TaskCallback;

/**
 * The new after-sale item goes back under "data" with result code 1111, which the "ing" list of
 * AfterSaleFragment puts at its top.
 */
class SetafterSaleSubmitCallback extends TaskCallback {
    final SetafterSaleActivity activity;

    SetafterSaleSubmitCallback(SetafterSaleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        Intent intent = new Intent();
        intent.putExtra("data", (AfterSaleData) data);
        activity.setResult(1111, intent);
        activity.finish();
    }
}
