/*
 * Handles the server reply to a delete confirmation: only a reply whose code is "200" removes the
 * item from the cart adapter, redraws it, runs the refresh callback and reports the item to the
 * adapter's listener; any other code leaves the list unchanged.
 */
package com.galreren.soft.copying.adapter2;

import com.galreren.soft.copying.bean.Root;
import com.galreren.utils.TaskCallback;

class DeleteCallback extends TaskCallback {
    final DeleteConfirmListener listener;
    public DeleteCallback(DeleteConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object root) {
        if ("200".equals(((Root) root).getCode())) {
            listener.listener.adapter.items.remove(listener.listener.item);
            listener.listener.adapter.notifyDataSetChanged();
            listener.listener.adapter.refreshCallback.onSuccess(null);
            // The count is set to 0 after removal, so the item handed to onError reports zero.
            listener.listener.item.setNum(0);
            listener.listener.adapter.listener.onError(listener.listener.item);
        }
    }
}
