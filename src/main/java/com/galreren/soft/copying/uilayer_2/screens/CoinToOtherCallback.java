/*
 * Handles the coin transfer response: the server message is always toasted, and only a successful
 * result closes the activity, so after a failure the form stays open.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import com.galreren.soft.copying.bean.Root;
import com.galreren.soft.copying.ui.ToastUtil;
import com.galreren.utils.callback.Callback2;

class CoinToOtherCallback extends Callback2<Root> {

    final CoinToOtherActivity activity;

    CoinToOtherCallback(CoinToOtherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Root result) {
        ToastUtil.showToast(result.getMsg());
        if (result.ok()) {
            activity.finish();
        }
    }
}
