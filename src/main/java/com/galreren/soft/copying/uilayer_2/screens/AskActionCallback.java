/*
 * Handles the server reply to a finish or confirm action on a question. A successful reply reloads
 * page 1 of the list, and every reply's message is toasted.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import com.galreren.soft.copying.bean.Root;
import com.galreren.soft.copying.ui.ToastUtil;
import com.galreren.utils.callback.Callback2;

class AskActionCallback extends Callback2<Root> {
    final DevelopAskAdapter adapter;

    AskActionCallback(DevelopAskAdapter adapter) {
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
