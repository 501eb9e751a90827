/*
 * Always shows the server's message for the video delete request. Only an ok result removes the
 * long-pressed item from the adapter's list, redraws and closes the confirmation dialog; otherwise
 * the dialog stays open.
 */
package com.galreren.soft.copying.adapter;

import com.galreren.soft.copying.bean.Root;
import com.galreren.soft.copying.ui.ToastUtil;
import com.galreren.utils.callback.Callback2;

class DeleteResultCallback extends Callback2<Root>{
    final DeleteVideoClickListener parent;

    DeleteResultCallback(DeleteVideoClickListener parent){
        this.parent=parent;
    }

    @Override
    public void onResult(Root result){
        ToastUtil.showToast(result.getMsg());
        if(result.ok()){
            parent.parent.parent.list.remove(parent.parent.item);
            parent.parent.parent.notifyDataSetChanged();
            parent.parent.dialog.cancel();
        }
    }
}
