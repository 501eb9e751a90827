/*
 * Handles the reply to cancelling a question. A successful reply reloads page 1 of the list, and
 * the server message is toasted whether or not the call succeeded.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import com.galreren.soft.copying.bean.Root;
import com.galreren.soft.copying.ui.ToastUtil;
import com.galreren.utils.callback.Callback2;

class AskRemoveCallback extends Callback2<Root> {
    final DevelopAskAdapter adapter;

    AskRemoveCallback(DevelopAskAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onResult(Root result) {
        if (result.ok()) {
            adapter.activity.loadPage(1, null);
        }
        ToastUtil.showToast(result.getMsg());
    }
}
