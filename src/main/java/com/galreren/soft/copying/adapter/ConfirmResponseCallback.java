/*
 * Receives the Root reply of the request started by ConfirmOkListener and shows its message as a
 * toast; the order list is not refreshed here.
 */
package com.galreren.soft.copying.adapter;

import com.galreren.soft.copying.bean.Root;
import com.galreren.soft.copying.ui.ToastUtil;
import com.galreren.utils.callback.Callback2;

class ConfirmResponseCallback extends Callback2<Root> {
    final ConfirmOkListener owner;

    ConfirmResponseCallback(ConfirmOkListener paramConfirmOkListener) {
        this.owner = paramConfirmOkListener;
    }

    @Override
    public void onResult(Root paramRoot) {
        ToastUtil.showToast(paramRoot.getMsg());
    }
}
