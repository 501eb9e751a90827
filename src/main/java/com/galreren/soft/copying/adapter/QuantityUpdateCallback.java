/*
 * Applies an accepted quantity change by storing the new count on the item and in the row's text,
 * then notifying changeListener. The item is then marked selected and its checkbox ticked.
 */
package com.galreren.soft.copying.adapter;

import com.galreren.utils.TaskCallback;

class QuantityUpdateCallback extends TaskCallback{
    final CartQuantityListener parent;
    final int quantity;

    QuantityUpdateCallback(CartQuantityListener parent,int quantity){
        this.parent=parent;
        this.quantity=quantity;
    }

    @Override
    public void onSuccess(Object obj){
        parent.item.setNum(quantity);
        parent.countView.setText(quantity+"");
        parent.parent.changeListener.onSuccess(null);
        parent.item.setSelected(true);
        parent.checkBox.setChecked(true);
    }
}
