/*
 * Removes the selected cart item only when the response code is "200": it drops the item from
 * items, redraws, closes the dialog and calls changeListener with null. Any other code leaves the
 * list unchanged and the dialog open.
 */
package com.galreren.soft.copying.adapter;

import com.galreren.soft.copying.bean.Root;
import com.galreren.utils.TaskCallback;

class DeleteItemCallback extends TaskCallback{
    final DeleteConfirmClickListener parent;

    DeleteItemCallback(DeleteConfirmClickListener parent){
        this.parent=parent;
    }

    @Override
    public void onSuccess(Object obj){
        Root root=(Root)obj;
        if("200".equals(root.getCode())){
            parent.parent.parent.items.remove(parent.parent.parent.selectedItem);
            parent.parent.parent.notifyDataSetChanged();
            parent.parent.parent.itemSelector.cancel();
            parent.parent.parent.changeListener.onSuccess(null);
        }
    }
}
