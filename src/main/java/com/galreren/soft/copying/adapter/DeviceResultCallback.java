/*
 * Last step of the device edit chain. It shows the reply's message as a toast, dismisses the
 * dialog held by the originating DeviceEditClickListener, and calls the adapter's refresh so the
 * list reloads.
 */
package com.galreren.soft.copying.adapter;

import com.galreren.soft.copying.bean.Root;
import com.galreren.soft.copying.ui.ToastUtil;
import com.galreren.utils.callback.Callback2;

class DeviceResultCallback extends Callback2<Root> {
    final DeviceCallback parent;

    DeviceResultCallback(DeviceCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(Root root) {
        ToastUtil.showToast(root.getMsg());

        parent.parent.dialog.dismiss();

        //刷新
        parent.parent.adapter.refresh();

    }
}
