/*
 * Confirm button of the delete dialog: sends the item's id and attribute id to
 * CopyApi.fetchAttrStock, and DeleteCallback acts on the reply.
 */
package com.galreren.soft.copying.adapter2;

import android.view.View;

import com.galreren.soft.copying.api2.CopyApi;

class DeleteConfirmListener implements View.OnClickListener {
    final DeleteLongClickListener listener;
    public DeleteConfirmListener(DeleteLongClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        CopyApi.fetchAttrStock(listener.item.getId(), listener.item.getAttrId(), new DeleteCallback(this));
    }
}
