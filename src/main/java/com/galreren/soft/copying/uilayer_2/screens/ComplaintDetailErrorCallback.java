/*
 * Toasts the server message of a complaint-related response, treating ok and failed results alike,
 * with no other change to the screen.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import com.galreren.soft.copying.bean.Root;
import com.galreren.soft.copying.ui.ToastUtil;
import com.galreren.utils.callback.Callback2;

class ComplaintDetailErrorCallback extends Callback2<Root> {

    final ComplaintsSuggestionsDetailActivity activity;

    ComplaintDetailErrorCallback(ComplaintsSuggestionsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Root result) {
        ToastUtil.showToast(result.getMsg());
    }
}
