/*
 * Handles the response to BlockUserClickListener's request: closes morePopup and shows the
 * server's message as a short toast, whatever its code.
 */
package com.galreren.soft.copying.uilayer_2;

import android.widget.Toast;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.Root;
import com.galreren.utils.TaskCallback;

class BlockUserCallback extends TaskCallback {
    final BlockUserClickListener owner;

    BlockUserCallback(BlockUserClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object data) {
        owner.activity.morePopup.dismiss();
        Root root = (Root) data;
        Toast.makeText(CopyingApp.getInstance(), root.getMsg(), 0).show();
    }
}
